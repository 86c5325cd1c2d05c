package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 公告列表的Gson类型
 */
final class PubNoticeListType extends TypeToken<List<PubNotice>> {
}
