/*
 * Gson type token for a List of Atteemployment, used by the attendance summary callback to
 * deserialize its record array.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.Atteemployment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AtteemploymentListType extends TypeToken<List<Atteemployment>> {}
