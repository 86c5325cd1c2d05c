/*
 * Gson type token carrying the generic List of TableColumnDesc, used to read the types array.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TableColumnDescListTypeToken extends TypeToken<List<TableColumnDesc>> {}
