/*
 * Confirms the actor selection dialog for one workflow model. It copies the actors whose select
 * flag is set (toggled by ActorClickListener) into a new sign list and stores that list on the
 * adapter's model with the same id. It writes the selected names, comma-joined, into the given
 * text view and then dismisses the dialog.
 */
package com.valnovo.zzgfamily.adapter;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelActor;

import java.util.ArrayList;
import java.util.List;

final class ConfirmClickListener implements View.OnClickListener{

    private WfModelAdapter fragment;

    private WfModel model;

    private List actors;

    private TextView textView;

    private AlertDialog dialog;

    ConfirmClickListener(WfModelAdapter fragment, WfModel model,
                         List actors, TextView textView, AlertDialog dialog) {
        this.fragment = fragment;
        this.model = model;
        this.actors = actors;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final void onClick(View v) {
        // The model's name is added, keyed by itself, only when modelValues already holds at least
        // one entry.
        if (fragment.modelValues.values().size() > 0) {
            fragment.modelValues.put(model.getModelName(), model.getModelName());
        }
        String actor = "";
        if (fragment.models != null && fragment.models.size() > 0) {
            List<WfModelActor> signActores = new ArrayList<>();
            for (int i = 0; i < actors.size(); i++) {
                if (((WfModelActor) actors.get(i)).isSelect()) {
                    signActores.add((WfModelActor) actors.get(i));
                    actor += ((WfModelActor) actors.get(i)).getActorEmpName() + ",";
                }
            }

            for (WfModel m : fragment.models) {
                if (model.getModelId().equals(m.getModelId())) {
                    m.setSignActores(signActores);
                    break;
                }
            }

            // A comma follows each selected name, so the last character is cut: names A and B
            // become "A,B". With no selection the text view keeps its old text, while the model
            // still receives an empty list.
            if (actor.length() > 1)
                textView.setText(actor.substring(0, actor.length() - 1));
        } else
            Snackbar.make(fragment.fragment.getView(), "完整签核路径不能为空，请重新申请提交！", Snackbar.LENGTH_SHORT).show();

        dialog.dismiss();
    }

}
