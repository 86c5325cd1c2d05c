/*
 * Gson TypeToken subclass that keeps List<SpecialWomanRoom> available at runtime for the room list
 * callback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.SpecialWomanRoom;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WomenRecordRoomListType extends TypeToken<List<SpecialWomanRoom>> {
}
