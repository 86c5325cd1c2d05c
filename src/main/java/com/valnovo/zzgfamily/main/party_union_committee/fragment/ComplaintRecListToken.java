/*
 * Gson type token that lets ComplainRecordsCallback read the record array as a List of
 * ComplaintRec.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import com.valnovo.zzgfamily.main.party_union_committee.bean.ComplaintRec;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ComplaintRecListToken extends TypeToken<List<ComplaintRec>>
{
}
