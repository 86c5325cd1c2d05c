/*
 * Single-method callback contract: an implementer runs its action when execute() is called.
 */
package com.valnovo.zzgfamily.activity.fragment;

interface ActionListener {
    void execute();
}
