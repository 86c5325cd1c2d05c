/*
 * Captures the generic type List<PaperHead> so Gson can deserialize a JSON array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PaperHeadListType extends TypeToken<List<PaperHead>> {

	PaperHeadListType()
	{}
}
