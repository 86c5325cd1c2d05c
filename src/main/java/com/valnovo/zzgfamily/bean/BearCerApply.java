/*
 * Declares an empty bean with no fields or methods, so instances carry no state.
 */
package com.valnovo.zzgfamily.bean;

public class BearCerApply {
}
