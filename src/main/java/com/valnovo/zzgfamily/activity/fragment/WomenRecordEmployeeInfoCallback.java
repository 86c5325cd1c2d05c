/*
 * Fills the read-only employee part of the filing form from the personal-info reply. It maps the
 * reply's "emp" object to an Employee and copies its number, name, birth date, department and work
 * fields into the fragment's fields and text views, where collectForm and the date listener later
 * read them.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

        /**
         * Loads the employee record and fills the read-only employee fields.
         */
        final class WomenRecordEmployeeInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
            private WomenRecordDetailFragment fragment;

            WomenRecordEmployeeInfoCallback(WomenRecordDetailFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void callback(boolean success, String json, HttpJsonAsyncOptions httpAsyncOptions) {

                // A failed request changes nothing, so empNo and empName stay null for
                // collectForm.
                if (success) {

                    // A missing "emp" object leaves every field unchanged.
                    JSONObject emp = JSONObject.parseObject(json).getJSONObject("emp");
                    if (emp != null) {
                        // fastjson parses the outer response, while Gson maps the employee so that
                        // dates in the "yyyy-MM-dd'T'HH:mm:ss" format become Date values.
                        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                        fragment.employee = gson.fromJson(emp.toJSONString(), new WomenRecordEmployeeTypeToken().getType());
                        fragment.empName = fragment.employee.getEmpName();

                        fragment.birthDate = fragment.employee.getDatBir();
                        fragment.empNo = fragment.employee.getEmpNo();
                        fragment.empInfoText.setText(fragment.empNo + " - " + fragment.empName);
                        // A null birth date shows 暂无数据, which WomenRecordDateSetListener checks before
                        // working out late birth.
                        fragment.birthDateText.setText(fragment.birthDate == null ? "暂无数据" : DateUtil.formatDashDate(fragment.birthDate));
                        fragment.deptNo = fragment.employee.getDeptNo();
                        // 暂无数据 is shown when a value is missing, and collectForm sends these texts
                        // as they are, placeholder included.
                        fragment.workPropertyText.setText(fragment.employee
                                        .getWorkProperty() == null ? "暂无数据" : fragment.employee
                                        .getWorkProperty()
                        );
                        fragment.workPositionText.setText(fragment.employee
                                        .getWorkPosition() == null ? "暂无数据" : fragment.employee
                                        .getWorkPosition()
                        );
                    }
                }

            }

        }
