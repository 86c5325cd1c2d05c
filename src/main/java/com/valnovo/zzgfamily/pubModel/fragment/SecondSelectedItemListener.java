/*
 * When the first spinner's selection changes, it looks up the list for the selected text in the
 * fragment's dataMap. It then installs a new ArrayAdapter with that list on the second spinner, so
 * the second spinner's choices follow the first.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

final class SecondSelectedItemListener implements AdapterView.OnItemSelectedListener {
    private SecondSelectedFragment fragment;

    SecondSelectedItemListener(SecondSelectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The key is the selected item's toString(), so dataMap keys must match the first
        // spinner's displayed text.
        List items = (List) this.fragment.dataMap.get(this.fragment.firstSpinner.getSelectedItem().toString());
        // A key with no entry gives an empty list, leaving the second spinner with no choices
        // instead of throwing.
        if (items == null) {
            items = new ArrayList();
        }

        this.fragment.adapter = new ArrayAdapter(this.fragment.context, android.R.layout.simple_spinner_item, items);
        this.fragment.adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.fragment.secondSpinner.setAdapter(this.fragment.adapter);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
