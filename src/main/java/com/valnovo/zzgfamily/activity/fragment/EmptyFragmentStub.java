/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class EmptyFragmentStub {
}
