/*
 * Captures the generic type List<ImgInfo> for Gson's deserialization of image lists.
 */
package com.valnovo.zzgfamily.view.uploadimgview.base;

import com.valnovo.zzgfamily.bean.ImgInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ImgInfoListType extends TypeToken<List<ImgInfo>> {
}
