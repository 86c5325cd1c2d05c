/*
 * Reacts to edits of the bank name field: a name found in valueCodeMap triggers a card number
 * query for its code, and any other text clears the card number field.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.FundWithdraw;

final class BankNameTextWatcher implements TextWatcher {


    private BankNameLoadCallback holder;

    BankNameTextWatcher(BankNameLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String strCode = holder.fragment.valueCodeMap.get(s.toString());
        if (holder.fragment.withdraw == null) {
            // Creating an empty withdraw here lets the comparison below call getBankCardNo without
            // a null check.
            holder.fragment.withdraw = new FundWithdraw();
        }
        if (strCode != null) {
            holder.fragment.queryBankCardNo(strCode);
        } else {
            // A card number equal to the one on withdraw is kept; any other is cleared.
            if (holder.fragment.mBankCardNo.getText().toString() != null && !holder.fragment.mBankCardNo.getText().toString().equals(holder.fragment.withdraw.getBankCardNo())) {
                holder.fragment.mBankCardNo.setText("");
            }
        }
    }
}
