/*
 * Shows dating members as pager cards and reloads them on a phone shake. onCreate gathers today's
 * date, the sensor and vibrator services and a single ShakeSensorListener. onResume registers that
 * listener and onPause unregisters it, so readings arrive only while the fragment is resumed.
 * onCreateView builds the pager and a grid popup and requests the first set of members. Each reply
 * goes to an EncounterMemberListCallback carrying this fragment and the load mode.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encounters (缘遇) tab of the dating home: member cards in a pager; shaking the phone loads a new
 * set and shows it as a grid in a popup, where a tap jumps to that member's card.
 */
public class DatingEncounterChildFragment extends BaseFragment {
    Context context;
    /**
     * The popup grid adapter is built over this list, and a new pager adapter is built over this
     * fragment each time the members are shown.
     */
    List<DatingMember> members = new ArrayList<>();
    ViewPager viewPager;
    PopupWindow popupWindow;
    private GridView shakeGrid;
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * onActivityResult uses these two fields as the index into members and as the baseline like
     * count.
     */
    int selectedPosition;
    int selectedLikeNum;
    SensorManager sensorManager;
    Sensor accelerometer;
    ShakeSensorListener shakeListener;
    Vibrator vibrator;
    long lastUpdateTime;
    float lastX;
    float lastY;
    float lastZ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so currentMonth runs from 0 to 11.
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device without an accelerometer. accelerometer is set
        // only when sensorManager exists, so onResume can test accelerometer alone.
        if (sensorManager != null) accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // There is one instance, so onPause unregisters exactly the listener that onResume
        // registered.
        shakeListener = new ShakeSensorListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dating_encounter_child_fragment, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.dating_encounter_pager);
        // Inflated with no parent because it lives in the PopupWindow, not in the fragment's
        // container.
        View popupView = inflater.inflate(R.layout.dating_encounter_shake_popup, null, false);
        shakeGrid = (GridView) popupView.findViewById(R.id.dating_encounter_shake_grid);
        popupView.findViewById(R.id.dating_encounter_shake_close).setOnClickListener(new ShakeDialogDismissListener(this));
        // Full width, content height and focusable, so the popup takes key input such as Back
        // while it is shown.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        loadMembers("0");
        return view;
    }

    /** "0" loads the cards; any other mode is a shake, whose result is shown in the popup. */
    public final void loadMembers(String loadMode) {
        Map<String, Object> params = new HashMap<>();
        params.put("loadMode", loadMode);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.queryDatingMembers.getValue(), params, AppHelper.getToken(getActivity()),
                new EncounterMemberListCallback(this, loadMode)));
    }

    final void showMembers() {
        // A new adapter is set each time, and ViewPager then resets to its first page, so
        // onActivityResult restores the position afterwards.
        viewPager.setAdapter(new DatingMemberPagerAdapter(this));
    }

    final void showShakeResult() {
        showMembers();
        shakeGrid.setAdapter(new DatingMemberAdapter(this, members));
        // getView is null once the fragment's view is gone, and the popup is then skipped, because
        // showAtLocation needs a view to anchor to.
        if (getView() != null) popupWindow.showAtLocation(getView(), Gravity.CENTER, 0, 0);
    }

    /** Sends a like for the member; the reply is handled by AlertDialogCallback. */
    final void likeMember(String empNo, String isLikeMe) {
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        params.put("isLikeMe", isLikeMe);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.updateLikeNum.getValue(), params, AppHelper.getToken(getActivity()),
                new AlertDialogCallback(this, isLikeMe)));
    }

    /** The member screen (request code 1) returns the like count it ended with. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bounds check stops a stale selectedPosition from indexing a members list that has
        // since shrunk.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && selectedPosition < members.size()) {
            int likeNum = data.getIntExtra("likeNum", selectedLikeNum);
            // Only a higher count is applied. With selectedLikeNum 5, a returned 6 updates the
            // card and rebuilds the pager at the same page, while a returned 5 or a missing extra
            // changes nothing.
            if (likeNum > selectedLikeNum) {
                members.get(selectedPosition).setLikeNum(likeNum);
                showMembers();
                viewPager.setCurrentItem(selectedPosition);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) sensorManager.unregisterListener(shakeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (accelerometer != null) sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }
}
