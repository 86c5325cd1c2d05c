package com.valnovo.zzgfamily.ccm.activity.fragment;

public class RegistFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
