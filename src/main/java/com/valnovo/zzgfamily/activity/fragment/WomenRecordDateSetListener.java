/*
 * Writes a date picked in a dialog to one field of WomenRecordDetailFragment and updates the
 * values derived from it. A delivery date also sets the lactation end date and the week count. A
 * pregnancy date sets the due date and the late birth answer, which needs the birth date. The
 * static change flags on WomenRecordDetailFragment record that a delivery or pregnancy date was
 * edited.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.DateUtil;

        /**
         * dateType picks the field to update: 1 is birth date, 2 is delivery date, 3 is pregnancy
         * date.
         */
        final  class WomenRecordDateSetListener implements DatePickerDialog.OnDateSetListener {
            private WomenRecordDetailFragment fragment;
            /**
             * Fixed for each listener, and a value other than 1, 2 or 3 makes a pick change
             * nothing.
             */
            private int dateType;

            WomenRecordDateSetListener(WomenRecordDetailFragment fragment, int dateType) {
                this.fragment = fragment;
                this.dateType = dateType;
            }

            @Override
            public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added. Values are not zero-padded; 2020,
                // 2, 5 gives "2020-3-5".
                String date = year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth);
                if (dateType == 1) {
                    // Picking a birth date does not recompute late birth, which is updated only
                    // when a pregnancy date is picked.
                    fragment.birthDateText.setText(date);
                } else if (dateType == 2) {
                    fragment.deliveryDateText.setText(date);
                    // This flag is a static field, so it is shared by every instance of the
                    // fragment rather than belonging to this one.
                    WomenRecordDetailFragment.deliveryDateChanged = "1";
                    // Lactation end date and week count are derived from the delivery date.
                    fragment.lactationEndDateText.setText(DateUtil.formatDashDate(WomenRecordDetailFragment.lactationEndDate(date)));
                    fragment.lactationWeeksText.setText(fragment.countWeeks(date) + "周");
                } else if (dateType == 3) {
                    fragment.pregnancyDateText.setText(date);
                    WomenRecordDetailFragment.pregnancyDateChanged = "1";
                    // The due date is derived from the pregnancy date just written to the text
                    // view.
                    fragment.dueDateText.setText(DateUtil.formatDashDate(WomenRecordDetailFragment.dueDate(fragment.pregnancyDateText.getText().toString())));
                    // Late birth needs a real birth date. The second test reads pregnancyDateText,
                    // which was set to the picked date above.
                    if ("暂无数据".equals(fragment.birthDateText.getText().toString()) || "请点击进行获取".equals(fragment.pregnancyDateText.getText().toString())) {
                        Toast.makeText(fragment.getActivity(), "请维护您的出生日期", Toast.LENGTH_SHORT).show();
                    } else if (WomenRecordDetailFragment.isLateBirth(fragment.birthDateText.getText().toString(), fragment.pregnancyDateText.getText().toString())) {
                        fragment.lateBirthText.setText("是");
                        // lateBirthFlag holds "Y" or "N" alongside the displayed 是/否.
                        fragment.lateBirthFlag = "Y";
                    } else {
                        fragment.lateBirthText.setText("否");
                        fragment.lateBirthFlag = "N";
                    }
                }
            }
        }
