package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class UnreadNumCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
  @Override
  public void callback(boolean result, String resultJson, HttpJsonAsyncOptions asyncOptions) {
    if(result) {
      JSONObject jsonResult = JSONObject.parseObject(resultJson);
      JSONObject partWaitNum = jsonResult.getJSONObject("partWaitNum");
      // getInteger returns an Integer, so unboxing it here needs the field to be present.
      int datingMessageSum = partWaitNum.getInteger("datingMessageSum");
    }
  }
}
