/*
 * Opens the approver input panel for a row the adapter has marked editable. It also records that
 * row's model id in editModelId, which ApproverQueryCallback later uses to attach the chosen
 * approver. Taps on rows whose isEdit is not "Y" change nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.WfModel;

/**
 * 流程模型节点的编辑操作类
 */
final class ModelEditClickListener implements View.OnClickListener {
    private int position;
    private WfModelAdapter adapter;

    ModelEditClickListener(WfModelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if ("Y".equals(((WfModel) this.adapter.fragment.signModels.get(this.position)).getIsEdit())) {
            this.adapter.fragment.approverLayout.setVisibility(View.VISIBLE);
            this.adapter.fragment.editModelId = ((WfModel) this.adapter.fragment.signModels.get(this.position)).getModelId();
        }
    }
}
