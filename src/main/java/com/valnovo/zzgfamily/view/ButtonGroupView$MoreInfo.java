package com.valnovo.zzgfamily.view;

/**
 * Supplies the start and end texts of a "more info" prompt and the action it triggers.
 */
public interface ButtonGroupView$MoreInfo
	{
		public String moreinfoStartText();
		
		public String moreinfoEndlText();
		
		public void moreinfoToWhat();
	}
