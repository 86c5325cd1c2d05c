package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 列表类型转换器
 */
final class CategoryListTypeToken extends TypeToken<List<BkCategory>> {
}
