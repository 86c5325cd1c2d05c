/*
 * Sends taps on the certificate form to ProveOpenDetailFragment. Each view gets its own listener,
 * and the fixed index it holds decides whether a tap saves, submits or opens a choice list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

/**
 * The clickable fields and buttons of the certificate form: a choice field opens its options (the
 * index ChoiceDialogListener reads), SAVE saves and SUBMIT confirms.
 */
final class ProveChoiceClickListener implements View.OnClickListener {
    /**
     * Both markers are negative, so they never collide with choice indices, which are zero or
     * more.
     */
    static final int SAVE = -1;
    static final int SUBMIT = -2;
    private ProveOpenDetailFragment fragment;
    private int index;

    ProveChoiceClickListener(ProveOpenDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == SAVE) {
            fragment.save();
        } else if (index == SUBMIT) {
            fragment.submit();
        } else {
            // Any other index goes to showChoices, for example 4 for the certificate type.
            fragment.showChoices(index);
        }
    }
}
