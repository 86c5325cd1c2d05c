/*
 * Gives Gson the QsBsHead type when reading one JSON object.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.bean.QsBsHead;
import com.google.gson.reflect.TypeToken;

final class QsBsHeadToken extends TypeToken<QsBsHead> {
}
