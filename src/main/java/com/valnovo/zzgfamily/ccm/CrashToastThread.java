/*
 * Background thread that shows the crash message as a long toast.
 */
package com.valnovo.zzgfamily.ccm;

import android.os.Looper;
import android.widget.Toast;

final class CrashToastThread extends Thread {

	private CrashHandler handler;

	private String message;

	CrashToastThread(CrashHandler crashHandler, String message) {
		this.handler = crashHandler;
		this.message = message;
	}

	@Override
	public final void run() {
		// A Toast needs a Looper on its thread; loop() then keeps this thread alive so the toast
		// is shown, and it does not return.
		Looper.prepare();
		// A null or blank message is replaced by a fixed fallback text.
		Toast.makeText(this.handler.application, "程序出错了：" + (message == null || message.trim().length() == 0? "内部未知异常": message) + "，程序即将关闭！", Toast.LENGTH_LONG).show();
		Looper.loop();
	}
}
