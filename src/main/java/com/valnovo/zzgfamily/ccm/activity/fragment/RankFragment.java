package com.valnovo.zzgfamily.ccm.activity.fragment;

public class RankFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
