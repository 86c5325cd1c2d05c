/*
 * An empty final class with no fields or methods.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

public final class WebPageHelper {
}
