/*
 * Captures the generic type List<FileInfo> so that Gson can deserialize the reply's file list.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.valnovo.zzgfamily.bean.FileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DefaultFileInfoListType extends TypeToken<List<FileInfo>> {
}
