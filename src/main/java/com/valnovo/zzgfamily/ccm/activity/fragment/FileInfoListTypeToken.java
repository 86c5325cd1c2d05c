/*
 * Captures List<FileInfo> as a generic type so Gson can deserialize a typed list.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FileInfoListTypeToken extends TypeToken<List<FileInfo>> {
}
