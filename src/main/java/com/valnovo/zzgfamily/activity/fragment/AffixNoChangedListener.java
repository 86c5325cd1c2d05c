/*
 * Whenever the adapter reports an affix-number change, marks the fragment as edited by setting
 * editMode to "1" and has it recompute the save button's state.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.view.uploadimgview.base.BaseDefaultFileAdapter;

final class AffixNoChangedListener implements BaseDefaultFileAdapter.OnAffixNoChanged {
	private PersonMarrayInfosFragment fragment;

	AffixNoChangedListener(PersonMarrayInfosFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onAffixNoChanged() {
		// Set before updateSaveButtonState so the recomputed state sees the edit.
		this.fragment.editMode = "1";
		this.fragment.updateSaveButtonState();
	}
}
