/*
 * Handles a choice in a radio group of a SelectedFragment. At level one it submits. At level two
 * it fills secondGroup with the list stored in options under the chosen text. Above level two it
 * takes the nested TreeMap for that text, stores it in backupOptions for LayoutRadioListener and
 * lists the map's keys in secondGroup.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;
import java.util.TreeMap;

final class SelectionRadioListener implements RadioGroup.OnCheckedChangeListener {
    private SelectedFragment fragment;

    SelectionRadioListener (SelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        RadioButton optionSelected = (RadioButton) fragment.rootView.findViewById(group.getCheckedRadioButtonId());
        if (this.fragment.level == 1) {
            this.fragment.submit();
        } else if (this.fragment.level == 2) {
            this.fragment.secondGroup.removeAllViews();
            List<String> subOptions = (List<String>) this.fragment.options.get(optionSelected.getText().toString());
            if (subOptions != null) {
                for (String opt : subOptions) {
                    RadioButton rb = new RadioButton(fragment.getContext());
                    rb.setText(opt);
                    this.fragment.secondGroup.addView(rb);
                }
            }
        }
        // This is a separate if rather than part of the chain above, but the level tests do not
        // overlap, so at most one branch runs.
        if (this.fragment.level > 2) {
            this.fragment.secondGroup.removeAllViews();
            // A null entry leaves secondGroup empty and also clears backupOptions, so third-level
            // lookups then find nothing.
            this.fragment.backupOptions = (TreeMap) this.fragment.options.get(optionSelected.getText().toString());
            if (this.fragment.backupOptions != null) {
                // TreeMap keys iterate in sorted order, so the buttons appear sorted rather than
                // in insertion order.
                for (String opt : this.fragment.backupOptions.keySet()) {
                    RadioButton rb = new RadioButton(fragment.getContext());
                    rb.setText(opt);
                    this.fragment.secondGroup.addView(rb);
                }
            }
        }
    }

}
