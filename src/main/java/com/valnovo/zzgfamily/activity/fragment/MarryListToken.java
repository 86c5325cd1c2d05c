/*
 * Captures List of TableColumnDesc as a Gson Type for the marriage-condition options.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MarryListToken extends TypeToken<List<TableColumnDesc>> {}
