/*
 * Captures the same generic List<FileInfo> type for Gson as FileInfoListTypeToken.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FileInfoListTypeTokenDup extends TypeToken<List<FileInfo>> {
}
