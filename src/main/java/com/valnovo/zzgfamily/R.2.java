package com.valnovo.zzgfamily;

public  final class R {
}
