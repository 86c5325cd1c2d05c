/*
 * While attached to a window, a background thread advances each GifFrameDrawable in frames every
 * 100 ms and requests a redraw. Attaching starts that thread. Detaching clears animThread and
 * interrupts it, which ends the loop.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Hashtable;
import java.util.Vector;

public class GifTextView extends TextView implements Runnable {
	private static boolean running = true;
	private Vector<GifFrameDrawable> frames = new Vector<>();
	private Hashtable frameSet = new Hashtable();
	private volatile Thread animThread;

	public GifTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GifTextView(Context context) {
		super(context);
	}

	public void run() {
		// Checking against animThread lets detach stop the loop, because once the field is nulled
		// the old thread exits after its sleep.
		while (running && Thread.currentThread() == animThread) {
			// Frames advance only while the window has focus, and the sleep still runs so the loop
			// never spins.
			if (super.hasWindowFocus()) {
				for (int i = 0; i < this.frames.size(); i++) {
					this.frames.get(i).run();
				}
				postInvalidate();
			}
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	private void startAnimThread() {
		if (animThread == null) {
			animThread = new Thread(this);
			animThread.start();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		startAnimThread();
	}

	@Override
	protected void onDetachedFromWindow() {
		Thread t = animThread;
		animThread = null;
		if (t != null) {
			t.interrupt();
		}
		super.onDetachedFromWindow();
	}
}
