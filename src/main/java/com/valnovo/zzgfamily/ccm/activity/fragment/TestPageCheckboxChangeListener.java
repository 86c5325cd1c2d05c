/*
 * Keeps a multiple-choice answer in step with its check boxes. Each box's tag is added to or
 * removed from the comma-separated answer value, which is then sorted and joined again.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.CompoundButton;

import java.util.Arrays;

final class TestPageCheckboxChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    private TestPageFragment fragment;

    TestPageCheckboxChangeListener(TestPageFragment testpagefragment) {
        fragment = testpagefragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        String s = "";
        // A null answer value counts as empty.
        if (fragment.answer.getValue() != null)
            s = fragment.answer.getValue().toString();
        if (s.length() == 0) {
            if (flag)
                s = (new StringBuilder(String.valueOf(s))).append(compoundbutton.getTag()).toString();
        } else
        if ((s + ",").contains((new StringBuilder(",")).append(compoundbutton.getTag()).append(",").toString())) {
            if (!flag)
                s = (s + ",").replace((new StringBuilder(",")).append(compoundbutton.getTag()).append(",").toString(), ",");
        } else
        if ((s + ",").startsWith((new StringBuilder()).append(compoundbutton.getTag()).append(",").toString())) {
            s = (s + ",").substring(String.valueOf(compoundbutton.getTag()).length() + 1);
        } else {
            // Any other case appends the tag. For example, "A" plus B gives "A,B".
            s = (new StringBuilder(String.valueOf(s))).append(",").append(compoundbutton.getTag()).toString();
        }
        // The answer is stored as the sorted, comma-separated tags of the checked options
        String[] tags = s.split(",");
        // The tags sort as strings, so "10" comes before "9". The split drops trailing empty
        // pieces, so the trailing comma left above disappears.
        Arrays.sort(tags);
        String joinedTags = "";
        for (int i = 0; i < tags.length; i++)
            if (joinedTags.length() > 0)
                joinedTags = (new StringBuilder(String.valueOf(joinedTags))).append(",").append(tags[i]).toString();
            else
                joinedTags = (new StringBuilder(String.valueOf(joinedTags))).append(tags[i]).toString();

        fragment.answer.setValue(joinedTags);
    }
}
