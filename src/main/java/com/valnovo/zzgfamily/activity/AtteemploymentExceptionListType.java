/*
 * Gson type token for a List of Atteemployment, needed because generic list types are otherwise
 * erased at runtime.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.Atteemployment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AtteemploymentExceptionListType extends TypeToken<List<Atteemployment>> {}
