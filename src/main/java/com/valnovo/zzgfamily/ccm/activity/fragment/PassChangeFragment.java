package com.valnovo.zzgfamily.ccm.activity.fragment;

public class PassChangeFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
