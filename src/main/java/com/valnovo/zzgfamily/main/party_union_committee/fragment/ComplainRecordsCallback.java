/*
 * Handles the complaint list reply for ComplainPartyFragment. Gson turns the "complaintRecList"
 * array into ComplaintRec objects; the records are then shown, or, when there are none, the detail
 * form opens straight away.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.party_union_committee.activity.ComplainPartyDetailActivity;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

final class ComplainRecordsCallback
  implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
  private ComplainPartyFragment fragment;

  ComplainRecordsCallback(ComplainPartyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void callback(boolean success, String response, HttpJsonAsyncOptions options)
  {
    if (success)
    {
      JSONArray recordArray = JSONObject.parseObject(response).getJSONArray("complaintRecList");
      List records;
      // A missing or empty array becomes an empty list, so both cases take the form branch below.
      if ((recordArray != null) && (recordArray.size() > 0))
        records = (List)new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
          .fromJson(recordArray.toJSONString(), new ComplaintRecListToken().getType());
      else
        records = new ArrayList();
      if (records.size() == 0)
      {
        // no records yet: open an empty complaint form
        Intent intent = new Intent(this.fragment.getActivity(), ComplainPartyDetailActivity.class);
        // Unlike a tap on a record, no record JSON is sent, only the complaint type, under the
        // same request code 86.
        intent.putExtra("com.valnovo.zzgfamily.activity.ComplainPartyDetailActivity.complain_type", this.fragment.complainType);
        this.fragment.startActivityForResult(intent, 86);
      }
      else
      {
        ComplainPartyFragment.showRecords(this.fragment, records);
      }
    }
  }
}
