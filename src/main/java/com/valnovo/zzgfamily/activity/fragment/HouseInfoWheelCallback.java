/*
 * Fills the house wheel and the fragment's multi-select state from the TableColumnDesc list
 * delivered through ResultCallback. A "不限" entry with column value "0" is put first. Each entry's
 * description is then added to districtNames and mapped to its column value in queryParams.
 * Entries whose description appears in the member's saved house text are marked selected.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMateReq;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class HouseInfoWheelCallback implements ResultCallback {
    private DatingInfoEditFragment fragment;

    HouseInfoWheelCallback(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // Stays empty without a member or mate request, leaving every flag false.
        String houseInfoDesc = "";
        if (fragment.datingMember != null
                && fragment.datingMember.getDatingMateReqList() != null
                && fragment.datingMember.getDatingMateReqList().size() > 0) {
            houseInfoDesc = fragment.datingMember.getDatingMateReqList().get(0).getHouseInfoDesc();
        }
        List<TableColumnDesc> items = new ArrayList<>();
        TableColumnDesc noneItem = new TableColumnDesc();
        noneItem.setValueDesc("不限");
        noneItem.setColumnValue("0");
        items.add(noneItem);
        items.addAll((List<TableColumnDesc>) result);
        fragment.districtSelected = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            fragment.districtNames.add(items.get(i).getValueDesc());
            fragment.queryParams.put(items.get(i).getValueDesc(), items.get(i).getColumnValue());
            // Substring match: each description found anywhere in the saved text is marked.
            if (houseInfoDesc != null && !"".equals(houseInfoDesc)
                    && houseInfoDesc.indexOf(items.get(i).getValueDesc()) >= 0) {
                fragment.districtSelected[i] = true;
            }
        }
        List<?> data = (List<?>) result;
        // Built from result only: three delivered entries give districtSelected length 4 but
        // houseItems length 3, without "不限".
        fragment.houseItems = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            TableColumnDesc c = (TableColumnDesc) data.get(i);
            fragment.houseItems[i] = c.getValueDesc();
        }
        fragment.houseWheel.setViewAdapter(new ArrayWheelAdapter<>(fragment.getActivity(), fragment.houseItems));
    }
}
