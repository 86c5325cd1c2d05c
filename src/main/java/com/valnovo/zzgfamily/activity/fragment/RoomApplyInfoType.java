/*
 * Supplies the RoomApplyInfo type to Gson through TypeToken so an "apply" object can be mapped to
 * that bean.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.RoomApplyInfo;
import com.google.gson.reflect.TypeToken;

final class RoomApplyInfoType extends TypeToken<RoomApplyInfo> {
    RoomApplyInfoType() {
    }
}
