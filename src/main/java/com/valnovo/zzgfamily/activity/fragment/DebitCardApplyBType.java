/*
 * Gives Gson the DebitCardApplyB type that DebitCardSaveCallback deserializes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.google.gson.reflect.TypeToken;

final class DebitCardApplyBType extends TypeToken<DebitCardApplyB> {
}
