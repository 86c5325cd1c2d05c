/*
 * Captures the generic type List<EmpCashGift> so Gson can deserialize a JSON array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.EmpCashGift;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CashGiftListType extends TypeToken<List<EmpCashGift>> {

	CashGiftListType()
	{}
}
