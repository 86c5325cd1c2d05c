/*
 * Gives Gson the WorkClass type when it parses the work class JSON.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WorkClass;
import com.google.gson.reflect.TypeToken;

final class WorkClassTypeToken extends TypeToken<WorkClass> {

}
