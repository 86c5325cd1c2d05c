/*
 * Loads bank names into the fragment's options and valueCodeMap, shows the bank name of an
 * existing withdraw record, then starts watching the bank name field.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.util.ResultCallback;

import java.util.List;

final class BankNameLoadCallback implements ResultCallback {

    final FundApplyFragment fragment;

    BankNameLoadCallback(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object res) {
        List<TableColumnDesc> columnDescs = (List<TableColumnDesc>) res;
        for (TableColumnDesc desc : columnDescs) {
            fragment.bankNameOptions.add(desc.getValueDesc());
            // The map is filled both ways, description to code and code to description.
            this.fragment.valueCodeMap.put(desc.getValueDesc(), desc.getColumnValue());
            fragment.valueCodeMap.put(desc.getColumnValue(), desc.getValueDesc());
        }
        if (fragment.withdraw != null) {
            fragment.mBankName.setText(fragment.valueCodeMap.get(fragment.withdraw.getBankName()));
        }

        // The watcher is attached after setText, so filling in the saved name does not fire a card
        // lookup.
        fragment.mBankName.addTextChangedListener(new BankNameTextWatcher(BankNameLoadCallback.this));
    }
}
