package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 列字段列表的Gson类型
 */
final class TableColumnListType extends TypeToken<List<TableColumnDesc>> {}
