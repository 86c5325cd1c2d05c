/*
 * Captures the generic type List<FileInfo> so Gson can deserialize a JSON array into it.
 */
package com.valnovo.zzgfamily.view.uploadimgview;

import com.valnovo.zzgfamily.bean.FileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FileInfoListType extends TypeToken<List<FileInfo>> {
}
