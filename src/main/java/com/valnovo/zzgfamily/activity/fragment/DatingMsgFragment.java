/*
 * Serves as the dating messages home, where each of six rows opens its own list activity for a
 * result. onCreateView attaches a debouncing DatingMsgRowClickListener to every row, and that
 * listener calls onClick. onClick picks the activity from the tapped view's id.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.DatingMsgAuthorityActivity;
import com.valnovo.zzgfamily.activity.DatingMsgChatListActivity;
import com.valnovo.zzgfamily.activity.DatingMsgFollowerActivity;
import com.valnovo.zzgfamily.activity.DatingMsgLikeActivity;
import com.valnovo.zzgfamily.activity.DatingMsgNoticeListActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;

/**
 * The dating messages home: one row each for the chat lists (heart-matched, strangers), the
 * hand-in-hand requests, the private-info requests, who likes me and the system notices.
 */
public class DatingMsgFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dating_msg_fragment, container, false);
        // The order here does not matter; onClick tells rows apart by id alone.
        int[] rows = {R.id.dating_msg_heard_object, R.id.dating_msg_stranger, R.id.msg_hand, R.id.msg_meet,
                R.id.msg_like, R.id.dating_msg_notice_sys};
        for (int id : rows) {
            view.findViewById(id).setOnClickListener(new DatingMsgRowClickListener(this));
        }
        return view;
    }

    final void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Both chat rows open the same activity; the extra is 0 for the heart-matched row and
            // 1 for the stranger row.
            case R.id.dating_msg_heard_object:
            case R.id.dating_msg_stranger:
                intent = new Intent(getActivity(), DatingMsgChatListActivity.class);
                intent.putExtra("heart0_or_stranger1", view.getId() == R.id.dating_msg_heard_object ? 0 : 1);
                break;
            case R.id.msg_hand:
                intent = new Intent(getActivity(), DatingMsgFollowerActivity.class);
                break;
            case R.id.msg_meet:
                intent = new Intent(getActivity(), DatingMsgAuthorityActivity.class);
                break;
            case R.id.msg_like:
                intent = new Intent(getActivity(), DatingMsgLikeActivity.class);
                break;
            // The notice row, and any other id, falls through to the system notice list.
            default:
                intent = new Intent(getActivity(), DatingMsgNoticeListActivity.class);
                break;
        }
        // Every row is started with request code 1, so a result handler cannot tell from the code
        // which row was opened.
        startActivityForResult(intent, 1);
    }

    /**
     * Called when a message arrives by push; the rows hold no counts, so only the activity's
     * result is set to tell the dating home to reload its badge.
     */
    public final void refresh() {
        // Skipped when the fragment is detached, since getActivity() then returns null.
        if (getActivity() != null) {
            getActivity().setResult(android.app.Activity.RESULT_OK);
        }
    }
}
