/*
 * Captures the generic type List of PersonalInfoApplyB so Gson can deserialize a JSON array into
 * it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PersonApplyListTypeToken extends TypeToken<List<PersonalInfoApplyB>> {}
