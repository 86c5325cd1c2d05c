/*
 * Gson type token for reading the types array as a list of TableColumnDesc.
 */
package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ColumnDescListToken extends TypeToken<List<TableColumnDesc>> {}
