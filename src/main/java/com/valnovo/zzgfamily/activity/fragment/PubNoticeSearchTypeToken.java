package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 *  通告列表的 Gson 类型
 *
 */
final class PubNoticeSearchTypeToken extends TypeToken<List<PubNotice>> {
	
}
