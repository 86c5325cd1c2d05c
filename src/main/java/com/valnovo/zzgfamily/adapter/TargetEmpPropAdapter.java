/*
 * Builds one row per target employee property. Each row has a label and either a drop-down (field
 * type "1") or a radio group (field type "2") filled from the property's options. editFlag "N"
 * lets the user enter answers: the listener classes write into the shared answers list, which
 * getAnswers() returns. Any other flag shows the stored answers of each property read-only.
 * Choices found in savedAnswers are preselected in both modes.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.AnsEmpInfo;
import com.valnovo.zzgfamily.bean.EmpProperity;
import com.valnovo.zzgfamily.bean.SpinnerData;
import com.valnovo.zzgfamily.bean.TargetEmpProp;

import java.util.ArrayList;
import java.util.List;

public final class TargetEmpPropAdapter extends ArrayAdapter<TargetEmpProp> {
    /**
     * Read by EmpPropSpinnerListener and EmpPropRadioListener, which record answers only when it
     * is "N".
     */
    String editFlag;
    /**
     * In "N" mode this is the list the listeners edit; otherwise each row replaces it with that
     * row's stored answers.
     */
    List<AnsEmpInfo> answers;
    private List<TargetEmpProp> props;
    /**
     * The list passed at construction. It is kept even after answers is reassigned and is used to
     * preselect options.
     */
    private List<AnsEmpInfo> savedAnswers;

    public TargetEmpPropAdapter(Context context, List<TargetEmpProp> props, List<AnsEmpInfo> answers, String editFlag) {
        super(context, 0, props);
        this.props = props;
        this.editFlag = editFlag;
        this.answers = answers;
        this.savedAnswers = answers;
    }

    public List<AnsEmpInfo> getAnswers() {
        return answers;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, because widgets and listeners are
        // added to the row at run time.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.empprop_listview_item, parent, false);

        TextView prop_title = (TextView) view.findViewById(R.id.emp_prop_title);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.emp_choice_item);
        if ("N".equals(editFlag)) {
            // A null list in "N" mode becomes an empty one so the listeners can add to it.
            if (answers == null)
                answers = new ArrayList<>();
        } else
            answers = props.get(position).getAnsEmpInfos();
        TargetEmpProp prop = props.get(position);
        prop_title.setText(prop.getPropName() + ":");
        String type = prop.getFieldTyp();
        int selectionIndex = -1;
        ArrayList<SpinnerData> spinnerDataArrayList = new ArrayList<>();
        spinnerDataArrayList.clear();
        // Position 0 is the prompt with an empty value, so option i sits at position i + 1.
        spinnerDataArrayList.add(new SpinnerData("", "请选择"));
        if (prop != null && prop.getEmpProperities() != null) {
            for (int i = 0; i < prop.getEmpProperities().size(); i++) {
                EmpProperity ep = prop.getEmpProperities().get(i);
                SpinnerData spinnerData = new SpinnerData(ep.getPropertyValue(), ep.getPropertyDesc());
                // In read-only mode only the first stored answer is compared.
                if ("Y".equals(editFlag) && answers != null && answers.size() > 0 && answers.get(0).getPropVal().equals(ep.getPropertyValue())) {
                    selectionIndex = i + 1;
                }
                spinnerDataArrayList.add(spinnerData);
            }
        }
        // The last matching option of the last saved answer for this property wins. For example,
        // with options [M, F] and a saved "F", selectionIndex is 2.
        if (savedAnswers != null && savedAnswers.size() > 0) {
            for (AnsEmpInfo emp : savedAnswers) {
                if (emp.getTargetEmpPropId().equals(props.get(position).getTargetEmpPropId())) {
                    for (int i = 0; i < prop.getEmpProperities().size(); i++) {
                        EmpProperity ep = prop.getEmpProperities().get(i);
                        if (emp.getPropVal().equals(ep.getPropertyValue())) {
                            selectionIndex = i + 1;
                        }
                    }
                }
            }
        }
        if ("1".equals(type)) {
            Spinner spinner = new Spinner(getContext());
            final ArrayAdapter<SpinnerData> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, spinnerDataArrayList);
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(spinnerArrayAdapter);
            // Read-only rows show the stored choice and disable the drop-down.
            if ("Y".equals(editFlag) && answers != null && answers.size() > 0) {
                spinner.setSelection(selectionIndex);
                spinner.setEnabled(false);
            }
            if (savedAnswers != null && savedAnswers.size() > 0) {
                spinner.setSelection(selectionIndex);
            }

            spinner.setOnItemSelectedListener(new EmpPropSpinnerListener(this,prop));
            linearLayout.addView(spinner);
        } else if ("2".equals(type)) {
            RadioGroup radioGroup = new RadioGroup(getContext());
            // Starting at 1 leaves the prompt out of the radio group, so button index equals
            // selectionIndex - 1; the saved "F" from the example checks button 1.
            for (int i = 1; i < spinnerDataArrayList.size(); i++) {
                RadioButton radioButton1 = new RadioButton(getContext());
                radioButton1.setText(spinnerDataArrayList.get(i).getText());
                radioButton1.setTag(spinnerDataArrayList.get(i).getValue());
                radioGroup.addView(radioButton1);
            }
            linearLayout.addView(radioGroup);
            if ("Y".equals(editFlag) && answers != null && answers.size() > 0) {
                // Child selectionIndex - 1 is checked only when an option matched.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(selectionIndex - 1);
                if (selectionIndex > 0) {
                    radioButton.setChecked(true);
                }
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    radioButton = (RadioButton) radioGroup.getChildAt(i);
                    // Buttons are made unclickable so the read-only choice stays as shown.
                    radioButton.setClickable(false);
                }
            } else {
                radioGroup.setSelected(false);
            }
            if (savedAnswers != null && savedAnswers.size() > 0 && selectionIndex >= 0) {
                for (AnsEmpInfo emp : savedAnswers) {
                    if (emp.getTargetEmpPropId().equals(props.get(position).getTargetEmpPropId())) {
                        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(selectionIndex - 1);
                        radioButton.setChecked(true);
                    }
                }
            }
            // The listener is attached after preselection, so checking stored choices does not run
            // EmpPropRadioListener.
            radioGroup.setOnCheckedChangeListener(new EmpPropRadioListener(this,prop));
        }
        return view;
    }

}
