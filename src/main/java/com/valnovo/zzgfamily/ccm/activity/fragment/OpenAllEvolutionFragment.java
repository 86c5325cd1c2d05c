package com.valnovo.zzgfamily.ccm.activity.fragment;

public class OpenAllEvolutionFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
