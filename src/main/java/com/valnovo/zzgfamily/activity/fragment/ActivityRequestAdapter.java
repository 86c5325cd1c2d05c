/*
 * Turns a list of ActivityRequest items into form rows, each showing the request name and either a
 * free-text field or a tap-to-select label. getView attaches an ActivityRequestReplyTextWatcher to
 * the text field and an ActivityRequestClickListener to the label. Each is given this adapter, the
 * row's item and its position, so edits and selections are handled by those listeners rather than
 * here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.ActivityRequest;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class ActivityRequestAdapter extends ArrayAdapter<ActivityRequest> {

    /**
     * Fragment the adapter was built for; getView itself never reads it.
     */
    final ActivityPartyDetailFragment fragment;

    public ActivityRequestAdapter(ActivityPartyDetailFragment fragment, Context context, List<ActivityRequest> activityRequests) {
        // Resource id 0 is passed because getView inflates its own row layout instead of using
        // ArrayAdapter's default view.
        super(context, 0, activityRequests);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, so the listeners added below never pile up on a
        // view reused from another position.
        convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_activity_request, parent, false);
        final ActivityRequest currentReply = getItem(position);
        final ViewHolder holder = ViewHolder.from(convertView);
        TextView titleText = (TextView) holder.findView(R.id.request_title);
        EditText valueText = (EditText) holder.findView(R.id.request_value);
        TextView selectText = (TextView) holder.findView(R.id.select);

        titleText.setText(currentReply.getRequestName() + ":");
        // Type "B" rows clear and hide the text field and show the select label; any other type,
        // including null, shows the editable field instead.
        if ("B".equals(currentReply.getRequestType())) {
            selectText.setVisibility(View.VISIBLE);
            valueText.setText("");
            valueText.setVisibility(View.GONE);
        } else {
            selectText.setVisibility(View.GONE);
            valueText.setVisibility(View.VISIBLE);
        }

        valueText.addTextChangedListener(new ActivityRequestReplyTextWatcher(this, currentReply, valueText, position));
        selectText.setOnClickListener(new ActivityRequestClickListener(this, currentReply, position, selectText));

        return convertView;
    }
}
