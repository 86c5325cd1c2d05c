/*
 * Fills the library personal-info fragment from one server reply holding four arrays: e-books,
 * current loans, reservations and loan history. Each array has its own block that either fills its
 * views or shows its no-data view, so a missing or empty array does not stop the other sections.
 * Current loans and reservations get new adapters on the fragment's list views. The reservation
 * list is kept on the fragment so the cancel flow can later remove entries from it. Only the first
 * e-book and the first history record are shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.valnovo.zzgfamily.util.DateUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class LibraryInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LibraryPersonInfoFragment fragment;
    LibraryInfoCallback(LibraryPersonInfoFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void callback(boolean success, String responseMessage, HttpJsonAsyncOptions options) {
        // A failed request leaves every section as it was.
        if (success) {
            // Gson parses JSON dates with this pattern, which has no time zone or fraction of a
            // second. The SimpleDateFormat below only formats dates for display as year.month.day.
            GsonBuilder gsonBuilder = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Gson gson = gsonBuilder.create();
            //SimpleDateFormat
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

            JSONObject jsonObject = JSONObject.parseObject(responseMessage);
            JSONArray ebooks = jsonObject.getJSONArray("bkEbookList");
            // Any of these arrays may be absent. getJSONArray then returns null, and that section
            // shows its no-data view.
            JSONArray loanrecords = jsonObject.getJSONArray("loanrecordList");
            JSONArray preloanrecords = jsonObject.getJSONArray("preloanrecordList");
            JSONArray loanrecordsall = jsonObject.getJSONArray("loanrecordHistoryList");

            //用户电子书
            if (ebooks != null) {
                // Stored on the fragment so EbookClickListener can open the first e-book later.
                fragment.ebooks = gson.fromJson(ebooks.toJSONString(), new LibraryInfoEbookListTypeToken().getType());
                if (fragment.ebooks != null && fragment.ebooks.size() > 0) {
                    fragment.mBookName.setText(fragment.ebooks.get(0).getBookname());
                    fragment.mLookDate.setText(fragment.ebooks.get(0).getCreateDate() != null ? format.format(fragment.ebooks.get(0).getCreateDate()) : "暂无");
                    fragment.mNoData.setVisibility(View.GONE);
                    fragment.mRecordLinear.setVisibility(View.VISIBLE);

                } else {
                    fragment.mRecordLinear.setVisibility(View.GONE);
                    fragment.mNoData.setVisibility(View.VISIBLE);

                }
            } else {
                fragment.mRecordLinear.setVisibility(View.GONE);
                fragment.mNoData.setVisibility(View.VISIBLE);

            }

            //当前借阅
            if(loanrecords != null) {
                // The current-loan list stays local. RenewCallback later rebuilds this adapter
                // from the rows the adapter itself holds.
                List<BkLoanrecord> loanlist = gson.fromJson(loanrecords.toJSONString(),new LoanrecordListTypeToken().getType());
                if (loanlist != null && loanlist.size() > 0) {
                    fragment.mNoDataNow.setVisibility(View.GONE);
                    CurrentLoanRecordAdapter loanadapter = new CurrentLoanRecordAdapter(fragment, fragment.getActivity(), loanlist);
                    fragment.mNowListView.setAdapter(loanadapter);
                } else {
                    fragment.mNoDataNow.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.mNoDataNow.setVisibility(View.VISIBLE);
            }

            //预约
            if(preloanrecords != null) {
                // The same list object goes to PreloanRecordAdapter. When CancelPreloanCallback
                // removes from fragment.preloanRecords, that changes what the adapter counts and
                // draws.
                fragment.preloanRecords = gson.fromJson(preloanrecords.toJSONString(),new PreloanrecordListTypeToken().getType());
                if (fragment.preloanRecords != null && fragment.preloanRecords.size() > 0) {
                    fragment.mNoDataYu.setVisibility(View.GONE);
                    PreloanRecordAdapter preadapter = new PreloanRecordAdapter(fragment, fragment.getActivity(), fragment.preloanRecords);
                    fragment.mYuYueListView.setAdapter(preadapter);
                } else {
                    fragment.mNoDataYu.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.mNoDataYu.setVisibility(View.VISIBLE);
            }

            //历史借阅
            if(loanrecordsall != null) {
                List<BkLoanrecord> loanlist = gson.fromJson(loanrecordsall.toJSONString(),new LoanrecordHistoryTypeToken().getType());
                if(loanlist != null && loanlist.size()>0){
                    // day stays 0 when there is no planned date, which shows 未逾期. Otherwise it is
                    // the gap between the planned date and the finish date, or now while the book
                    // is still out. For instance, a daysBetween result of 3 shows 3天, and 0 or
                    // less shows 未逾期.
                    int day = 0;
                    if(loanlist.get(0).getPlandate() != null) {
                        Date end = loanlist.get(0).getFinishdate() != null ? loanlist.get(0).getFinishdate() : new Date();
                        day = DateUtil.daysBetween(end, loanlist.get(0).getPlandate());
                    }

                    // Missing dates in this section show as empty text, unlike the e-book section,
                    // which shows 暂无.
                    fragment.mBookNameHis.setText(loanlist.get(0).getCode() + " - " + loanlist.get(0).getName());
                    fragment.mLookDateHis.setText(loanlist.get(0).getCreatedate() != null ? format.format(loanlist.get(0).getCreatedate()) : "");
                    fragment.mYingDateHis.setText(loanlist.get(0).getPlandate() != null ? format.format(loanlist.get(0).getPlandate()) : "");
                    fragment.mShiDateHis.setText(loanlist.get(0).getFinishdate() != null ? format.format(loanlist.get(0).getFinishdate()) : "");
                    fragment.mYuTianHis.setText(day > 0 ? day + "天" : "未逾期");
                    // A value other than 1 or 0 leaves the type label as it was.
                    if (loanlist.get(0).getIslongloan() == 1) {
                        fragment.mBookTypeHis.setText("长期借阅");
                    } else if (loanlist.get(0).getIslongloan() == 0) {
                        fragment.mBookTypeHis.setText("短期借阅");
                    }

                    fragment.mNoDataHis.setVisibility(View.GONE);
                    fragment.mRecordHisLinear.setVisibility(View.VISIBLE);
                } else {
                    fragment.mRecordHisLinear.setVisibility(View.GONE);
                    fragment.mNoDataHis.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.mRecordHisLinear.setVisibility(View.GONE);
                fragment.mNoDataHis.setVisibility(View.VISIBLE);
            }
        }
    }
}
