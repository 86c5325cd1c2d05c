/*
 * Gson type token for List<MenJinRecords>, used to parse the following day's record array.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.MenJinRecords;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MenJinRecordsAfterToken  extends TypeToken<List<MenJinRecords>> {}
