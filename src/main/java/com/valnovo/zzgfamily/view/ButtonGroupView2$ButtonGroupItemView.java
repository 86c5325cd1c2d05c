package com.valnovo.zzgfamily.view;

	/**
	 * Item shown in the grid; a flag of "default" marks the trailing add item.
	 */
	public class ButtonGroupView2$ButtonGroupItemView {
		private String title;
		private String flag;// "default" 表示默认的添加项，不由 getItems() 返回
		private boolean enable;

		public ButtonGroupView2$ButtonGroupItemView(String title, String flag, boolean enable) {
			this.title = title;
			this.flag = flag;
			this.enable = enable;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getFlag() {
			return flag;
		}

		public void setFlag(String flag) {
			this.flag = flag;
		}

		public boolean isEnable() {
			return enable;
		}

		public void setEnable(boolean enable) {
			this.enable = enable;
		}
	}
