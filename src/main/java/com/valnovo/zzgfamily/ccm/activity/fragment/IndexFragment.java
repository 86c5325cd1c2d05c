package com.valnovo.zzgfamily.ccm.activity.fragment;

public class IndexFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
