/*
 * Gson type token carrying List<EcardPosXfdataByDay>, so RepastDaysCallback gets a typed list
 * despite erasure.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RepastDaysTypeToken extends TypeToken<List<EcardPosXfdataByDay>> {
}
