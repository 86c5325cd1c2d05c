/*
 * Handles a choice made in a list dialog, reading the picked text from the dialog's adapter and
 * acting on it by type. Type "1" sets the request type, switches between the full-day and hourly
 * layouts and looks up applyTypeValue. Type "2" sets the leave type, may redirect annual leave to
 * last-year leave, and may open a second list for sub-choices. Type "3" maps that sub-choice to a
 * code using columnKey. Changing a choice after dates were picked clears them and resets the
 * flags, so the save button reflects the new state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;

import com.valnovo.zzgfamily.view.CustomDialog;

final class
TimeOptionListener implements DialogInterface.OnClickListener {

    private ApplyLeaveDetailFragment fragment;
    private String type;//请假单项或请假类别
    private String columnKey;//请假类别的代码

    TimeOptionListener(ApplyLeaveDetailFragment fragment, String type, String columnKey){
        this.fragment = fragment;
        this.type = type;
        this.columnKey = columnKey;
    }

    @Override
    public void
    onClick(DialogInterface dialog, int which) {
        // Reads the picked item through the adapter at the clicked position; the casts assume an
        // AlertDialog list whose items are strings.
        ListAdapter adapter = ((AlertDialog)dialog).getListView().getAdapter();
        Object obj = adapter.getItem(which);
        dialog.dismiss();
        if("1".equals(type)){
            // Earlier selections may be cleared only when a previous request type exists and
            // differs from the new one.
            if (!fragment.leaveTypeDesc.equals("请点击进行获取") && !fragment.leaveTypeDesc.equals(((String) obj))) {
                // If all four fields still show the placeholder there is nothing to clear.
                // Otherwise the full-day fields are reset, the leave type goes back to the
                // placeholder and both flags return to "0".
                if (("请点击进行获取".equals(fragment.scheduleStartView.getText().toString()) && "请点击进行获取".equals(fragment.scheduleEndView.getText().toString())
                        && "请点击进行获取".equals(fragment.scheduleDateView.getText().toString()) && "请点击进行获取".equals(fragment.leaveTypeView.getText().toString()))) {
                } else {
                    // 清除已选择的项目
                    ApplyLeaveDetailFragment.resetFullDayFields(fragment);
                    fragment.leaveTypeView.setText("请点击进行获取");
                    fragment.balanceOkFlag = "0";
                    fragment.morningFlag = "0";
                    fragment.updateSaveButton();
                }
            }
            //休假单类型
            fragment.applyTypeView.setText(((String) obj));
            // Only the full-day type shows the single-day layout; every other choice shows the
            // half-day layout.
            if("全天假".equals(((String) obj))){//显示全天假布局
                fragment.singleDayLayout.setVisibility(View.VISIBLE);
                fragment.halfDayLayout.setVisibility(View.GONE);
            }else{//显示小时假布局
                fragment.singleDayLayout.setVisibility(View.GONE);
                fragment.halfDayLayout.setVisibility(View.VISIBLE);
            }
            fragment.updateSaveButton();
            // The loop has no break, so if several entries share the description the last one's
            // type code is kept; no match leaves applyTypeValue as it was.
            for (int i = 0; i < fragment.holidayLeaveList.size(); i++) {
                if (fragment.applyTypeView.getText().toString().equals(fragment.holidayLeaveList.get(i).getApplyTypeValueDesc())) {
                    fragment.applyTypeValue = fragment.holidayLeaveList.get(i).getApplyType();
                }
            }

        }else if("2".equals(type)){
            //实际请假类型
            String value = ((String) obj);
            if ("年休假".equals(value)) {
                // The last-year balance text must parse as a float. A balance such as 1.5
                // redirects annual leave to the last-year leave type and shows a notice, while 0
                // keeps the annual leave choice.
                float num = Float.parseFloat(fragment.lastYearBalanceView.getText().toString());
                if (num > 0.0F) {
                    value = "上年度剩餘年假";
                    new CustomDialog.Builder(fragment.getActivity())
                            .setTitle("提示")
                            .setMessage("   請先請上年度剩餘年假！")
                            .setNegativeButton("確定", new ApplyLeaveLastYearNoticeDismissListener())
                            .create().show();
                }
            }
            fragment.leaveTypeView.setText(value);
            // Only the three schedule fields are checked here, because the leave type was just set
            // above.
            if (("请点击进行获取".equals(fragment.scheduleStartView.getText().toString()) && "请点击进行获取".equals(fragment.scheduleEndView.getText().toString())
                    && "请点击进行获取".equals(fragment.scheduleDateView.getText().toString()))) {
            } else {
                // 清除已选择的项目
                ApplyLeaveDetailFragment.resetFullDayFields(fragment);
                fragment.balanceOkFlag = "0";
                fragment.morningFlag = "0";
                fragment.updateSaveButton();
            }

            fragment.updateSaveButton();
            // These four leave types open a second list; the keys S, J, X and D are the column
            // keys that the type "3" branch below checks.
            if ("喪假".equals(value)) {
                ApplyLeaveDetailFragment.showItemsDialog(fragment, "3", fragment.leaveTypeCodes.toArray(new String[0]), "S");
            } else if ("節育假".equals(value)) {
                ApplyLeaveDetailFragment.showItemsDialog(fragment, "3", fragment.applyTypeNames.toArray(new String[0]), "J");
            } else if ("小產假".equals(value)) {
                ApplyLeaveDetailFragment.showItemsDialog(fragment, "3", fragment.leaveTypeNames.toArray(new String[0]), "X");
            } else if ("產假(多胞胎生育)".equals(value)) {
                ApplyLeaveDetailFragment.showItemsDialog(fragment, "3", fragment.fetusCountNames, "D");
            }
            // Maps the shown leave type text back to its code, again keeping the last match.
            for (int i = 0; i < fragment.personalLeaveList.size(); i++) {
                if (fragment.leaveTypeView.getText().toString().equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())) {
                    fragment.leaveType = fragment.personalLeaveList.get(i).getLeaveType();
                }
            }
        }else if("3".equals(type)){
            // Each key pairs with a list filled by ColumnDescCallback: X uses leaveColumnDescs, S
            // uses leaveTypeColumnDescs and J uses applyTypeColumnDescs.
            if("X".equals(columnKey)){
                if(((String) obj) != null) {
                    for (int i = 0; i < fragment.leaveColumnDescs.size(); i++) {
                        if(((String) obj).equals(fragment.leaveColumnDescs.get(i).getValueDesc())){
                            fragment.childLeaveCode = fragment.leaveColumnDescs.get(i).getColumnValue();
                        }
                    }
                }
            }else if("S".equals(columnKey)){
                if(((String) obj) != null) {
                    for (int i = 0; i < fragment.leaveTypeColumnDescs.size(); i++) {
                        if(((String) obj).equals(fragment.leaveTypeColumnDescs.get(i).getValueDesc())){
                            fragment.funeralLeaveCode = fragment.leaveTypeColumnDescs.get(i).getColumnValue();
                        }
                    }
                }
            }else if("J".equals(columnKey)){
                if(((String) obj) != null) {
                    for (int i = 0; i < fragment.applyTypeColumnDescs.size(); i++) {
                        if(((String) obj).equals(fragment.applyTypeColumnDescs.get(i).getValueDesc())){
                            fragment.festivalLeaveCode = fragment.applyTypeColumnDescs.get(i).getColumnValue();
                        }
                    }
                }
            }else if("D".equals(columnKey)){
                if(((String) obj) != null) {
                    // Twins store 1 and quintuplets store 4, so fetusCount is one less than the
                    // number of babies; any other text leaves it unchanged.
                    if("雙胞胎".equals(((String) obj))){
                        fragment.fetusCount = 1;
                    }else if("三胞胎".equals(((String) obj))){
                        fragment.fetusCount = 2;
                    }else if("四胞胎".equals(((String) obj))){
                        fragment.fetusCount = 3;
                    }else if("五胞胎".equals(((String) obj))){
                        fragment.fetusCount = 4;
                    }
                }
            }
            // Recomputes leaveType from the shown text after a sub-choice as well.
            for (int i = 0; i < fragment.personalLeaveList.size(); i++) {
                if (fragment.leaveTypeView.getText().toString().equals(fragment.personalLeaveList.get(i).getLeaveTypeValueDesc())) {
                    fragment.leaveType = fragment.personalLeaveList.get(i).getLeaveType();
                }
            }
        }
    }
}
