/*
 * Gson type token carrying the CashgiftApplyB type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.google.gson.reflect.TypeToken;

final class CashgiftApplyTypeToken extends TypeToken<CashgiftApplyB> {
		};
