/*
 * Builds the choices for a multi-choice dialog and a wheel from a loaded list of TableColumnDesc,
 * and pre-checks entries named in the member's stored description. The dialog side (cityNames,
 * citySelected, queryParams) is led by a synthetic entry with value "0". The wheel side
 * (childItems) is not, so the two are offset by one.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMateReq;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class ChildInfoOptionsLoader implements ResultCallback
{
    private DatingInfoEditFragment fragment;
    
    ChildInfoOptionsLoader(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onResult(final Object result) {
        // Stays empty, and so pre-checks nothing, when there is no member or no mate requirement.
        // Only the first requirement is read.
        String childInfoDesc = "";
        if (this.fragment.datingMember != null && this.fragment.datingMember.getDatingMateReqList() != null && this.fragment.datingMember.getDatingMateReqList().size() > 0) {
            childInfoDesc = this.fragment.datingMember.getDatingMateReqList().get(0).getChildInfoDesc();
        }
        // options for the multi-choice dialog, led by "no limit"
        final List allOptions = new ArrayList();
        final TableColumnDesc nolimit = new TableColumnDesc();
        nolimit.setValueDesc("不限");
        nolimit.setColumnValue("0");
        allOptions.add(nolimit);
        allOptions.addAll((List)result);
        // Sized to include the synthetic entry, so a result of three items gives length four.
        this.fragment.citySelected = new boolean[allOptions.size()];
        for (int i = 0; i < allOptions.size(); ++i) {
            this.fragment.cityNames.add(((TableColumnDesc)allOptions.get(i)).getValueDesc());
            // Maps each description to its column value. If two entries share a description, the
            // later value wins.
            this.fragment.queryParams.put(((TableColumnDesc)allOptions.get(i)).getValueDesc(), ((TableColumnDesc)allOptions.get(i)).getColumnValue());
            // Matching is by substring, so stored text that contains an entry's description
            // anywhere checks it. This includes index 0 if the text contains that label.
            if (childInfoDesc != null && !"".equals(childInfoDesc) && childInfoDesc.indexOf(((TableColumnDesc)allOptions.get(i)).getValueDesc()) >= 0) {
                this.fragment.citySelected[i] = true;
            }
        }
        // Built from result alone, so wheel position i is result item i, which sits at dialog
        // index i+1.
        this.fragment.childItems = new String[((List)result).size()];
        for (int i = 0; i < ((List)result).size(); ++i) {
            this.fragment.childItems[i] = ((List<TableColumnDesc>)result).get(i).getValueDesc();
        }
        this.fragment.childWheel.setViewAdapter(new ArrayWheelAdapter<>(this.fragment.getActivity(), this.fragment.childItems));
    }
}
