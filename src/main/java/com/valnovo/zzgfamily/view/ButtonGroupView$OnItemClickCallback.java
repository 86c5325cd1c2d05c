package com.valnovo.zzgfamily.view;

import android.content.Context;

/**
 * Receives a button tap with its index and item.
 */
public interface ButtonGroupView$OnItemClickCallback
	{
		public void click(Context context, int index, ButtonGroupView$ButtonGroupItemView item);
	}
