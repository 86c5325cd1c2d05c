/*
 * Deletes one node from the workflow chain shown by WfModelAdapter and relinks the chain around
 * it. It finds the node in the fragment's signModels by row position and takes its successor from
 * its first transition. Any model whose first transition led to the deleted node is then pointed
 * at that successor. Finally the node is removed from the full models list and updateModels
 * refreshes the view; signModels itself is not changed here.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelTransition;

/**
 * 流程模型节点的删除操作类
 */
final class ModelDeleteClickListener implements View.OnClickListener {
    private int position;
    private WfModelAdapter adapter;

    ModelDeleteClickListener(WfModelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the first transition only; with no transitions the successor is null.
        WfModel signModel = (WfModel) this.adapter.fragment.signModels.get(this.position);
        // Example: in a chain A→B→C with B deleted, str is C, and A's first transition is
        // redirected from B to C. If B has no transitions, A's target becomes null.
        String str = (signModel.getTransitiones() != null && signModel.getTransitiones().size() > 0)
                ? signModel.getTransitiones().get(0).getToTarget() : null;
        // modelNo must be non-null because equals is called on it. Predecessors are matched by
        // modelNo, while the node to remove is matched by modelId.
        String modelNo = ((WfModel) this.adapter.fragment.signModels.get(this.position)).getModelNo();
        if ((this.adapter.fragment.models != null) && (this.adapter.fragment.models.size() > 0))
            for (int i = 0; i < this.adapter.fragment.models.size(); i++) {
                if (((WfModel) this.adapter.fragment.models.get(i)).getTransitiones() != null)
                    if (((WfModel) this.adapter.fragment.models.get(i)).getTransitiones().size() > 0)
                        if (modelNo.equals(((WfModel) this.adapter.fragment.models.get(i))
                                .getTransitiones().get(0).getToTarget()))
                            ((WfModel) this.adapter.fragment.models.get(i)).getTransitiones().get(0)
                                    .setToTarget(str);
                if (!((WfModel) this.adapter.fragment.models.get(i)).getModelId()
                        .equals(((WfModel) this.adapter.fragment.signModels.get(this.position)).getModelId())) continue;
                // Removes by object, so List.remove uses equals to find the first matching
                // element.
                this.adapter.fragment.models.remove(this.adapter.fragment.models.get(i));
            }
        // Refreshes the fragment after the models have been relinked and trimmed.
        adapter.fragment.updateModels();
    }
}
