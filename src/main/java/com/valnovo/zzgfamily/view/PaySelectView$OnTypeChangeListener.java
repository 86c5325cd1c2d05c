package com.valnovo.zzgfamily.view;

public interface PaySelectView$OnTypeChangeListener{
		/**
		 * Gets the selected pay type string.
		 */
		void TypeChangeListener(String payType);
	}
