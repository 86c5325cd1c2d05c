/*
 * Gson TypeToken subclass that keeps the List<RoomApplyInfo> element type at runtime, so the list
 * can be deserialized.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.RoomApplyInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RoomApplyInfoListType extends TypeToken<List<RoomApplyInfo>> {
}
