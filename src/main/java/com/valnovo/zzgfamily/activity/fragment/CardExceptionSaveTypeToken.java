/*
 * Gson type token passed to fromJson so that it builds a CardException from JSON.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CardException;
import com.google.gson.reflect.TypeToken;

final class CardExceptionSaveTypeToken extends TypeToken<CardException> {
}
