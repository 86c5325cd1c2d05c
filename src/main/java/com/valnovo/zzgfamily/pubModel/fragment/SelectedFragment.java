/*
 * Shows a dialog of up to three radio groups, fills the first with the keys of an options map and,
 * on submit, writes the chosen label or labels into a target TextView. newInstance sets mode and
 * level before the view exists. onCreateView then clears each group, attaches the listeners for
 * the lower groups and the close icon, and adds one button per key. submit reads the checked
 * buttons, combines their labels by mode and level, and dismisses the dialog.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class SelectedFragment extends DialogFragment {

    /**
     * Receives the result text; submit casts it to TextView, so callers must pass a TextView or a
     * subclass of it.
     */
    private View targetView;
    TreeMap<String,Object> options;
    TreeMap<String,Object> backupOptions;
    /**
     * Chooses how submit builds the text: 0 joins labels with an underscore, 1 joins them with
     * nothing, 2 keeps only the deepest group's label, and 3 keeps only the first group's label.
     */
    private int mode;
    View rootView;
    private RadioGroup firstGroup;
    RadioGroup secondGroup;
    RadioGroup thirdGroup;
    /**
     * Number of groups whose choice feeds submit; it defaults to 1, but newInstance sets it to 2.
     */
    int level = 1;

    /**
     * The factory fixes mode 2 and level 2, so the text written on submit is the second group's
     * label; the style removes the dialog's title bar.
     */
    public static SelectedFragment newInstance(TreeMap<String,Object> options, View targetView) {
        SelectedFragment f = new SelectedFragment();
        f.targetView = targetView;
        f.options = options;
        f.mode = 2;
        f.level = 2;
        f.setStyle(DialogFragment.STYLE_NO_TITLE,0);
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final List<String> checksList = new ArrayList<>();
        rootView = inflater.inflate(R.layout.fragment_selected_layout, container, false);
        final LinearLayout firstLayout = (LinearLayout) rootView.findViewById(R.id.selected_first_layout);
        final LinearLayout secondLayout = (LinearLayout) rootView.findViewById(R.id.selected_second_layout);
        final LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(R.id.selected_third_layout);
        ImageView closeButton = (ImageView) rootView.findViewById(R.id.dialog_close_button);
        firstGroup = (RadioGroup) rootView.findViewById(R.id.selected_first_group);
        firstGroup = (RadioGroup) rootView.findViewById(R.id.selected_first_group);
        secondGroup = (RadioGroup) rootView.findViewById(R.id.selected_second_group);
        thirdGroup = (RadioGroup) rootView.findViewById(R.id.selected_third_group);

        //清空
        firstGroup.removeAllViews();
        secondGroup.removeAllViews();
        thirdGroup.removeAllViews();

        // Each listener holds this fragment; the second one also receives all three layouts.
        firstGroup.setOnCheckedChangeListener(new SelectionRadioListener(this));
        secondGroup.setOnCheckedChangeListener(new LayoutRadioListener(this,secondLayout,firstLayout,thirdLayout));
        thirdGroup.setOnCheckedChangeListener(new RefreshRadioListener(this));
        closeButton.setOnClickListener(new SelectedDismissListener(this));

        // A TreeMap iterates its keys in sorted order, so keys "b" and "a" give buttons a then b;
        // a null map leaves the first group empty.
        if (options != null){
            for(String child:options.keySet()){
                checksList.add(child);
                RadioButton checkButton = new RadioButton(getContext());
                checkButton.setText(child);
                firstGroup.addView(checkButton);
            }
        }

        return rootView;
    }

    public final void submit(){
        // With nothing checked in the first group, submit returns before writing or dismissing, so
        // the dialog stays open.
        if(firstGroup.getCheckedRadioButtonId()==-1){
            return;
        }
        RadioButton firstRadioButton = (RadioButton) rootView.findViewById(firstGroup.getCheckedRadioButtonId());
        String result = firstRadioButton.getText().toString();
        // An empty first label skips writing, but the method still reaches dismiss.
        if (!result.isEmpty()){
            switch (mode){
                case 0 :{
                    // Example for mode 0 with level 3 and choices A, B and C: the result goes from
                    // A to A_B to A_B_C.
                    if(level >= 2){
                        RadioButton secondRadioButton = (RadioButton) rootView.findViewById(secondGroup.getCheckedRadioButtonId());
                        result = result + "_" + secondRadioButton.getText().toString();
                    }
                    if(level == 3){
                        RadioButton thirdRadioButton = (RadioButton) rootView.findViewById(thirdGroup.getCheckedRadioButtonId());
                        result = result+ "_" + thirdRadioButton.getText().toString();
                    }
                    ((TextView) targetView).setText(result);
                    break;
                }
                case 1:{
                    if(level >= 2){
                        RadioButton secondRadioButton = (RadioButton) rootView.findViewById(secondGroup.getCheckedRadioButtonId());
                        // Same steps as mode 0 without a separator, so A, B and C give ABC.
                        result = result + secondRadioButton.getText().toString();
                    }
                    if(level == 3){
                        RadioButton thirdRadioButton = (RadioButton) rootView.findViewById(thirdGroup.getCheckedRadioButtonId());
                        result = result+ thirdRadioButton.getText().toString();
                    }
                    ((TextView) targetView).setText(result);
                    break;
                }
                case 2:{
                    // Here the later labels replace the first one: level 2 with choices A and B
                    // writes B, and level 3 writes the third group's label.
                    if(level == 2){
                        RadioButton secondRadioButton = (RadioButton) rootView.findViewById(secondGroup.getCheckedRadioButtonId());
                        result = secondRadioButton.getText().toString();
                    }
                    if(level == 3){
                        RadioButton thirdRadioButton = (RadioButton) rootView.findViewById(thirdGroup.getCheckedRadioButtonId());
                        result = thirdRadioButton.getText().toString();
                    }
                    ((TextView) targetView).setText(result);
                    break;
                }
                case 3:{
                    ((TextView) targetView).setText(result);
                    break;
                }
            }
        }
        // Reached whenever the first group has a checked button, for every mode value, including
        // values the switch does not handle.
        dismiss();
    }
}
