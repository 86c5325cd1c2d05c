/*
 * Records the option checked in a radio group for one employee property into
 * TargetEmpPropAdapter.answers. Each radio button's tag holds its option value. The listener reads
 * the value from the checked button, removes the answer stored for this property and adds a fresh
 * one with the new value.
 */
package com.valnovo.zzgfamily.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valnovo.zzgfamily.bean.AnsEmpInfo;
import com.valnovo.zzgfamily.bean.TargetEmpProp;

final class EmpPropRadioListener implements RadioGroup.OnCheckedChangeListener {
    private TargetEmpProp prop;
    private TargetEmpPropAdapter adapter;

    EmpPropRadioListener(TargetEmpPropAdapter adapter,TargetEmpProp prop) {
        this.adapter = adapter;
        this.prop = prop;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
        String value = radioButton.getTag().toString();
        // Answers are written only while editFlag is "N"; in any other mode the group only
        // displays the stored choice.
        if ("N".equals(adapter.editFlag)) {
            if (adapter.answers.size() > 0) {
                AnsEmpInfo answerForm = new AnsEmpInfo();
                for (AnsEmpInfo answer : adapter.answers) {
                    if (answer.getTargetEmpPropId().equals(prop.getTargetEmpPropId()))
                        answerForm = answer;
                }
                adapter.answers.remove(answerForm);
            }

            // An option with an empty value clears the property's answer instead of storing one.
            if (!"".equals(value)) {
                AnsEmpInfo ansform = new AnsEmpInfo();
                ansform.setPropVal(value);
                ansform.setTargetEmpPropId(prop.getTargetEmpPropId());
                adapter.answers.add(ansform);
            }
        }
    }
}
