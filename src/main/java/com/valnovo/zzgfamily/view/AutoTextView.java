/*
 * A TextSwitcher that shows the titles of a list of PubNotice items one at a time, turning between
 * them with 3D FlipAnimation pairs. setData loads the list and shows the first title. When there
 * are two or more notices, it schedules a repeating AutoTextViewTicker task on a Handler. The
 * ticker and the click handler are built with a reference to this view, and the fields
 * currentIndex, itemCount and notices are left package-visible. The timer is cancelled on detach
 * and restarted on attach, and next/previous only choose which animation pair the following text
 * change uses.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.PubNotice;

import java.util.ArrayList;
import java.util.List;

public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

	/**
	 * Created on the constructing thread; initScroll posts the scroll task here and stopScroll
	 * removes it, so both must go through this same handler.
	 */
	private Handler handler = new Handler();

	private FlipAnimation inAnimNext;
	private FlipAnimation inAnimPrevious;
	private FlipAnimation outAnimNext;
	private FlipAnimation outAnimPrevious;

	private Context context;

	/**
	 * Index of the notice to show next; after setData with several items it is already 1, because
	 * item 0 is shown immediately.
	 */
	int currentIndex;

	int itemCount;

	private float textSize;

	int position = 0;

	List<PubNotice> notices;

	/**
	 * Milliseconds between flips, so 5000 is five seconds per notice.
	 */
	private int scrollDelay = 5000;

	public AutoTextView(Context context) {
		this(context, null);
	}

	public AutoTextView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);

		TypedArray a = context.obtainStyledAttributes(attributeSet,
				R.styleable.auto3d);

		int n = a.getIndexCount();

		for (int i = 0; i < n; i++) {
			int attr = a.getIndex(i);

			switch (attr) {
			// index 0 of auto3d holds the text size
			case 0:
				// The default is 14 sp converted to pixels and rounded: at scaledDensity 3, 3 × 14
				// + 0.5 = 42.5, which the cast turns into 42 px. getDimension also returns pixels,
				// which is why makeView sets the size with COMPLEX_UNIT_PX.
				textSize = a.getDimension(attr, (int) (context.getResources()
						.getDisplayMetrics().scaledDensity * 14 + 0.5f));
				break;
			}
		}

		a.recycle();

		// context and textSize must be set before init, because setFactory makes the switcher call
		// makeView right away for its child views.
		this.context = context;

		init();
	}

	private void init() {
		setFactory(this);

		notices = new ArrayList<PubNotice>();
		
		// For next, the incoming view turns from -90° to 0° and the outgoing view from 0° to 90°.
		// The previous pair mirrors these angles.
		inAnimNext = createAnim(-90, 0, true, true);
		outAnimNext = createAnim(0, 90, false, true);

		inAnimPrevious = createAnim(90, 0, true, false);
		outAnimPrevious = createAnim(0, -90, false, false);

		setInAnimation(inAnimNext);
		setOutAnimation(outAnimNext);
	}

	private FlipAnimation createAnim(float start, float end, boolean turnUp,
			boolean next) {
		FlipAnimation flipAnimation = new FlipAnimation(this, start, end,
				turnUp, next);
		// Each flip lasts 800 ms, well under the 5000 ms scroll delay. With setFillAfter(false),
		// the transform is not kept once the flip ends.
		flipAnimation.setDuration(800);
		flipAnimation.setFillAfter(false);
		flipAnimation.setInterpolator(new AccelerateInterpolator());
		return flipAnimation;
	}

	public void previous() {
		// Only the animations are swapped, and the text stays the same; the identity checks skip
		// setting an animation that is already in place.
		if (getInAnimation() != inAnimPrevious) {
			setInAnimation(inAnimPrevious);
		}
		if (getOutAnimation() != outAnimPrevious) {
			setOutAnimation(outAnimPrevious);
		}
	}

	public void next() {
		if (getInAnimation() != inAnimNext) {
			setInAnimation(inAnimNext);
		}
		if (getOutAnimation() != outAnimNext) {
			setOutAnimation(outAnimNext);
		}
	}

	@Override
	public View makeView() {
		// The switcher calls this for each of its child views, so every child gets the same
		// styling and its own click handler bound to this view.
		TextView textView = new TextView(context);
		textView.setSingleLine();
		textView.setPadding(5, 2, 5, 2);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		textView.setTextColor(ContextCompat.getColor(context, R.color.textBtn));
		textView.setMaxLines(2);
		textView.setOnClickListener(new TextClickHandler(this));
		return textView;
	}

	public void setData(List<PubNotice> values) {
		// For null or empty input, only the placeholder text is shown; notices, itemCount and
		// currentIndex keep their earlier values.
		if (values != null && values.size() > 0) {
			notices = values;
			itemCount = notices.size();
			currentIndex = 0;

			if (itemCount == 1) {
				// currentIndex was reset to 0 above, so the first title is shown.
				setText(notices.get(currentIndex).getHtmlTitle());
			} else {
				setText(notices.get(currentIndex).getHtmlTitle());
				// The first title is already showing, so the ticker's first run, after
				// scrollDelay, works from index 1.
				currentIndex = 1;
				initScroll();
			}
		} else {
			setText("暫無工會信息");
		}
	}

	public void refreshData(List<PubNotice> values) throws InterruptedException {
		// Cancelling first keeps a pending tick from firing while the list and index are being
		// replaced.
		stopScroll();
		currentIndex = 0;
		setText("");
		setData(values);
	}

	public void initScroll() {
		handler.postDelayed(scrollTask, scrollDelay);
	}

	public void stopScroll() {
		handler.removeCallbacks(scrollTask);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Removing any pending task before posting keeps repeated attaches from scheduling two
		// tickers; scrolling restarts only when more than one notice is loaded.
		stopScroll();
		if (itemCount > 1) {
			initScroll();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops the pending task so the handler stops driving this view once it is off screen.
		stopScroll();
		super.onDetachedFromWindow();
	}

	AutoTextView.OnTextClickListener textClickListener;

	/**
	 * The one ticker instance posted by initScroll and removed by stopScroll; removeCallbacks
	 * matches by identity, so replacing it would leave an old task running.
	 */
	private Runnable scrollTask = new AutoTextViewTicker(this);

	public void setOnTextClickListener(AutoTextView.OnTextClickListener listener) {
		this.textClickListener = listener;
	}

    public interface OnTextClickListener {
    		void onClick(int currentPosition);
    	}
}
