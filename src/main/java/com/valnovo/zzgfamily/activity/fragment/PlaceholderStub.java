/*
 * An empty final class with no fields or methods.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class PlaceholderStub {
}
