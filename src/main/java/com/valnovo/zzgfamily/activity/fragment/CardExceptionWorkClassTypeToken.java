/*
 * Gson type token for a single WorkClass, used when parsing an employee's shift.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WorkClass;
import com.google.gson.reflect.TypeToken;

final class CardExceptionWorkClassTypeToken extends TypeToken<WorkClass> {
}
