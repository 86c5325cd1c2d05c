/*
 * Records the item picked in a drop-down for one employee property into
 * TargetEmpPropAdapter.answers, replacing the answer stored for that property.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.valnovo.zzgfamily.bean.AnsEmpInfo;
import com.valnovo.zzgfamily.bean.SpinnerData;
import com.valnovo.zzgfamily.bean.TargetEmpProp;

final class EmpPropSpinnerListener implements AdapterView.OnItemSelectedListener{
    private TargetEmpProp prop;
    private TargetEmpPropAdapter adapter;

    EmpPropSpinnerListener(TargetEmpPropAdapter adapter,TargetEmpProp prop) {
        this.adapter = adapter;
        this.prop = prop;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Nothing is written unless editFlag is "N".
        if("N".equals(adapter.editFlag)) {
            if (adapter.answers.size() > 0) {
                AnsEmpInfo answerForm = new AnsEmpInfo();
                for (AnsEmpInfo answer : adapter.answers) {
                    if (answer.getTargetEmpPropId().equals(prop.getTargetEmpPropId()))
                        answerForm = answer;
                }
                // The last entry whose property id matches is the one removed.
                adapter.answers.remove(answerForm);
            }

            // The first item is the "请选择" prompt with an empty value. Picking it removes the
            // property's answer without adding a new one, which clears the choice.
            if (!"".equals(((SpinnerData) parent.getSelectedItem()).getValue())) {
                AnsEmpInfo ansform = new AnsEmpInfo();
                ansform.setPropVal(((SpinnerData) parent.getSelectedItem()).getValue());
                ansform.setTargetEmpPropId(prop.getTargetEmpPropId());
                adapter.answers.add(ansform);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
