package com.valnovo.zzgfamily.ccm.activity.fragment;

final class IndexRefreshTask implements Runnable {
	private IndexFragment fragment;
	IndexRefreshTask(IndexFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// picks the content to show by the fragment's type
		if(fragment.type == 1){
			fragment.showTypeOneContent();
		} else {
			fragment.showDefaultContent();
		}
	}
}
