package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.bean.TestPaperHead1;
import com.google.gson.reflect.TypeToken;

/**
 * TypeToken for TestPaperHead1, used with Gson.fromJson.
 */
final class TestPaperHeadToken extends TypeToken<TestPaperHead1> {
}
