/*
 * Captures the generic type List<DebitCardApplyB> so Gson can deserialize a list whose elements
 * are typed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DebitCardApplyListTypeToken extends TypeToken<List<DebitCardApplyB>> {
}
