/*
 * Bound to one reply box of one request row. After every edit it records the request id and the
 * box's full current text in the fragment's entReqMap, which so holds one reply per edited row.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valnovo.zzgfamily.bean.ActivityEntReq;
import com.valnovo.zzgfamily.bean.ActivityRequest;

/**
 * Stores the reply text for one request, keyed by its list position, whenever the text is edited.
 */
final class ActivityRequestReplyTextWatcher implements TextWatcher {
    private ActivityRequestAdapter owner;
    private ActivityRequest request;
    private EditText text;
    private int position;

    ActivityRequestReplyTextWatcher(ActivityRequestAdapter owner, ActivityRequest request, EditText text, int position) {
        this.owner = owner;
        this.request = request;
        this.text = text;
        this.position = position;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A fresh ActivityEntReq is built on each edit, with its text read from the EditText, not
        // from the editable argument. Typing "ok" stores "o" and then "ok" under the row's
        // position.
        ActivityEntReq ae = new ActivityEntReq();

        ae.setActivityRequestId(request.getActivityRequestId());
        ae.setRequestReply(text.getText().toString());

        // Each edit replaces the entry for this position, so the map holds only the latest text
        // per row.
        owner.fragment.entReqMap.put(position, ae);
    }
}
