/*
 * Single-method hook that the list callbacks call once a request finishes, before they look at the
 * result.
 */
package com.valnovo.zzgfamily.activity.fragment;

interface LoadDoneCallback {
    void onLoadDone();
}
