/*
 * Captures the generic CashgiftApplyB type so Gson can build the detail record from a load reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.google.gson.reflect.TypeToken;

final class CashgiftApplyBTypeToken extends TypeToken<CashgiftApplyB> {
}
