/*
 * Handles the reply to the announcement request. On success it takes the "announcement" object out
 * of the JSON with fastjson, converts it with Gson into a PubNotice, and stores it on
 * CommunityFragment, where AnnouncementClickListener reads it later.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class AnnouncementCallback
  implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
  private CommunityFragment fragment;

  AnnouncementCallback(CommunityFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void callback(boolean success, String response, HttpJsonAsyncOptions options)
  {
    if (success)
    {
      JSONObject announcementObject = JSONObject.parseObject(response).getJSONObject("announcement");
      // If the reply has no such key, the fragment keeps its earlier announcement, which may be
      // null.
      if (announcementObject != null)
      {
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        this.fragment.announcement = ((PubNotice)gson.fromJson(announcementObject.toJSONString(), new AnnouncementToken().getType()));
      }
    }
  }
}
