package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryActivity;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalarySignNameActivity;

final class SalaryResultRunnable implements Runnable {
  private ApplyMenuPostCallback outer;
  private boolean result;
  private String resultJson;

  SalaryResultRunnable(ApplyMenuPostCallback outer, boolean result, String resultJson) {
    this.outer = outer;
    this.result = result;
    this.resultJson = resultJson;
  }

  @Override
  public void run() {
    if(result) {
      JSONObject jsonResult = JSON.parseObject(resultJson);
      JSONObject salary = jsonResult.getJSONObject("salary");
      // The salary object is passed on to the next screen as a JSON string extra.
      String salaryString = JSONObject.toJSONString(salary);
      String startDateStr = jsonResult.getString("salaryStartDate");
      String endDateStr = jsonResult.getString("salaryEndDate");
      // signStatus "1" opens the salary detail with its date range. Any other value, including a
      // missing one, opens the signature screen with only the salary data.
      if ("1".equals(salary.getString("signStatus"))) {
        Intent intent = new Intent(outer.fragment.getActivity(), SalaryActivity.class);
        intent.putExtra("SalaryFragment.SALARYINFO", salaryString);
        intent.putExtra("SalaryFragment.STARTDATESTR", startDateStr);
        intent.putExtra("SalaryFragment.ENDDATESTR", endDateStr);
        outer.fragment.getActivity().startActivity(intent);
      } else {
        Intent intent = new Intent(outer.fragment.getActivity(), SalarySignNameActivity.class);
        intent.putExtra("SignNameActivity.SALARYINFO", salaryString);
        outer.fragment.getActivity().startActivity(intent);
      }
    }
  }
}
