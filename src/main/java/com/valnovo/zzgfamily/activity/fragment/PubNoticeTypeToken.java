package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 通告类型
 *
 */
final class PubNoticeTypeToken extends TypeToken<List<PubNotice>> {
	
}
