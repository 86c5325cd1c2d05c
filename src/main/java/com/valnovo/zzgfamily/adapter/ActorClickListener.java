/*
 * Toggles the selection of one workflow actor row when its layout is tapped. The checkbox image
 * and the actor's select flag are flipped together, so the icon matches the flag that
 * ConfirmClickListener later reads to build the sign list.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;
import android.widget.ImageView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WfModelActor;

final class ActorClickListener implements View.OnClickListener {

    private WfModelActorAdapter adapter;
    private WfModelActor actor;
    private ImageView icon;

    ActorClickListener(WfModelActorAdapter adapter, WfModelActor actor, ImageView icon) {
        this.adapter = adapter;
        this.actor = actor;
        this.icon = icon;
    }

    @Override
    public final void onClick(View v) {
        // The icon is swapped directly rather than through notifyDataSetChanged, so only this
        // row's view changes.
        if (actor.isSelect()) {
            icon.setImageDrawable(adapter.context.getResources().
                    getDrawable(R.drawable.appcheckbox_default));
            actor.setSelect(false);
        } else {
            icon.setImageDrawable(adapter.context.getResources().
                    getDrawable(R.drawable.appcheckbox_checked));
            actor.setSelect(true);
        }
    }

}
