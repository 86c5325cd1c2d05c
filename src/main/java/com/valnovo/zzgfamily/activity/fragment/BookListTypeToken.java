package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 列表类型转换器
 */
final class BookListTypeToken extends TypeToken<List<BkLiber>> {
}
