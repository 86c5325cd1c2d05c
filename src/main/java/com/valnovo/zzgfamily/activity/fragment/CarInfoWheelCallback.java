/*
 * Fills the car wheel and the fragment's multi-select state from the TableColumnDesc list
 * delivered through ResultCallback. A "不限" entry with column value "0" is put first. Each entry's
 * description is then added to streetNames and mapped to its column value in queryParams. Entries
 * whose description appears in the member's saved car text are marked selected.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DatingMateReq;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class CarInfoWheelCallback implements ResultCallback {
    private DatingInfoEditFragment fragment;

    CarInfoWheelCallback(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // Stays empty when there is no member or no mate request, so nothing gets preselected.
        String carInfoDesc = "";
        if (fragment.datingMember != null
                && fragment.datingMember.getDatingMateReqList() != null
                && fragment.datingMember.getDatingMateReqList().size() > 0) {
            carInfoDesc = fragment.datingMember.getDatingMateReqList().get(0).getCarInfoDesc();
        }
        List<TableColumnDesc> items = new ArrayList<>();
        TableColumnDesc noneItem = new TableColumnDesc();
        noneItem.setValueDesc("不限");
        noneItem.setColumnValue("0");
        items.add(noneItem);
        items.addAll((List<TableColumnDesc>) result);
        fragment.streetSelected = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            fragment.streetNames.add(items.get(i).getValueDesc());
            fragment.queryParams.put(items.get(i).getValueDesc(), items.get(i).getColumnValue());
            // Substring match: a saved text containing several descriptions marks each of them.
            if (carInfoDesc != null && !"".equals(carInfoDesc)
                    && carInfoDesc.indexOf(items.get(i).getValueDesc()) >= 0) {
                fragment.streetSelected[i] = true;
            }
        }
        List<?> data = (List<?>) result;
        // Sized from result, not items, so three delivered entries give streetSelected length 4
        // but carItems length 3, without "不限".
        fragment.carItems = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            TableColumnDesc c = (TableColumnDesc) data.get(i);
            fragment.carItems[i] = c.getValueDesc();
        }
        fragment.carWheel.setViewAdapter(new ArrayWheelAdapter<>(fragment.getActivity(), fragment.carItems));
    }
}
