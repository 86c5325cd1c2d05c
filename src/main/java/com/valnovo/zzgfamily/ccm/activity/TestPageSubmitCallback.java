/*
 * Completes a save request for the test page. On success it marks the answers saved, submits the
 * test when a tag was given, and closes the activity; on failure it only prints the response and
 * leaves the page open.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

final class TestPageSubmitCallback
  implements HttpJsonAsyncOptions.HttpJsonOptionsCallback2
{
  private TestPageActivity activity;
  private String examTag;
  
  TestPageSubmitCallback(TestPageActivity activity, String examTag)
  {
    this.activity = activity;
    this.examTag = examTag;
  }
  
  public final void success(JSONObject json, HttpJsonAsyncOptions options)
  {
    this.activity.markSaved();
    if (this.examTag != null) {
      this.activity.submitTest();
    }
    this.activity.finish();
  }
  
  public final void failed(String message, JSONObject json, HttpJsonAsyncOptions options)
  {
    System.out.println("----更新失败---------" + json);
  }
}
