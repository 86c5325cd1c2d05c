/*
 * Handles a click on an item in one of the leave-application pickers. It reads the chosen String
 * from the AlertDialog's list adapter, closes the dialog, and branches on pickerType "1" to "6".
 * Each branch copies the choice into a LeaveApplyBB and into widgets of the owning
 * ApplyLeaveDetailFragmentNew, looking up codes in the fragment's column lists by display text.
 * Some branches also call the fragment's query methods or open a CustomDialog. Type "1" writes to
 * the bean and view given at construction; the other types use fragment.leaveApply and fragment
 * widgets.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.EmpMedicalRecord;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.CustomDialog;

/**
 * One instance serves one picker dialog; its constructor arguments fix which branch of onClick
 * runs and, for type "3", which sub-type list is searched.
 */
final class LeavePickerClickListener implements android.content.DialogInterface.OnClickListener
{

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // These casts, and the String casts in every branch, assume an AlertDialog built from a
        // list whose items are Strings; any other item type throws ClassCastException.
        AlertDialog alert = (AlertDialog) dialog;
        ListView lv = alert.getListView();
        ListAdapter adapter = lv.getAdapter();
        Object selected = adapter.getItem(which);
        // Dismissing first means the picker is closed even when the type "2" or type "4" branch
        // returns early, and before any warning CustomDialog is shown.
        dialog.dismiss();
        // Type "1" picks the application category; it works on the leaveApply and anchorView
        // passed to the constructor, not on fragment.leaveApply.
        if ("1".equals(pickerType)) {
            ((TextView) anchorView.findViewById(R.id.leave_divide))
                    .setText(((String) selected));
            leaveApply.setApplyTypeValueDesc((String) selected);
            // The first leaveTypeColumns entry whose description equals the choice supplies the
            // applyType code; with no match the code keeps its old value while the description is
            // already updated.
            if (fragment.leaveTypeColumns != null && fragment.leaveTypeColumns.size() > 0) {
                for (int i=0; i<fragment.leaveTypeColumns.size(); i++) {
                    if(((String)selected).equals(fragment.leaveTypeColumns.get(i).getValueDesc())) {
                        leaveApply.setApplyType(fragment.leaveTypeColumns.get(i).getColumnValue());
                        break;
                    }
                }
            }
            // Choosing "全天假" shows the leave_start_date row and hides leave_time; any other choice
            // does the reverse and resets leave_yeartime instead. Both paths blank and disable the
            // two schedule date fields and give them hint text in place of a value.
            if ("全天假".equals(((String) selected))) {
                ((LinearLayout) anchorView.findViewById(R.id.leave_start_date)).setVisibility(View.VISIBLE);

                ((TextView) anchorView.findViewById(R.id.leave_start_time))
                        .setText(fragment.unselectedText);
                ((TextView) anchorView.findViewById(R.id.leave_endtime))
                        .setText(fragment.unselectedText);
                ((TextView) anchorView.findViewById(R.id.schedul_start_date))
                        .setText("");
                ((TextView) anchorView.findViewById(R.id.schedul_start_date))
                        .setHint("将由系统算出");
                ((TextView) anchorView.findViewById(R.id.schedul_end_date))
                        .setHint("将由系统算出");
                ((TextView) anchorView.findViewById(R.id.schedul_start_date))
                        .setEnabled(false);
                ((TextView) anchorView.findViewById(R.id.schedul_end_date))
                        .setEnabled(false);
                ((TextView) anchorView.findViewById(R.id.schedul_end_date))
                        .setText("");
                ((LinearLayout) anchorView.findViewById(R.id.leave_time))
                        .setVisibility(View.GONE);
            } else {
                ((LinearLayout) anchorView.findViewById(R.id.leave_start_date)).setVisibility(View.GONE);

                ((LinearLayout) anchorView.findViewById(R.id.leave_time))
                        .setVisibility(View.VISIBLE);
                ((TextView) anchorView.findViewById(R.id.leave_yeartime))
                        .setText(fragment.unselectedText);
                ((TextView) anchorView.findViewById(R.id.schedul_start_date))
                        .setText("");
                ((TextView) anchorView.findViewById(R.id.schedul_start_date))
                        .setHint("将由系统算出");
                ((TextView) anchorView.findViewById(R.id.schedul_end_date))
                        .setHint("将由系统算出");
                ((TextView) anchorView.findViewById(R.id.schedul_start_date))
                        .setEnabled(false);
                ((TextView) anchorView.findViewById(R.id.schedul_end_date))
                        .setEnabled(false);
                ((TextView) anchorView.findViewById(R.id.schedul_end_date))
                        .setText("");
            }
            // Dates, times and the day count chosen under the previous category are dropped from
            // the bean, and the hour and day fields are blanked, so they must be picked again.
            leaveApply.setScheduleStartDate(null);
            leaveApply.setScheduleEndDate(null);
            leaveApply.setLeaveStartTime(null);
            leaveApply.setLeaveEndTime(null);
            leaveApply.setApplyDays(0.0f);
            ((TextView) anchorView.findViewById(R.id.leave_hours))
                    .setText("");
            ((TextView) anchorView.findViewById(R.id.leave_days))
                    .setText("");
            // mBaoCun is enabled, with its tag set to true, when editing an existing form or when
            // listChanged is set; a new, unchanged form leaves it as it was.
            if( !fragment.isNewForm) {
                fragment.mBaoCun.setEnabled(true);
                fragment.mBaoCun.setTag(true);
            }
            if(fragment.listChanged) {
                fragment.mBaoCun.setEnabled(true);
                fragment.mBaoCun.setTag(true);
            }

        }

        else if ("2".equals(pickerType)) {
            // Type "2" picks the leave type. This local copy can be replaced below, and the final
            // code lookup uses the copy, not the raw selection.
            String selectedText = (String) selected;

            // Either spelling of "调班" swaps the day-entry list and its add control for
            // mWorkChangeList; every other type shows them and hides mWorkChangeList.
            if("调班".equals(selectedText)||"調班".equals(selectedText)) {
                fragment.mBeanListview.setVisibility(View.GONE);
                fragment.mAddLieavList.setVisibility(View.GONE);
                fragment.mWorkChangeList.setVisibility(View.VISIBLE);
            }else{
                fragment.mBeanListview.setVisibility(View.VISIBLE);
                fragment.mAddLieavList.setVisibility(View.VISIBLE);
                fragment.mWorkChangeList.setVisibility(View.GONE);
            }

            if ("年休假".equals(selectedText)) {
                fragment.mPeiOuInfoLinear.setVisibility(View.GONE);
                // With leftover days from the previous year, selectedText becomes "上年度剩余年假". The
                // lookup at the end of this branch then sets leaveType from the entry with that
                // description, and a notice dialog is shown.
                if(fragment.lastYearAnnualRemainDays > 0.00){
                    selectedText = "上年度剩余年假";
                    CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
                    builder.setTitle("提示").setMessage("   请先使用上年度剩余年假！").setNegativeButton("确定",new LastYearLeaveNoticeDismissListener()).create().show();
                }
                fragment.mAddLeaveTxt.setVisibility(View.VISIBLE);
                fragment.mPeiOuInfoLinear.setVisibility(View.GONE);
                fragment.mJiuZhenLinear.setVisibility(View.GONE);
                fragment.mjiaBieZhu.setVisibility(View.GONE);
                fragment.mJiaBieDetailLinear.setVisibility(View.GONE);
            } else if ("婚假".equals(selectedText)) {
                fragment.mPeiOuInfoLinear.setVisibility(View.VISIBLE);
                // Partner details are filled only when an employee record is loaded; with a null
                // employee both the fill and the completeness check are skipped.
                if (fragment.employee != null) {
                    // A partner employee number counts as present when it is non-null, non-empty
                    // and not either spelling of "无". Then the group row shows "是" with the
                    // number; otherwise the row is hidden and only name and ID are filled.
                    if (fragment.employee.getPartnerEmpNo() != null && !"無".equals(fragment.employee.getPartnerEmpNo())
                            && !"无".equals(fragment.employee.getPartnerEmpNo()) && !"".equals(fragment.employee.getPartnerEmpNo()) ) {
                        fragment.mIsGroupLinear.setVisibility(View.VISIBLE);
                        fragment.mIscompanyClient.setText("是");
                        fragment.mPeiOuName.setText(fragment.employee.getPartnerName());
                        fragment.mPeiOuId.setText(fragment.employee.getPartnerIdNumber());
                        fragment.mPeiOuNo.setText(fragment.employee.getPartnerEmpNo());
                    } else {
                        fragment.mIsGroupLinear.setVisibility(View.GONE);
                        fragment.mPeiOuName.setText(fragment.employee.getPartnerName());
                        fragment.mPeiOuId.setText(fragment.employee.getPartnerIdNumber());
                        fragment.mIscompanyClient.setText("否");
                    }
                    // If marriage status, partner name or partner ID is null or empty, a warning
                    // is shown and the method returns. The leave type lookup, both column queries
                    // and the day-list reset below are skipped, so fragment.leaveApply keeps its
                    // previous leave type.
                    if (fragment.employee != null && (fragment.employee.getIsMarried() == null || ""
                            .equals(fragment.employee.getIsMarried()) || fragment.employee.getPartnerName() == null
                            || "".equals(fragment.employee.getPartnerName()) || fragment.employee.getPartnerIdNumber() == null
                            || "".equals(fragment.employee.getPartnerIdNumber()))) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
                        builder.setTitle("提示").setMessage("      请在“个人信息”－“个人信息修改”－“婚否信息”处维护配偶相关信息后，再申请婚假!")
                                .setNegativeButton("确定",new DismissWarningListener()).create().show();
                        return;
                    }
                }
                fragment.mAddLeaveTxt.setVisibility(View.GONE);
                fragment.mJiuZhenLinear.setVisibility(View.GONE);
                fragment.mjiaBieZhu.setVisibility(View.GONE);
                fragment.mJiaBieDetailLinear.setVisibility(View.GONE);
            } else {
                fragment.mJiaBieDescLinear.setVisibility(View.GONE);
                // The new leave type code is stored first, so this lookup uses the chosen type.
                for (int j = 0; j < fragment.leaveSubColumns.size(); j++) {
                    if (selectedText.equals(fragment.leaveSubColumns.get(j).getValueDesc())) {
                        fragment.leaveApply.setLeaveType(fragment.leaveSubColumns.get(j).getColumnValue());
                        break;
                    }
                }
                // queryRemainDays receives the code stored by the loop above together with
                // fragment.siteNo.
                fragment.queryRemainDays(fragment.leaveApply.getLeaveType(),fragment.siteNo);
                fragment.mPeiOuInfoLinear.setVisibility(View.GONE);
                fragment.mJiaBieDetailLinear.setVisibility(View.GONE);
                // Each known type, matched in either of its two spellings, sets which of
                // mAddLeaveTxt, mJiuZhenLinear, mjiaBieZhu, the detail row and the description row
                // are shown; unlisted types fall to the final else.
                if ("喪假".equals(selectedText) || "丧假".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.GONE);
                    fragment.mJiaBieDetailLinear.setVisibility(View.VISIBLE);
                    fragment.mJiaBieDetailTxt.setText("亲属关系:");
                } else if("節育假".equals(selectedText) || "节育假".equals(selectedText)) {
                    fragment.mJiaBieDescLinear.setVisibility(View.VISIBLE);
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.GONE);
                } else if("小產假".equals(selectedText) || "小产假".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.GONE);
                    fragment.mJiaBieDescLinear.setVisibility(View.VISIBLE);
                    if("HZLH".equals(fragment.siteNo) || "HZGL".equals(fragment.siteNo)
                            || "HZBY".equals(fragment.siteNo) || "HZGDHZ".equals(fragment.siteNo)
                            || "HZFS".equals(fragment.siteNo)) {
                        fragment.mJiaBieDescLinear.setVisibility(View.VISIBLE);
                        fragment.queryColumnDesc("1", "HR_LEAVE_APPLY_B", "XIAOCHAN");
                    } else {
                        fragment.queryColumnDesc("1", "HR_LEAVE_APPLY_B", "XIAOCHAN");
                    }
                } else if("产检假".equals(selectedText) || "產檢假".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.GONE);
                } else if("產假".equals(selectedText) || "产假".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.VISIBLE);
                    fragment.mjiaBieZhu.setText("[需先三期女工备案]");
                } else if("看護假".equals(selectedText) || "看护假".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.GONE);
                    // Only site HZAQ shows the description row, requesting column "C1" with first
                    // argument "11"; other sites hide the row and call queryRemainDays for the
                    // stored type.
                    if("HZAQ".equals(fragment.siteNo)) {
                        fragment.queryColumnDesc("11", "HR_LEAVE_APPLY_B", "C1");
                        fragment.mJiaBieDescLinear.setVisibility(View.VISIBLE);
                    } else {
                        fragment.mJiaBieDescLinear.setVisibility(View.GONE);
                        fragment.queryRemainDays(fragment.leaveApply.getLeaveType(),fragment.siteNo);
                    }
                } else if("產假(多胞胎生育)".equals(selectedText)|| "产假(多胞胎生育)".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.VISIBLE);
                    fragment.mjiaBieZhu.setText("[需先申请生育奖励假]");
                    // The "D" mode of type "3" fills this row's mJiaBieDetail and sets
                    // fragment.selectedIndex from the chosen text.
                    fragment.mJiaBieDetailLinear.setVisibility(View.VISIBLE);
                    fragment.mJiaBieDetailTxt.setText("几胞胎:");
                } else if("產假(難產)".equals(selectedText) || "产假(难产)".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.VISIBLE);
                    fragment.mjiaBieZhu.setText("[需先申请生育奖励假]");
                } else if("產假(生育獎勵假)".equals(selectedText) || "产假(生育奖励假)".equals(selectedText)) {
                    fragment.mAddLeaveTxt.setVisibility(View.GONE);
                    fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    fragment.mjiaBieZhu.setVisibility(View.VISIBLE);
                    fragment.mjiaBieZhu.setText("[需先申请产假]");
                } else {
                    fragment.mjiaBieZhu.setVisibility(View.GONE);
                    // Among the remaining types, only "病假" can show mJiuZhenLinear, and only when
                    // fragment.medicalRecords holds at least one record; mAddLeaveTxt is shown for
                    // all of them.
                    if ("病假".equals(selectedText)) {
                        if (fragment.medicalRecords != null && fragment.medicalRecords.size() > 0) {
                            fragment.mJiuZhenLinear.setVisibility(View.VISIBLE);
                        } else {
                            fragment.mJiuZhenLinear.setVisibility(View.GONE);
                        }
                    } else {
                        fragment.mJiuZhenLinear.setVisibility(View.GONE);
                    }
                    fragment.mAddLeaveTxt.setVisibility(View.VISIBLE);
                }
            }

            // Stores both code and description from the first leaveSubColumns entry matching
            // selectedText; with no match both keep their previous values and mJiaBie shows the
            // old description.
            for(int j=0; j<fragment.leaveSubColumns.size(); j++){
                if(selectedText.equals(fragment.leaveSubColumns.get(j).getValueDesc())){
                    fragment.leaveApply.setLeaveType(fragment.leaveSubColumns.get(j).getColumnValue());
                    fragment.leaveApply.setLeaveTypeValueDesc(fragment.leaveSubColumns.get(j).getValueDesc());
                    break;
                }
            }
            fragment.mJiaBie.setText(fragment.leaveApply.getLeaveTypeValueDesc());
            // Reason choices are requested per type: a leave type code of 05 asks for column key
            // "REASON_05" with first argument "4".
            fragment.queryColumnDesc("4", "HR_LEAVE_APPLY_B", "REASON_" + fragment.leaveApply.getLeaveType());

            // When fragment.leaveApply already holds day entries, fragment.leaveApplyBBs is reset
            // to one blank LeaveApplyBB and viewCache is emptied. Only after that is the adapter
            // notified and the layout rebound, which discards days entered under the old type.
            if(fragment.leaveApply.getLeaveApplyBBList()!=null && fragment.leaveApply.getLeaveApplyBBList().size()>0){
                fragment.leaveApplyBBs.clear();
                fragment.viewCache.clear();
                fragment.leaveApplyBBs.add(new LeaveApplyBB());
                fragment.leaveDayAdapter.notifyDataSetChanged();
                fragment.mBeanListview.bindLinearLayout();
            }
            // Same pattern with first argument "9": a code of 05 gives key "APPLY_TYPE_05".
            String key = "APPLY_TYPE_" + fragment.leaveApply.getLeaveType();
            fragment.queryColumnDesc("9", "HR_LEAVE_APPLY_B", key);
        }

        else if ("3".equals(pickerType)) {
            // Type "3" handles sub-type pickers. X matches reasonColumns into sickLeaveSub, S
            // matches affixColumns into dLeaveSub, J matches statusColumns into c2LeaveSub, and C1
            // matches c1Columns into c1LeaveSub; D sets selectedIndex.
            if ("X".equals(pickerMode)) {
                String selectedText = (String) selected;
                if (selectedText != null) {
                    // These loops have no break, so if two entries share a description the last
                    // one sets both the stored code and the shown text.
                    for (int i = 0; i < fragment.reasonColumns.size(); i++) {
                        if (selectedText.equals(fragment.reasonColumns.get(i).getValueDesc())) {
                            fragment.sickLeaveSub = fragment.reasonColumns.get(i).getColumnValue();
                            fragment.mJiaBieDescTxt.setText(fragment.reasonColumns.get(i).getValueDesc());
                        }
                    }
                }
            } else if ("S".equals(pickerMode)) {
                String selectedText = (String) selected;
                if (selectedText != null) {
                    for (int i = 0; i < fragment.affixColumns.size(); i++) {
                        if (selectedText.equals(fragment.affixColumns.get(i).getValueDesc())) {
                            fragment.dLeaveSub = fragment.affixColumns.get(i).getColumnValue();
                            fragment.mJiaBieDescTxt.setText(fragment.affixColumns.get(i).getValueDesc());
                        }
                    }
                }
                // In mode S the detail field shows the raw selection, whether or not any
                // affixColumns entry matched.
                fragment.mJiaBieDetail.setText((String) selected);
            } else if("J".equals(pickerMode)){
                String selectedText = (String) selected;
                if (selectedText != null) {
                    for (int i = 0; i < fragment.statusColumns.size(); i++) {
                        if (selectedText.equals(fragment.statusColumns.get(i).getValueDesc())) {
                            fragment.c2LeaveSub = fragment.statusColumns.get(i).getColumnValue();
                            fragment.mJiaBieDescTxt.setText(fragment.statusColumns.get(i).getValueDesc());
                        }
                    }
                }
            }else if("D".equals(pickerMode)){
                String text = (String) selected;
                if (text != null) {
                    // Texts map to selectedIndex 1 to 4, from "双胞胎" in either spelling (1) to
                    // "五胞胎" (4). Any other text leaves selectedIndex unchanged, though
                    // mJiaBieDetail still shows it.
                    if ("雙胞胎".equals((String) selected) || "双胞胎".equals((String) selected)) {
                        fragment.selectedIndex = 1;
                    } else if ("三胞胎".equals((String) selected)) {
                        fragment.selectedIndex = 2;
                    } else if ("四胞胎".equals((String) selected)) {
                        fragment.selectedIndex = 3;
                    } else if ("五胞胎".equals((String) selected)) {
                        fragment.selectedIndex = 4;
                    }
                    fragment.mJiaBieDetail.setText((String) selected);
                    if (fragment.leaveApply.getLeaveApplyBBList() != null && fragment.leaveApply.getLeaveApplyBBList().size() > 0) {
                        fragment.leaveApplyBBs.clear();
                        fragment.viewCache.clear();
                        fragment.leaveApplyBBs.add(new LeaveApplyBB());
                        fragment.leaveDayAdapter.notifyDataSetChanged();
                        fragment.mBeanListview.bindLinearLayout();
                    }
                }
            }else if("C1".equals(pickerMode)){
                String selectedText = (String) selected;
                if (selectedText != null) {
                    for (int i = 0; i < fragment.c1Columns.size(); i++) {
                        if (selectedText.equals(fragment.c1Columns.get(i).getValueDesc())) {
                            fragment.c1LeaveSub = fragment.c1Columns.get(i).getColumnValue();
                            fragment.mJiaBieDescTxt.setText(fragment.c1Columns.get(i).getValueDesc());
                        }
                    }
                }
            }
            // After every mode, including an unrecognised one, the day list is reset under the
            // same non-empty condition used for type "2".
            if(fragment.leaveApply.getLeaveApplyBBList()!=null && fragment.leaveApply.getLeaveApplyBBList().size()>0){
                fragment.leaveApplyBBs.clear();
                fragment.viewCache.clear();
                fragment.leaveApplyBBs.add(new LeaveApplyBB());
                fragment.leaveDayAdapter.notifyDataSetChanged();
                fragment.mBeanListview.bindLinearLayout();
            }
        }

        else if ("4".equals(pickerType)) {
            // Type "4" picks a medical record. Splitting on " -" makes the text before it the form
            // number, so "M001 -flu" gives "M001"; text without " -" is used whole.
            String selectedText = (String) selected;
            fragment.mZhenDan.setText(selectedText);
            String parts[]  = selectedText.split(" -");
            fragment.leaveApply.setMedicalFormNo(parts[0]);
            // The details row is shown before the search, so if no record's formNo matches, it
            // keeps the texts it showed before.
            fragment.mJiuZhenDetailLinear.setVisibility(View.VISIBLE);
            if(fragment.medicalRecords!=null && fragment.medicalRecords.size()>0){
                // Only the first record with a matching formNo fills the fields, and the return
                // ends the handler there; null fields show "暂无".
                for(EmpMedicalRecord medicalRecord : fragment.medicalRecords){
                    if(parts[0].equals(medicalRecord.getFormNo())){
                        fragment.mZhenDanContent.setText(medicalRecord.getDiagnoseDetail()!=null?medicalRecord.getDiagnoseDetail():"暂无");
                        fragment.mZhenDanDate.setText(medicalRecord.getMedicalDate()!=null? DateUtil.formatDashDate(medicalRecord.getMedicalDate()):"暂无");
                        // dealType values "1", "2" and "3" each get their own label; any other
                        // value, null included, shows "暂无".
                        if("1".equals(medicalRecord.getDealType())){
                            fragment.mZhenDanDetail.setText("门诊治疗");
                        } else if("2".equals(medicalRecord.getDealType())){
                            fragment.mZhenDanDetail.setText("转诊");
                        } else if("3".equals(medicalRecord.getDealType())){
                            fragment.mZhenDanDetail.setText("其他");
                        } else {
                            fragment.mZhenDanDetail.setText("暂无");
                        }
                        // A restDays of 0 shows "暂无"; otherwise the value is passed with 3 to
                        // LoginUserStore.round and the result is suffixed with "天".
                        fragment.mZhenDanTian.setText(medicalRecord.getRestDays()!=0 ? LoginUserStore.round(Double.valueOf(medicalRecord.getRestDays()), 3)+"天":"暂无");
                        fragment.mZhenDanZhu.setText(medicalRecord.getSuggest()!=null? medicalRecord.getSuggest(): "暂无");
                        return;
                    }
                }
            }
        } else if("5".equals(pickerType)){
            // Type "5" copies the chosen reason text unchanged to mYuanYin and to the bean's
            // leaveReason.
            String selectedText = (String) selected;
            fragment.mYuanYin.setText(selectedText);
            fragment.leaveApply.setLeaveReason(selectedText);
        }
        // The agent must not be the applicant
        else if ("6".equals(pickerType)) {
            // Items must contain a "-", with the number before it: "A123-Name" gives "A123". An
            // item with no "-" makes indexOf return -1 and substring throw.
            String chooseInfo = (String)selected;
            int valueIndex = chooseInfo.indexOf("-");
            String choose = chooseInfo.substring(0,valueIndex);
            if(!choose.equals("")){
                // When the number equals the applicant's mDetailEmpNo, nothing is stored, and the
                // warning's ClearAgentListener clears the agent name through this listener's
                // fragment.
                if(choose.equals(fragment.mDetailEmpNo.getText().toString())){
                    CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getActivity());
                    builder.setTitle("提示").setMessage("   代理人不能与申请人相同，请重新输入！").setNegativeButton("确定",new ClearAgentListener(this)).create().show();
                }else{
                    fragment.mDaiGong.setText(choose);
                    fragment.leaveApply.setAgentEmpNo(choose);
                }
            }else{
                // An item starting with "-" yields an empty number. In that case only a non-empty
                // mDaiGong is cleared and its hint reset, and the bean's agentEmpNo is left as it
                // was.
                if( fragment.mDaiGong.getText().toString()!=null && !"".equals(fragment.mDaiGong.getText().toString())){
                    fragment.mDaiGong.setHint("将由姓名获得");
                    fragment.mDaiGong.setText("");
                }
            }
        }
    }

    /**
     * Bean passed in by the creator; only the type "1" branch reads or writes it.
     */
    private LeaveApplyBB leaveApply;
    /**
     * Selects the onClick branch, "1" to "6"; any other value makes a click only dismiss the
     * dialog.
     */
    private String pickerType;
    /**
     * View searched with findViewById in the type "1" branch for the date, time, hour and day
     * fields.
     */
    private android.view.View anchorView;
    /**
     * Read only in type "3", where it selects X, S, J, D or C1.
     */
    private String pickerMode;

    /**
     * All five values are stored as given and none is checked, so a null fragment or anchorView
     * fails only when a branch that uses it runs.
     */
    LeavePickerClickListener(ApplyLeaveDetailFragmentNew fragment, String pickerType, android.view.View anchorView, LeaveApplyBB leaveApply, String pickerMode) {
        this.fragment = fragment;
        this.pickerType = pickerType;
        this.anchorView = anchorView;
        this.leaveApply = leaveApply;
        this.pickerMode = pickerMode;
    }
    /**
     * Package-private; ClearAgentListener reaches the fragment's agent fields through it.
     */
    final ApplyLeaveDetailFragmentNew fragment;
}
