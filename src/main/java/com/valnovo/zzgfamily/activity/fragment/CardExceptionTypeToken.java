/*
 * Gson type token carrying the CardException type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CardException;
import com.google.gson.reflect.TypeToken;

final class CardExceptionTypeToken extends TypeToken<CardException> {
	}
