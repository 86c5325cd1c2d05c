/*
 * Handles the community list reply for CommunityFragment. Gson turns the "unionInfoList" array
 * into UnionInfo items, which are stored on the fragment and shown in mGridView through a new
 * UnionInfoAdapter.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class UnionInfoListCallback
  implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
  private CommunityFragment fragment;

  UnionInfoListCallback(CommunityFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void callback(boolean success, String response, HttpJsonAsyncOptions options)
  {
    if (success)
    {
      JSONArray unionInfoArray = JSONObject.parseObject(response).getJSONArray("unionInfoList");
      if (unionInfoArray != null)
      {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        this.fragment.unionInfoList = ((List)gson.fromJson(unionInfoArray.toJSONString(), new UnionInfoListToken().getType()));
        // An empty list is stored, but no adapter is set, so the grid keeps whatever it showed
        // before.
        if (this.fragment.unionInfoList.size() > 0)
          try
          {
            // Any exception while building or attaching the adapter is caught and reported with a
            // toast on MainActivity's instance.
            this.fragment.mGridView.setAdapter(new UnionInfoAdapter(this.fragment, this.fragment.getActivity(), this.fragment.unionInfoList));
          }
          catch (Exception e)
          {
            Toast.makeText(MainActivity.getInstance(), "数据异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
          }
      }
    }
  }
}
