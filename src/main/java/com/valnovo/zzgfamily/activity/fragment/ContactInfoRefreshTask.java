/*
 * Calls the contact fragment's refreshView when run, so the refresh can be posted as a Runnable.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class ContactInfoRefreshTask implements Runnable {
	private PersonContactInfosFragment fragment;
	
	ContactInfoRefreshTask(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		fragment.refreshView();
	}
}
