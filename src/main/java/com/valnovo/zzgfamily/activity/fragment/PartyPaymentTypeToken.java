/*
 * Gson type token that captures the List of PartyPayment type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PartyPayment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PartyPaymentTypeToken extends TypeToken<List<PartyPayment>> {
}
