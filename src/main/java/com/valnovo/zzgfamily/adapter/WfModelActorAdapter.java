/*
 * Lists the candidate actors of a workflow model, with a checkbox image per row. getView draws
 * each image from the actor's select flag and attaches ActorClickListener to the row layout, which
 * flips the flag and the image in place. ConfirmClickListener later collects the flagged actors.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WfModelActor;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.util.List;

public final class WfModelActorAdapter extends ArrayAdapter<WfModelActor> {

    /**
     * Package-visible so ActorClickListener can load the checkbox drawables.
     */
    Context context;

    public WfModelActorAdapter(Context context, List<WfModelActor> items) {
        super(context, 0, items);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.wf_model_actor_item, parent, false);
        }
        WfModelActor item = getItem(position);
        String actorEmpName = item.getActorEmpName();

        ViewHolder holder = ViewHolder.from(convertView);

        LinearLayout layout = (LinearLayout) holder.findView(R.id.wf_model_actor_layout);
        TextView actorName = (TextView) holder.findView(R.id.wf_model_actor_name);
        ImageView icon = (ImageView) holder.findView(R.id.wf_model_actor_isSelect);
        // The image is set from the flag on every bind, so a recycled row never shows the previous
        // actor's state.
        if (item.isSelect()) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.appcheckbox_checked));
        } else {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.appcheckbox_default));
        }

        // A new listener bound to the current item and its icon is attached on each bind, so a
        // recycled row toggles the actor it now shows.
        layout.setOnClickListener(new ActorClickListener(this, item, icon));

        actorName.setText(actorEmpName);

        return convertView;
    }

}
