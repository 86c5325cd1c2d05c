package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.google.gson.reflect.TypeToken;

final class CertificateApplyBTypeToken2 extends TypeToken<CertificateApplyB> {}
