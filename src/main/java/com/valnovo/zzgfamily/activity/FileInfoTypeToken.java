/*
 * Gson TypeToken subclass that captures FileInfo as a reflective Type for deserialising.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.FileInfo;
import com.google.gson.reflect.TypeToken;

final class FileInfoTypeToken extends TypeToken<FileInfo> {}
