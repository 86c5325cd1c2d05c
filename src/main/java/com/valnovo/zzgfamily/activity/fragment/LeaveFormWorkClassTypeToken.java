/*
 * Supplies Gson with the WorkClass type through a TypeToken subclass, for use in deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WorkClass;
import com.google.gson.reflect.TypeToken;

final class LeaveFormWorkClassTypeToken extends TypeToken<WorkClass> {
}
