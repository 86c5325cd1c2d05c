package com.valnovo.zzgfamily.view;

/**
 * One grid button: drawable id, title, a flag ("default" marks the more button) and an enabled
 * state.
 */
public class ButtonGroupView$ButtonGroupItemView
	{
        //资源ID
		private Integer resourceId;
		//标题
		private String title;
		//标记
		private String flag;
		//是否可用
		private boolean enabled;
		
		public ButtonGroupView$ButtonGroupItemView(Integer resourceId, String title, String flag,
				boolean enabled) {
			super();
			this.resourceId = resourceId;
			this.title = title;
			this.flag = flag;
			this.enabled = enabled;
		}

		
		public Integer getResourceId()
		{
			return resourceId;
		}

		public void setResourceId(Integer resourceId)
		{
			this.resourceId = resourceId;
		}

		public String getTitle()
		{
			return title;
		}

		public void setTitle(String title)
		{
			this.title = title;
		}
		
		public String getFlag()
		{
			return flag;
		}

		public void setFlag(String flag)
		{
			this.flag = flag;
		}

		/**
		 * Reads the enabled field; the accessor names use "Enable" while the field is named
		 * enabled.
		 */
		public boolean isEnable()
		{
			return enabled;
		}

		public void setEnable(boolean enable)
		{
			this.enabled = enable;
		}
	}
