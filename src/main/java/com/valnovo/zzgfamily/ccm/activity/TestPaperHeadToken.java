package com.valnovo.zzgfamily.ccm.activity;

import com.valnovo.zzgfamily.ccm.bean.TestPaperHead;
import com.google.gson.reflect.TypeToken;

/**
 * TypeToken for TestPaperHead, used with Gson.fromJson.
 */
final class TestPaperHeadToken extends TypeToken<TestPaperHead> {
}
