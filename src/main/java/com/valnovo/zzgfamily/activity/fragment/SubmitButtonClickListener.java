/*
 * Submits the form once checkForm passes. It refuses if an application of the same kind is already
 * being processed; otherwise it creates or updates the application and sets RESULT_OK on the
 * activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

        final class SubmitButtonClickListener implements View.OnClickListener {
            private WomenRecordDetailFragment fragment;

            SubmitButtonClickListener(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onClick(View v) {
                if (fragment.checkForm()) {
                    // The kind is read from the record-kind text, and only these two labels are
                    // checked; any other text skips the pending check.
                    if ("怀孕备案".equals(fragment.recordKindText.getText().toString())) {

                        if ("true".equals(fragment.pregnancyApplying)) {
                            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                                    .setMessage("   有怀孕类别的申请单正在处理中，暂不能申请！")
                                    .setNegativeButton("确定",
                                            new PregnancySubmitNoticeDismissListener()).create().show();
                            return;
                        }

                    }else if("哺乳备案".equals(fragment.recordKindText.getText().toString())) {

                        if ("true".equals(fragment.lactationApplying)) {
                            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                                    .setMessage("   有哺乳类别的申请单正在处理中，暂不能申请！")
                                    .setNegativeButton("确定",
                                            new LactationSubmitNoticeDismissListener()).create().show();
                            return;
                        }

                    }
                    // applyHId stays null until a save fills it in, so the first submit creates
                    // the application and later submits update it.
                    if (fragment.applyHId == null)
                        fragment.createApply();
                    else
                        fragment.updateApply();
                    // A failed checkForm or a pending notice returns before this line, so no
                    // result is set in those cases.
                    fragment.getActivity().setResult(Activity.RESULT_OK);
                }
            }
        }
