/*
 * Captures List of TableColumnDesc as a Gson Type for the receiver options.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ReceiverListToken extends TypeToken<List<TableColumnDesc>> {}
