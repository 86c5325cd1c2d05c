/*
 * Loads the report list for InsuReimburseFragment. It parses "insSetlReports" with Gson, and for
 * each report it stores two-way code mappings in codeMap. It adds a "reportNo-typeDesc" label to
 * reportNoList and maps that label to the report in setlReportMap. It then swaps a raw report
 * number already in mReportNo for its label. With an empty list and no saved settlement, it shows
 * the no-report dialog. A failed request or a missing array does nothing.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * 保障理赔申请        报案结算清单回调
 */
final class ReportListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private InsuReimburseFragment fragment;

    ReportListCallback(InsuReimburseFragment fragment) {
        this.fragment = fragment;
    }

    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            JSONArray setlReports = JSONObject.parseObject(json).getJSONArray("insSetlReports");
            if (setlReports != null) {
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                List<InsSetlReport> insSetlReportList = gson.fromJson(setlReports.toJSONString(),
                        new InsSetlReportListType().getType());

                if (insSetlReportList != null && insSetlReportList.size() != 0) {
                    for (InsSetlReport insSetlReport : insSetlReportList) {
                        // Take report number "R7" with type description "Clinic". The label is
                        // "R7-Clinic", and codeMap maps "Clinic" to and from the type code and
                        // "R7-Clinic" to and from "R7", so lookups work in either direction.
                        String reportTypeDesc = insSetlReport.getReportNo() + "-" + insSetlReport.getReportTypeDesc();
                        this.fragment.codeMap.put(insSetlReport.getReportTypeDesc(), insSetlReport.getReportType());
                        this.fragment.codeMap.put(insSetlReport.getReportType(), insSetlReport.getReportTypeDesc());
                        this.fragment.codeMap.put(reportTypeDesc, insSetlReport.getReportNo());
                        this.fragment.codeMap.put(insSetlReport.getReportNo(), reportTypeDesc);
                        this.fragment.reportNoList.add(reportTypeDesc);
                        this.fragment.setlReportMap.put(reportTypeDesc, insSetlReport);
                    }
                    // A report number already in mReportNo is replaced by its label once the
                    // mapping exists; empty text or an unknown number is left as it is.
                    String reportNo = this.fragment.mReportNo.getText().toString();
                    Object reportTypeDesc = this.fragment.codeMap.get(reportNo);
                    if (!(reportNo.equals(""))
                            && reportTypeDesc != null) {
                        this.fragment.mReportNo.setText(reportTypeDesc.toString());
                    }
                } else if (this.fragment.reimburse == null || this.fragment.reimburse.getInsSettlementId().longValue() == 0L) {
                    this.fragment.showNoReportDialog();
                }
            }
        }
    }
}
