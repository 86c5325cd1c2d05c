package com.valnovo.zzgfamily.view;

    /**
     * Callback for a "more info" action and its start and end texts.
     */
    public interface ButtonGroupView2$MoreInfo{
    	public void moreinfoToWhat();

		public String moreinfoStartText();

		public String moreinfoEndlText();
        
    }
