/*
 * Gson type token that lets CertsInfoCallback read a JSON array as a list of CertBank.
 */
package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.CertBank;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CertBankListToken extends TypeToken<List<CertBank>> {}
