/*
 * Supplies List<SpecialWomanRoom> to Gson through TypeToken, so the room array is read as a typed
 * list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.SpecialWomanRoom;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SpecialWomanRoomListType extends TypeToken<List<SpecialWomanRoom>> {
    SpecialWomanRoomListType() {
    }
}
