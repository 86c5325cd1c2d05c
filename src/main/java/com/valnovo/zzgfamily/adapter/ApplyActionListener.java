/*
 * Callback with no arguments that an adapter fires when a row's action button is tapped.
 */
package com.valnovo.zzgfamily.adapter;

public interface ApplyActionListener {

    public void onAction();

}
