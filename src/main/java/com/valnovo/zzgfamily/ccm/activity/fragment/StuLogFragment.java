package com.valnovo.zzgfamily.ccm.activity.fragment;

public class StuLogFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
