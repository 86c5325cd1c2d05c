/*
 * Gson type token for a List of Atteemployment, used by the leave-detail callback.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.Atteemployment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LavAtteemploymentListType extends TypeToken<List<Atteemployment>> {}
