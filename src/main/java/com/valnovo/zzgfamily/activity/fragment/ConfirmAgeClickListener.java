/*
 * Writes the age range chosen on the two wheels into ageText, then closes the popup. It reads
 * minAgeIndex and maxAgeIndex, which the wheel listeners keep current, and index 0 on either wheel
 * means that side has no bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ConfirmAgeClickListener implements View.OnClickListener {
    private DatingSearchFragment fragment;

    ConfirmAgeClickListener(DatingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragment.minAgeIndex != 0 && this.fragment.maxAgeIndex != 0) {
            // Reversed choices are shown in ascending order: a min index of 5 with a max index of
            // 2 displays label 2, a dash, then label 5.
            if (this.fragment.minAgeIndex > this.fragment.maxAgeIndex) {
                this.fragment.ageText.setText(this.fragment.ageLabels[this.fragment.maxAgeIndex] + "-" + this.fragment.ageLabels[this.fragment.minAgeIndex] + "歲");
            } else if (this.fragment.maxAgeIndex > this.fragment.minAgeIndex) {
                this.fragment.ageText.setText(this.fragment.ageLabels[this.fragment.minAgeIndex] + "-" + this.fragment.ageLabels[this.fragment.maxAgeIndex] + "歲");
            } else if (this.fragment.minAgeIndex == this.fragment.maxAgeIndex) {
                this.fragment.ageText.setText(this.fragment.ageLabels[this.fragment.minAgeIndex] + "歲");
            }
        } else if (this.fragment.minAgeIndex != 0 && this.fragment.maxAgeIndex == 0) {
            this.fragment.ageText.setText(this.fragment.ageLabels[this.fragment.minAgeIndex] + "歲及以上");
        } else if (this.fragment.minAgeIndex == 0 && this.fragment.maxAgeIndex != 0) {
            this.fragment.ageText.setText(this.fragment.ageLabels[this.fragment.maxAgeIndex] + "歲及以下");
        } else if (this.fragment.minAgeIndex == 0 && this.fragment.maxAgeIndex == 0) {
            this.fragment.ageText.setText("不限");
        }
        this.fragment.popupWindow.dismiss();
    }
}
