/*
 * Completion handler for deleting one application record. On success it drops that record from
 * both the checked list and the full list, shows a success toast and redraws the list; a failed
 * request changes nothing and shows nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class PersonInfoDeleteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersonInfoFragment fragment;
    private PersonalInfoApplyB info;
    PersonInfoDeleteCallback(PersonInfoFragment fragment, PersonalInfoApplyB info){
        this.fragment = fragment;
        this.info = info;
    }
    @Override
    public final void callback(boolean successful, String result, HttpJsonAsyncOptions options) {
        if (successful) {
            // Removing the record from both lists keeps the deletable selection and the shown list
            // in step; remove(Object) drops only the first equal element.
            fragment.checkedItems.remove(info);
            fragment.applyItems.remove(info);
            Toast.makeText(fragment.getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            ((BaseAdapter) ((HeaderViewListAdapter) fragment.listView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
        }

    }
}
