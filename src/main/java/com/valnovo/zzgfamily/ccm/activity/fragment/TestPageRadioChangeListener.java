/*
 * Stores the tag of the checked radio button as the single-choice answer value.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

final class TestPageRadioChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    private TestPageFragment fragment;

    TestPageRadioChangeListener(TestPageFragment testpagefragment) {
        fragment = testpagefragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radiogroup, int i) {
        // The checked button is found by the group's checked id, and its tag is read as text.
        RadioButton radiobutton = (RadioButton)radiogroup.findViewById(radiogroup.getCheckedRadioButtonId());
        fragment.answer.setValue(radiobutton.getTag().toString());
    }
}
