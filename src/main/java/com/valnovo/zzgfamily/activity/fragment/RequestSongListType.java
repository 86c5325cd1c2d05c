/*
 * Gson TypeToken subclass that keeps the List<RequestSong> element type available at runtime for
 * deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.RequestSong;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RequestSongListType extends TypeToken<List<RequestSong>> {
}
