package com.valnovo.zzgfamily;

import android.os.Looper;
import android.view.MotionEvent;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView, laid out and touched as a device's is. WebView hands its frame and its touches to its provider
 * (the browser engine), which Robolectric leaves empty: the frame was never set (every WebView stayed 0x0) and no touch
 * was taken (the finger's up went elsewhere). Here the frame is set as the engine sets it (PrivateAccess.super_setFrame),
 * and the page takes the touches, as the engine's does. As a device's WebView, it refuses clearHistory from any thread
 * but the one it was made on (WebView.checkThread), which Robolectric's shadow leaves out.
 */
@Implements(WebView.class)
public class ShadowFramedWebView extends ShadowWebView {

    @RealObject
    private WebView web;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return web.new PrivateAccess().super_setFrame(left, top, right, bottom);
    }

    @Implementation
    protected void clearHistory() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("A WebView method was called on thread '" + Thread.currentThread().getName()
                    + "'. All WebView methods must be called on the same thread.");
        }
        super.clearHistory();
    }

    @Implementation(methodName = "onTouchEvent") // ShadowView's onTouchEvent (void) keeps the name
    protected boolean takeTouch(MotionEvent event) {
        return true;
    }
}
