/*
 * Gson TypeToken subclass capturing WfOrder as a reflective Type, used by WfOrderCallback.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.WfOrder;
import com.google.gson.reflect.TypeToken;

final class WfOrderTypeToken extends TypeToken<WfOrder> {
    WfOrderTypeToken() {
    }
}
