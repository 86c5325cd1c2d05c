/*
 * Applies a choice from one of the fragment's option dialogs. The chosen text goes to the field
 * picked by optionType. For the record-kind dialog, it also switches the form between its
 * pregnancy and lactation sections, unless an application of that kind is already being processed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.view.CustomDialog;

final class OptionSelectListener implements DialogInterface.OnClickListener {
            private WomenRecordDetailFragment fragment;
            /**
             * 1 is the record kind, 2 the location, 4 the lactation count, 5 the lactation mode
             * and 6 the gravidity count; any other value only closes the dialog.
             */
            private int optionType;

            OptionSelectListener(WomenRecordDetailFragment fragment, int optionType) {
                this.fragment = fragment;
                this.optionType = optionType;
            }

            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The item is read from the AlertDialog's own list adapter, so which is an index
                // into that list, and the dialog must be an AlertDialog for the cast to work.
                ListView lv = ((AlertDialog) dialog).getListView();
                Object selectVal = lv.getAdapter().getItem(which);
                dialog.dismiss();
                if (optionType == 1) {
                    fragment.recordKindText.setText((String) selectVal);
                    if ("怀孕备案".equals(fragment.recordKindText.getText().toString())) {

                        // While pregnancyApplying holds the text "true", a notice is shown and the
                        // sections and recordType are not switched.
                        if ("true".equals(fragment.pregnancyApplying)) {
                            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                                    .setMessage("   有怀孕类别的申请单正在处理中，暂不能申请！")
                                    .setNegativeButton("确定",
                                            new PregnancyNoticeDismissListener()).create().show();

                        }else {
                            // recordType "1" marks a pregnancy record. The date field goes back to
                            // the select prompt, and the derived dates say the system will work
                            // them out.
                            fragment.recordType = "1";
                            fragment.pregnancyLayout.setVisibility(View.VISIBLE);
                            fragment.lactationLayout.setVisibility(View.GONE);
                            fragment.pregnancyDateText.setText(R.string.pleaselect);
                            fragment.lateBirthText.setText("由系统自动算出");
                            fragment.dueDateText.setText("由系统自动算出");

                        }
                    }else if("哺乳备案".equals(fragment.recordKindText.getText().toString())) {

                        if ("true".equals(fragment.lactationApplying)) {
                            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                                    .setMessage("   有哺乳类别的申请单正在处理中，暂不能申请！")
                                    .setNegativeButton("确定",
                                            new LactationNoticeDismissListener()).create().show();

                        }else {
                            // recordType "2" marks a lactation record, with the same reset for the
                            // count, the delivery date and the derived weeks and end date.
                            fragment.recordType = "2";
                            fragment.lactationLayout.setVisibility(View.VISIBLE);
                            fragment.pregnancyLayout.setVisibility(View.GONE);
                            fragment.lactationCountText.setText(R.string.pleaselect);
                            fragment.deliveryDateText.setText(R.string.pleaselect);
                            fragment.lactationWeeksText.setText("由系统自动算出");
                            fragment.lactationEndDateText.setText("由系统自动算出");

                        }
                    }
                } else if (optionType == 2) {
                    fragment.locationText.setText((String) selectVal);
                } else if (optionType == 4) {
                    // Branches 4 to 6 each set their static change flag to "1" before writing the
                    // text; static flags are shared by all fragment instances.
                    WomenRecordDetailFragment.lactationCountChanged = "1";
                    fragment.lactationCountText.setText((String) selectVal);
                } else if (optionType == 5) {
                    WomenRecordDetailFragment.lactationModeChanged = "1";
                    fragment.lactationModeText.setText((String) selectVal);
                } else if (optionType == 6) {
                    WomenRecordDetailFragment.gravidityChanged = "1";
                    fragment.gravidityCountText.setText((String) selectVal);
                }
            }
        }
