/*
 * An ItemTouchHelper that only passes its callback, such as DragItemCallback, to the superclass.
 */
package com.valnovo.zzgfamily.util;

import android.support.v7.widget.helper.ItemTouchHelper;

public final class DragTouchHelper extends ItemTouchHelper {

	public DragTouchHelper(Callback callback) {
		super(callback);
	}

}
