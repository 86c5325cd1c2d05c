/*
 * Gson type token for the scope list of TableColumnDesc read by ComplainDetailTypesCallback.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ComplainCategoryListToken extends TypeToken<List<TableColumnDesc>>
{
}
