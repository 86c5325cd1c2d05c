/*
 * Captures List<EmpDebitCardInfo> so Gson can deserialize the debit-card array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.EmpDebitCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EmpDebitCardListType extends TypeToken<List<EmpDebitCardInfo>> {
}
