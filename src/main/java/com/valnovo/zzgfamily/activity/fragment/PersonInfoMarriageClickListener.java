/*
 * Opens the marriage info editor from the detail fragment under request code 1. It then marks the
 * host activity's result as OK, so the host's caller sees OK once the host finishes, whatever the
 * editor returns.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.PersonMarrayInfosActivity;

final class PersonInfoMarriageClickListener implements View.OnClickListener {
    private PersonInfoDetailFragment fragment;

    PersonInfoMarriageClickListener(PersonInfoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), PersonMarrayInfosActivity.class), 1);
        fragment.getActivity().setResult(Activity.RESULT_OK);

    }
}
