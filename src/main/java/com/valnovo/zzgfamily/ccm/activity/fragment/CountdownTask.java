/*
 * Runs one countdown step, calling PasswordForgetFragment.countdown with the stored count minus
 * one, so 120 becomes 119. The field itself is left unchanged.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

final class CountdownTask implements Runnable {
	private PasswordForgetFragment fragment;
	private int count;
	CountdownTask(PasswordForgetFragment fragment, int count){
		this.fragment = fragment;
		this.count = count;
	}

	@Override
	public void run() {
		int count = this.count - 1;
		fragment.countdown(count);
	}
}
