/*
 * Gson type token that keeps the generic element type so the marriage cash-gift array can be
 * parsed into a list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MarryCashgiftListToken extends TypeToken<List<CashgiftApplyB>> {}
