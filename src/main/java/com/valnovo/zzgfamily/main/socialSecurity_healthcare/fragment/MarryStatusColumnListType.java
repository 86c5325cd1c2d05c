/*
 * Gson type token for List<TableColumnDesc>, passed to fromJson when parsing marriage status
 * types.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MarryStatusColumnListType extends TypeToken<List<TableColumnDesc>> {
}
