package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class ApplyMenuPostCallback implements
    HttpJsonAsyncOptions.HttpJsonOptionsCallback {
  final ApplyMenuFragment fragment;

  ApplyMenuPostCallback(ApplyMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void callback(boolean result, String resultJson, HttpJsonAsyncOptions asyncOptions) {
    // Posting to the fragment's handler makes the result handling and activity start run on that
    // handler's thread.
    fragment.handler.post(new SalaryResultRunnable(this, result, resultJson));
  }

}
