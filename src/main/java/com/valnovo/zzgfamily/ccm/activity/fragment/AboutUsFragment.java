package com.valnovo.zzgfamily.ccm.activity.fragment;

public class AboutUsFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
