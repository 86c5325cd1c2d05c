package com.valnovo.zzgfamily.ccm.activity.fragment;

public class EvolutionFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
