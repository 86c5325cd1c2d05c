package com.valnovo.zzgfamily.view;

/**
 * Callback for a tap on the shown notice text, given the current position.
 */
public interface AutoTextView$OnTextClickListener {
		void onClick(int currentPosition);
	}
