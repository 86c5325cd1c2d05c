/*
 * Runs the list's multi-select action mode for cash-gift applications. Entering the mode saves the
 * pull-to-refresh mode and turns pulling off. It also swaps in an adapter over only the deletable
 * entries, shown in mode 2. The menu can check or uncheck everything, or send one delete request
 * per checked entry. Leaving the mode clears all checks, puts back an adapter over the full list
 * in mode 1 and restores the saved pull mode, so create and destroy must stay paired.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.adapter.CashgiftApplyAdapter;
import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

final class CashgiftActionModeCallback implements AbsListView.MultiChoiceModeListener {

	/**
	 * Owning fragment; its lists, list view and saved pull mode are read and written directly.
	 */
	private CrashGiftApplyFragment fragment;

	CashgiftActionModeCallback(CrashGiftApplyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// Saved here so onDestroyActionMode can put back whatever pull mode the load callback last
		// chose.
		fragment.savedMode = fragment.applyListView.getMode();
		MenuInflater inflater = mode.getMenuInflater();
		inflater.inflate(R.menu.menu_cashgiftapply_actions, menu);
		fragment.applyListView.setMode(PullToRefreshBase.Mode.DISABLED);
		CashgiftApplyAdapter adapter = new CashgiftApplyAdapter(fragment.getActivity(), fragment.deletableApplies);
		adapter.setMode(2);
		// The adapter gets the action menu so it can act on the menu items itself.
		adapter.setOptionsMenu(menu);
		fragment.applyListView.setAdapter(adapter);

		return true;
	}

	@Override
	public final void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
	}

	@Override
	public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
			case R.id.menu_cashgiftapply_selalltoggle: {
				// The title acts as the toggle state: a title matching the literal means the next
				// press unchecks everything, and any other title means it checks everything. Each
				// branch then changes the title to flip the toggle.
				if ("".equals(item.getTitle())) {
					// Iterates the full list. The deletable entries are the same objects, taken
					// from that list by the load callback, so they are checked too.
					for (CashgiftApplyB n : fragment.cashgiftApplies)
						n.setChecked(false);
					((BaseAdapter) ((HeaderViewListAdapter) fragment.applyListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
					item.setTitle("");
				} else {
					for (CashgiftApplyB n : fragment.cashgiftApplies)
						n.setChecked(true);
					((BaseAdapter) ((HeaderViewListAdapter) fragment.applyListView.getRefreshableView().getAdapter()).getWrappedAdapter()).notifyDataSetChanged();
					item.setTitle("");
				}
				handled = true;
				break;
			}
			case R.id.menu_cashgiftapply_delete: {
				List<CashgiftApplyB> dtos = new ArrayList<CashgiftApplyB>();
				dtos.addAll(fragment.deletableApplies);
				// Each checked entry gets its own GET request and its own callback, so every
				// successful delete removes just its own entry, whatever happens to the others.
				for (CashgiftApplyB n : fragment.deletableApplies) {
					if (n.isChecked()) {
						Long id = n.getCashgiftApplyBId();
						new HttpJsonRequestBuilder(fragment.getActivity())
								.useGet()
								.setUrl(Urls.deleteCashgiftApplyByBId.getValue())
								.setToken(AppHelper.getToken((Context) fragment.getActivity()))
								.addParam("cashgiftApplyBId", id)
								.showMaskWithMessage("\u7533\u8bf7\u4fe1\u606f\u5220\u9664\u4e2d")
								.setCallback(new CashgiftDeleteCallback(fragment, n))
								.execute();
					}
				}
				handled = true;
				break;
			}
		}
		return handled;
	}

	@Override
	public final void onDestroyActionMode(ActionMode mode) {
		// Checks are cleared first so that no entry stays checked when the normal adapter shows it
		// again.
		for (CashgiftApplyB n : fragment.deletableApplies) {
			n.setChecked(false);
		}
		CashgiftApplyAdapter adapter = new CashgiftApplyAdapter(fragment.getActivity(), fragment.cashgiftApplies);
		adapter.setMode(1);
		fragment.applyListView.setMode(fragment.savedMode);
		fragment.applyListView.setAdapter(adapter);
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false tells the framework the menu needed no update.
		return false;
	}

}
