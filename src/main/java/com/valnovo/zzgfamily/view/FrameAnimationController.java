/*
 * Queues callbacks on one shared static FrameHandler: each request wraps the Runnable as the obj
 * of a new Message whose what is 1000. requestAnimationFrame always delays by 16 ms, and
 * requestFrameDelay uses the caller's delay in ms. The private constructor throws, so the class is
 * reached only through its static methods.
 */
package com.valnovo.zzgfamily.view;

import android.os.Handler;
import android.os.Message;

public class FrameAnimationController {
    private FrameAnimationController() {
        throw new UnsupportedOperationException();
    }

    /**
     * Created once when the class is initialized; every request from either method goes to this
     * one instance.
     */
    private static final Handler handler = new FrameHandler();

    /**
     * 请求绘制一帧。
     * @param callback 动画帧回调。
     */
    public static void requestAnimationFrame(Runnable callback) {
        Message message = new Message();
        message.what = 1000;
        message.obj = callback;
        handler.sendMessageDelayed(message, 16);
    }

    public static void requestFrameDelay(Runnable callback, long time) {
        Message message = new Message();
        message.what = 1000;
        message.obj = callback;
        handler.sendMessageDelayed(message, time);
    }
}
