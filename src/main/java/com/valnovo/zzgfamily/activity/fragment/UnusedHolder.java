/*
 * Empty final class with no fields, constructors or methods.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class UnusedHolder {
}
