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

	public GifTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		new Thread(this).start();
	}

	public GifTextView(Context context) {
		super(context);
		new Thread(this).start();
	}

	public void run() {
		while (running) {
			if (super.hasWindowFocus()) {
				for (int i = 0; i < this.frames.size(); i++) {
					((GifFrameDrawable) this.frames.get(i)).run();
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
}
