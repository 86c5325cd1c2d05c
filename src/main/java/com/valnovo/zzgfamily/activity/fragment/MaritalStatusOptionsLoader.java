/*
 * Builds the choices for a multi-choice dialog and a wheel from a loaded list of TableColumnDesc,
 * and pre-checks entries found in the member's stored marital status text. The dialog side
 * (provinceNames, provinceSelected, queryParams) starts with a synthetic entry with value "0". The
 * wheel side (maritalItems) holds only the loaded items, so the dialog index is the wheel index
 * plus one.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMateReq;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class MaritalStatusOptionsLoader implements ResultCallback
{
    private DatingInfoEditFragment fragment;
    
    MaritalStatusOptionsLoader(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final Object result) {
        // Stays empty, so nothing is pre-checked, unless a member with at least one mate
        // requirement exists. Only the first requirement is used.
        String maritalStatusDesc = "";
        if (this.fragment.datingMember != null && this.fragment.datingMember.getDatingMateReqList() != null && this.fragment.datingMember.getDatingMateReqList().size() > 0) {
            maritalStatusDesc = this.fragment.datingMember.getDatingMateReqList().get(0).getMaritalStatusDesc();
        }
        // options for the multi-choice dialog, led by "no limit"
        final List allOptions = new ArrayList();
        final TableColumnDesc nolimit = new TableColumnDesc();
        nolimit.setValueDesc("不限");
        nolimit.setColumnValue("0");
        allOptions.add(nolimit);
        allOptions.addAll((List)result);
        // One slot per dialog entry, so a result of five items gives six slots.
        this.fragment.provinceSelected = new boolean[allOptions.size()];
        for (int i = 0; i < allOptions.size(); ++i) {
            this.fragment.provinceNames.add(((TableColumnDesc)allOptions.get(i)).getValueDesc());
            // Keyed by description. An entry whose description repeats an earlier one overwrites
            // that earlier value.
            this.fragment.queryParams.put(((TableColumnDesc)allOptions.get(i)).getValueDesc(), ((TableColumnDesc)allOptions.get(i)).getColumnValue());
            // Uses substring search, so any entry whose description occurs inside the stored text
            // is checked. Index 0 is checked too if its label occurs there.
            if (maritalStatusDesc != null && !"".equals(maritalStatusDesc) && maritalStatusDesc.indexOf(((TableColumnDesc)allOptions.get(i)).getValueDesc()) >= 0) {
                this.fragment.provinceSelected[i] = true;
            }
        }
        // Excludes the synthetic entry, so the result of five items gives five wheel items.
        this.fragment.maritalItems = new String[((List)result).size()];
        for (int i = 0; i < ((List)result).size(); ++i) {
            this.fragment.maritalItems[i] = ((List<TableColumnDesc>)result).get(i).getValueDesc();
        }
        this.fragment.maritalWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.maritalItems));
    }
}
