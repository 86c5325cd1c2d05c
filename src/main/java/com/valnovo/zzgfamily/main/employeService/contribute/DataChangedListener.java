/*
 * Callback the comment adapter fires after a comment is successfully deleted.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

public interface DataChangedListener {

    void onDataChanged();
}
