/*
 * Builds its field, hint and cancel button in code and switches between two states with focused
 * and cancelFocus. The state is read from the cancel button's translationX: 0 means focused and
 * any other value means idle, so repeating either method does nothing. Both methods move the hint
 * with an ObjectAnimator and change the field's width through resize, whose ValueAnimator hands
 * the params, the start width and widthScale to SearchBarWidthUpdateListener. The listener classes
 * built with this layout reach its package-private fields directly.
 */
package com.valnovo.zzgfamily.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

/**
 * Search bar: a field with its hint centred over it. Focus slides the hint to the field's start and
 * narrows the field to make room for a cancel button; cancel (or losing focus) undoes both. A clear
 * icon stands at the field's end while it holds text and has focus.
 */
public class SearchBarLayout extends RelativeLayout {

    EditText editText;
    SearchBarHintTextView hintView;
    TextView clearButton;
    Drawable clearIcon;
    CharSequence hintText = "搜索";
    /**
     * How far the hint moves left when the field is focused; focused applies -hintStartX, so with
     * 0 the hint stays centred.
     */
    float hintStartX;
    float density;
    /**
     * The width change in pixels for the running resize, negative when the field narrows; resize
     * stores it for the listeners built with this layout.
     */
    int widthScale;
    /**
     * False moves the hint at once instead of animating it.
     */
    boolean animateHint = true;
    boolean firstRunning;
    boolean secondRunning;
    OnCancelListener cancelListener;

    public SearchBarLayout(Context context) {
        this(context, null);
    }

    public SearchBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, used for the button's padding and for its off-screen offset.
        density = context.getResources().getDisplayMetrics().density;
        clearIcon = ContextCompat.getDrawable(context, R.drawable.search_clear_icon);
        // setCompoundDrawables draws a drawable only when it has bounds, so they are set once here
        // at the icon's own size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        editText = new EditText(context);
        editText.setSingleLine();
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new SearchBarTextWatcher(this));
        editText.setOnFocusChangeListener(new SearchBarFocusListener(this));
        editText.setOnTouchListener(new SearchBarTouchListener(this));

        hintView = new SearchBarHintTextView(this, context);
        hintView.setHint(hintText);
        LayoutParams hintParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The hint is added after the field, so it is drawn on top of it, centred in the layout.
        hintParams.addRule(CENTER_IN_PARENT);
        addView(hintView, hintParams);

        clearButton = new TextView(context);
        clearButton.setText("取消");
        clearButton.setPadding((int) (10 * density), 0, (int) (10 * density), 0);
        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button is aligned right, so narrowing the field by the button's width leaves room
        // for it.
        buttonParams.addRule(ALIGN_PARENT_RIGHT);
        buttonParams.addRule(CENTER_VERTICAL);
        addView(clearButton, buttonParams);
        // out of sight past the right edge until the field takes focus
        clearButton.setTranslationX(100 * density);
        clearButton.setOnClickListener(new SearchBarCancelClickListener(this));
    }

    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    /** Slides the hint to the start and narrows the field by the cancel button's width. */
    void focused() {
        // Already focused: running again would narrow the field a second time.
        if (clearButton.getTranslationX() == 0)
            return;
        clearButton.setTranslationX(0.0F);
        if (animateHint) {
            ObjectAnimator hint = ObjectAnimator.ofFloat(hintView, "translationX", hintView.getTranslationX(), -hintStartX);
            hint.addListener(new SearchBarFirstAnimatorListener(this));
            hint.start();
        } else {
            hintView.setTranslationX(-hintStartX);
        }
        // Narrows the field from its current width by the button's width: a 300-pixel field beside
        // a 60-pixel button animates to 240.
        resize(-clearButton.getWidth());
    }

    /** Gives back the field's width, brings the hint back while the field is empty and hides the keyboard. */
    void cancelFocus() {
        // Not focused, so there is nothing to undo.
        if (clearButton.getTranslationX() != 0)
            return;
        // Set before clearFocus, so any focus-change call back into cancelFocus stops at the guard
        // above.
        clearButton.setTranslationX(100 * density);
        // While the field still holds text, the hint stays at the start.
        if (editText.getText().length() == 0) {
            if (animateHint) {
                ObjectAnimator hint = ObjectAnimator.ofFloat(hintView, "translationX", hintView.getTranslationX(), 0.0F);
                hint.addListener(new SearchBarFirstAnimatorListener(this));
                hint.start();
            } else {
                hintView.setTranslationX(0.0F);
            }
        }
        // Widens the field by the amount it lacks of the layout's width: 300 minus 240 gives 60,
        // which brings it back to full width.
        resize(getWidth() - editText.getWidth());
        editText.clearFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (cancelListener != null)
            cancelListener.OnCancel();
    }

    private void resize(int by) {
        LayoutParams params = (LayoutParams) editText.getLayoutParams();
        int startWidth = editText.getWidth();
        // The field starts as MATCH_PARENT; pinning params.width to its current pixel width gives
        // the width animation a fixed starting point.
        params.width = startWidth;
        widthScale = by;
        // Runs from 0 to 1; the update listener receives startWidth and this layout, and
        // widthScale holds the change in pixels.
        ValueAnimator width = ValueAnimator.ofFloat(0.0F, 1.0F);
        width.addUpdateListener(new SearchBarWidthUpdateListener(this, params, startWidth));
        width.addListener(new SearchBarSecondAnimatorListener(this));
        width.start();
    }

    /** Shows the clear icon while the field has text and focus. */
    void manageClearButton() {
        // The icon follows both text and focus, so clearing the text or losing focus removes it.
        if (editText.getText().length() > 0 && editText.hasFocus()) {
            editText.setCompoundDrawables(null, null, clearIcon, null);
        } else {
            removeClearButton();
        }
    }

    void removeClearButton() {
        editText.setCompoundDrawables(null, null, null, null);
    }

    public interface OnCancelListener {
        void OnCancel();
    }
}
