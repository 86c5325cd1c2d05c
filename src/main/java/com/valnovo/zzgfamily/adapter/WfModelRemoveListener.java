/*
 * Removes one workflow model from a WfModelAdapter when clicked. First, every transition in any
 * model that points at the removed model's number is redirected to the removed model's first
 * transition target. The model is then dropped from adapter.models and from the adapter's data,
 * matched by getBiaoShi.
 */
package com.valnovo.zzgfamily.adapter;

import android.view.View;

import com.valnovo.zzgfamily.bean.WfModel;
import com.valnovo.zzgfamily.bean.WfModelTransition;

import java.util.ArrayList;
import java.util.List;

final class WfModelRemoveListener implements View.OnClickListener {

	private WfModelAdapter adapter;
	private WfModel model;
	private int position;
	
	WfModelRemoveListener(WfModelAdapter adapter, WfModel model, int position) {
		this.adapter = adapter;
		this.model = model;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		
		// The loop runs over a copy because adapter.models is changed inside it; removing from the
		// list being iterated would throw ConcurrentModificationException.
		List<WfModel> models =  new ArrayList<>();
		models.addAll(adapter.models);
		if (adapter.models != null && adapter.models.size() > 0) {
			String modelNo = model.getModelNo();
			for (WfModel m1 : models) {
				if (m1.getTransitiones() != null && m1.getTransitiones().size() > 0) {
					for (WfModelTransition wt : m1.getTransitiones()) {
						if (modelNo.equals(wt.getToTarget())) {
							// Redirects only when the removed model has at least one transition.
							if (model.getTransitiones() != null && model.getTransitiones().size() > 0) {
								wt.setToTarget(model.getTransitiones().get(0).getToTarget());
							}
						}
					}
				}
				if (m1.getBiaoShi().equals(model.getBiaoShi())) {
					adapter.notifyItemRemoved(position);
					adapter.models.remove(m1);
					adapter.getData().remove(model);
				}
			}
		}
		// A full refresh follows the per-item notify, since transition targets in other rows may
		// have changed.
		adapter.notifyDataSetChanged();
		
	}

}
