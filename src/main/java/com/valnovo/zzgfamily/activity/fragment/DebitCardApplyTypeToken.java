/*
 * Gson type token carrying the DebitCardApplyB type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.google.gson.reflect.TypeToken;

final class DebitCardApplyTypeToken extends TypeToken<DebitCardApplyB> {
		};
