/*
 * Reacts to a choice in a radio group of a SelectedFragment. At level two or below it submits
 * straight away. Above two it fills the fragment's third group with the sub-options stored in
 * backupOptions under the chosen button's text. The first time the first layout is wider than 500
 * pixels, it also narrows the three column layouts. backupOptions is shared state that
 * SelectionRadioListener fills, so a second-level choice only yields third-level buttons after
 * that listener has run for the current top-level choice.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

final class LayoutRadioListener implements RadioGroup.OnCheckedChangeListener {
    private SelectedFragment fragment;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;

    LayoutRadioListener(SelectedFragment fragment, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        this.fragment = fragment;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        // Looks up the checked button through the fragment's root view instead of using the id
        // argument.
        RadioButton optionSelected = (RadioButton) this.fragment.rootView.findViewById(group.getCheckedRadioButtonId());
        if (this.fragment.level <= 2) {
            this.fragment.submit();
        } else if (this.fragment.level > 2 && this.fragment.backupOptions != null) {
            // Cleared first so buttons from an earlier selection do not pile up.
            this.fragment.thirdGroup.removeAllViews();
            // backupOptions maps each second-level option text to its list of third-level choices;
            // a missing key leaves the third group empty.
            List<String> subOptions = (List<String>) this.fragment.backupOptions.get(optionSelected.getText().toString());
            if (subOptions != null) {
                for (String opt : subOptions) {
                    RadioButton rb = new RadioButton(fragment.getContext());
                    rb.setText(opt);
                    this.fragment.thirdGroup.addView(rb);
                }
            }
            // Widths are reset only while the first layout is wider than 500. For example, 600
            // becomes 400, with the second at 300 and the third at 400, so later selections skip
            // this block.
            if (this.firstLayout.getWidth() >  500) {
                ViewGroup.LayoutParams initialLp = secondLayout.getLayoutParams();
                initialLp.width = 300;
                this.secondLayout.setLayoutParams(initialLp);
                ViewGroup.LayoutParams initialLp2 = this.firstLayout.getLayoutParams();
                initialLp2.width = 400;
                this.firstLayout.setLayoutParams(initialLp2);
                ViewGroup.LayoutParams initialLp3 = this.thirdLayout.getLayoutParams();
                initialLp3.width = 400;
                this.thirdLayout.setLayoutParams(initialLp3);
            }
        }
    }
}
