package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginResultListener;
import com.valnovo.zzgfamily.util.RequestType;

/**
 * Once login reports its result, requests the user's unread message count.
 */
final class UnreadNumRefreshListener implements LoginResultListener {
  private ApplyMenuFragment fragment;
  UnreadNumRefreshListener(ApplyMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(int resultCode) {
    // Only result code 1 sends the request. Any other code does nothing.
    if(resultCode == 1) {
      // A GET request carrying the token stored for this activity.
      HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                                                                   Urls.queryPartMsgUnReadNum.getValue(), null, null,
                                                                   AppHelper.getToken((Context) fragment.getActivity()), null,
                                                                   new UnreadNumCallback());
      HttpJsonAsyncTask.startRequest(fragment.getActivity(), asyncOptions);
    }
  }
}
