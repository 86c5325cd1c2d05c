/*
 * Main tabbed screen. onCreate inflates the layout, adds a CcmMainFragment to the content
 * container, highlights tab 0, and attaches listener objects to the five tab views. The navigation
 * tabs get this activity and the fragment manager, while search gets only the activity. It then
 * starts the connection service. selectTab owns the tab bar's look: it resets all five tabs to
 * their unselected icon and white label and then highlights the one asked for. The back key closes
 * the activity directly.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragmentActivity;
import com.valnovo.zzgfamily.ccm.activity.fragment.CcmMainFragment;
import com.valnovo.zzgfamily.server.ConnectService;

public class CcmMainActivity extends CcmFragmentActivity {

	/**
	 * Holds the CcmMainFragment added in onCreate; this class assigns it nowhere else.
	 */
	CcmFragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ccm_main);

		FragmentManager fm = getSupportFragmentManager();
		fragment = new CcmMainFragment();
		// The container ccm_main_content exists only after setContentView above, so the layout
		// must be set before this transaction; the fragment is added under tag "0".
		fm.beginTransaction().add(R.id.ccm_main_content, fragment, "0").commit();

		// Highlights the home tab so the bar matches the fragment just added.
		selectTab(0);

		View ivMain = findViewById(R.id.iv_main);
		View ivCatagory = findViewById(R.id.iv_catagory);
		View ivSearch = findViewById(R.id.iv_search);
		View ivUserManager  = findViewById(R.id.iv_user_manager);
		View ivTest = findViewById(R.id.iv_test);

		// Tab listeners receive the activity and fragment manager, so they can swap fragments in
		// the shared container.
		ivMain.setOnClickListener(new MainTabClickListener(this, fm));
		ivCatagory.setOnClickListener(new CategoryTabListener(this, fm));
		ivSearch.setOnClickListener(new OpenSearchClickListener(this));
		ivUserManager.setOnClickListener(new UserManagerTabListener(this, fm));
		ivTest.setOnClickListener(new UserTestTabListener(this, fm));

		// The cast requires the running application object to be a CrashApplication; any other
		// application class throws ClassCastException here.
		ConnectService.startConnectService((CrashApplication) this.getApplication());
		
	}
	
	/**
	 * Index mapping: 0 home, 1 category, 2 search, 3 user manager, 4 test; any other index falls
	 * through the switch and leaves every tab unselected.
	 */
	final void selectTab(int index) {
		ImageView ivMain = (ImageView)findViewById(R.id.iv_main);
		ImageView ivCatagory = (ImageView)findViewById(R.id.iv_catagory);
		ImageView ivSearch = (ImageView)findViewById(R.id.iv_search);
		ImageView ivUserManager = (ImageView)findViewById(R.id.iv_user_manager);
		ImageView ivTest = (ImageView)findViewById(R.id.iv_test);

		ivMain.setImageResource(R.drawable.tab_home_disabled);
		ivCatagory.setImageResource(R.drawable.tab_catagory_disabled);
		ivSearch.setImageResource(R.drawable.tab_search_disabled);
		ivUserManager.setImageResource(R.drawable.tab_us_disabled);
		// The test tab's unselected icon is ic_test, unlike the *_disabled drawables of the other
		// tabs.
		ivTest.setImageResource(R.drawable.ic_test);

		TextView tvMain = (TextView)findViewById(R.id.tv_main);
		TextView tvCatagory = (TextView)findViewById(R.id.tv_catagory);
		TextView tvSearch = (TextView)findViewById(R.id.tv_search);
		TextView tvTest = (TextView)findViewById(R.id.tv_test);
		TextView tvUserManager = (TextView)findViewById(R.id.tv_user_manager);
	
		tvMain.setTextColor(ContextCompat.getColor(this, R.color.white));
		tvCatagory.setTextColor(ContextCompat.getColor(this, R.color.white));
		tvSearch.setTextColor(ContextCompat.getColor(this, R.color.white));
		tvUserManager. setTextColor(ContextCompat.getColor(this, R.color.white));
		tvTest.setTextColor(ContextCompat.getColor(this, R.color.white));

		// Example: selectTab(2) leaves four white labels with unselected icons and turns only the
		// search label bubblegum with tab_search_pressed.
		switch (index) {
		case 0:
			tvMain.setTextColor(ContextCompat.getColor(this, R.color.bubblegum));
			ivMain.setImageResource(R.drawable.tab_home_disabled_pressed);
			break;
		case 1:
			tvCatagory.setTextColor(ContextCompat.getColor(this, R.color.bubblegum));
			ivCatagory.setImageResource(R.drawable.tab_catagory);
			break;
		case 2:
			tvSearch.setTextColor(ContextCompat.getColor(this, R.color.bubblegum));
			ivSearch.setImageResource(R.drawable.tab_search_pressed);
			break;
		case 3:
			tvUserManager.setTextColor(ContextCompat.getColor(this, R.color.bubblegum));
			ivUserManager.setImageResource(R.drawable.tab_us_pressed);
			break;
		case 4:
			tvTest.setTextColor(ContextCompat.getColor(this, R.color.bubblegum));
			ivTest.setImageResource(R.drawable.ic_test_press);
			break;
		}
	}

	/**
	 * Finishing directly means back never pops fragment back stack entries; it always leaves this
	 * screen.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	// 不保存实例状态
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}
}
