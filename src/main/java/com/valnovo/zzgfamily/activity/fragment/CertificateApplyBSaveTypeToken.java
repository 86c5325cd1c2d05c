/*
 * Gson type token that carries CertificateApplyB for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.google.gson.reflect.TypeToken;

final class CertificateApplyBSaveTypeToken extends TypeToken<CertificateApplyB> {}
