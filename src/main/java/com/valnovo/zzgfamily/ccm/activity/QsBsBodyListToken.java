/*
 * Carries the List of QsBsBody type so Gson can deserialize JSON arrays into it.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.bean.QsBsBody;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class QsBsBodyListToken extends TypeToken<List<QsBsBody>> {
}
