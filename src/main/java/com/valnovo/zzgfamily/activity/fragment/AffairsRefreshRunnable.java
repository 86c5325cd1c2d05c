/*
 * Calls AffairsAndResFragment.showDishes for the callback's fragment, reading the fragment's
 * restaurants list when run rather than when built.
 */
package com.valnovo.zzgfamily.activity.fragment;

final class AffairsRefreshRunnable implements Runnable {
	private RestaurantListCallback state;
	
	AffairsRefreshRunnable(RestaurantListCallback state)
	{
		this.state = state;
	}
	
	@Override
	public void run() {
		AffairsAndResFragment.showDishes(state.fragment, state.fragment.restaurants);
	}
}
