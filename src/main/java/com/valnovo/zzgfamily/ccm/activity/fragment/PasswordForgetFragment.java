package com.valnovo.zzgfamily.ccm.activity.fragment;

public class PasswordForgetFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
