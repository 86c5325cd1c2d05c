/*
 * Captures the generic type List<CertificateApplyB> so Gson can deserialize a JSON array into that
 * list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CertificateListTypeToken extends TypeToken<List<CertificateApplyB>> {

    CertificateListTypeToken() {
    }
}
