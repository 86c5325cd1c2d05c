/*
 * Gson type token that captures List<CardException>, so the element type survives erasure when
 * parsing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CardException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CardExceptionListTypeToken extends TypeToken<List<CardException>> {
}
