/*
 * Marks the fragment as touched when the second spinner is touched, which allows the next
 * selection to dismiss the fragment. Returning false lets the spinner still handle the touch
 * itself.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.valnovo.zzgfamily.R;

final class SecondSelectedTouchListener implements View.OnTouchListener {
    private SecondSelectedFragment fragment;

    SecondSelectedTouchListener(SecondSelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.second_spinner) {
            this.fragment.touched = true;
        }

        return false;
    }
}
