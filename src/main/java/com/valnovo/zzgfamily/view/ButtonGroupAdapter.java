/*
 * Binds ButtonGroupView items to button_group_item rows, and each row shows an icon, a title, and
 * a badge that starts hidden. While binding, it passes the badge of the row whose title equals a
 * fixed string to the group's dangView field. The group can then show or update that badge later.
 * getItems returns the same list object given to the constructor.
 */
package com.valnovo.zzgfamily.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.view.ButtonGroupView.ButtonGroupItemView;

import java.util.List;

final class ButtonGroupAdapter extends ArrayAdapter<ButtonGroupView.ButtonGroupItemView> {

	private List<ButtonGroupItemView> items;
	
	private ButtonGroupView group;
	
	public ButtonGroupAdapter(ButtonGroupView group, Context context, List<ButtonGroupItemView> items) {
		super(context, 0, items);
		this.group = group;
		this.items = items;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A new row is inflated on every call and any recycled view is discarded, so each bind
		// produces a fresh badge instance.
		view = LayoutInflater.from(getContext()).inflate(R.layout.button_group_item, parent, false);
		ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
		BadgeView badgeView = (BadgeView) view.findViewById(R.id.iconBadge);
		badgeView.setVisibility(View.INVISIBLE);
		TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		ButtonGroupItemView item = getItem(position);
		// Items without a resource id get a cleared image instead of keeping an old icon.
		if (item.getResourceId() != null)  {
			ivIcon.setImageResource(item.getResourceId());
		} else {
			ivIcon.setImageBitmap(null);
		}
		if (item.getTitle() != null) {
			tvTitle.setText(item.getTitle());
			// Each time this row is bound again, dangView is replaced by the newest badge
			// instance.
			if ("黨工團服務".equals(item.getTitle())) {
				group.dangView = badgeView;
			}
		}
		return view;
	}

	public List<ButtonGroupItemView> getItems() {
		return items;
	}
}
