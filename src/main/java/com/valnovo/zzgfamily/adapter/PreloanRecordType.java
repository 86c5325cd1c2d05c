package com.valnovo.zzgfamily.adapter;

import com.valnovo.zzgfamily.bean.librarybean.BkPreloanrecord;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for reading a single BkPreloanrecord from JSON.
 */
final class PreloanRecordType extends TypeToken<BkPreloanrecord> {
}
