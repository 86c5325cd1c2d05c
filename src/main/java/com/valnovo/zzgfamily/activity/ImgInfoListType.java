/*
 * An empty TypeToken subclass that captures List<ImgInfo>, so Gson can turn a JSON array into that
 * generic list.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.ImgInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ImgInfoListType extends TypeToken<List<ImgInfo>>
{
}
