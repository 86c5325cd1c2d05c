/*
 * Draws each signable workflow node as a row showing its first signer and the node name, with a
 * tappable name and an optional delete icon. The click listeners created in getView act on the
 * fragment's signModels, models and editModelId by row position. getView also writes back to the
 * bean: a node with no signers is flagged editable so that ModelEditClickListener will accept a
 * tap on it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelActor;

import java.util.List;

public final class WfModelAdapter extends ArrayAdapter<WfModel> {

    final DianziQianheFragment fragment;

    /**
     * The same list passed to the superclass, kept here to tell which row is last.
     */
    private List<WfModel> models;

    public WfModelAdapter(DianziQianheFragment fragment, Context ctx, List models) {
        super(ctx, 0, models);
        this.fragment = fragment;
        this.models = models;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.wf_model_adapter, parent, false);
        }
        TextView nameTextView = (TextView) view.findViewById(R.id.nameTextView);
        ImageView lineImageView = (ImageView) view.findViewById(R.id.lineImageView);
        ImageView deleteIamgeView = (ImageView) view.findViewById(R.id.deleteIamgeView);
        WfModel tempModel = getItem(position);
        // Must not be null, since its size is read below without a check.
        List actores = tempModel.getSignActores();

        //判断是否允许删除
        if ("Y".equals(tempModel.getAllowEmpty()))
            deleteIamgeView.setVisibility(View.VISIBLE);
        else {
            // Only nodes whose allowEmpty is "Y" show the delete icon, so other nodes cannot reach
            // ModelDeleteClickListener.
            deleteIamgeView.setVisibility(View.GONE);
        }

        // Example: with a signer named X on node "Review", the row reads "X  Review". A node with
        // no signers shows the edit prompt before its name instead.
        if (actores.size() > 0)
            nameTextView.setText(((WfModelActor) actores.get(0)).getActorEmpName() + "  " + tempModel.getModelName());
        else {
            // The flag is set on the bean itself, so it stays after the row view is recycled or
            // redrawn.
            tempModel.setIsEdit("Y");
            nameTextView.setText("可点此编辑" + "   " + tempModel.getModelName());
        }
        // The connector line is hidden only under the last row. For example, with three nodes,
        // positions 0 and 1 show it and position 2 does not.
        if (position == this.models.size() - 1)
            lineImageView.setVisibility(View.GONE);
        else {
            lineImageView.setVisibility(View.VISIBLE);
        }
        // New listeners are attached on every bind, replacing those from the row's previous
        // position when views are recycled.
        nameTextView.setOnClickListener(new ModelEditClickListener(this, position));
        deleteIamgeView.setOnClickListener(new ModelDeleteClickListener(this, position));
        return view;
    }
}
