package com.valnovo.zzgfamily.ccm.activity.fragment;

public class FirstFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
