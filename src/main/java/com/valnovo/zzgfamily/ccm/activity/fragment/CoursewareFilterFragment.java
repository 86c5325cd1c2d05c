package com.valnovo.zzgfamily.ccm.activity.fragment;

public class CoursewareFilterFragment extends com.valnovo.zzgfamily.ccm.activity.base.CcmFragment {
}
