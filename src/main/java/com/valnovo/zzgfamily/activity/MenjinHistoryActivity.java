/*
 * Loads door access records for one day. onCreate reads a date string from the launching intent,
 * binds three titled list views and creates three empty record lists, then posts the date and the
 * user token to the queryMenJinInfos URL, handing the reply to MenjinHistoryCallback. Static
 * helpers format timestamps and step a yyyy-MM-dd date by one day.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.MenJinRecords;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MenjinHistoryActivity extends BaseActivity {
    /**
     * Day to query, sent as strDate; it is null when the intent lacks the extra.
     */
    String date;
    ListViewForScrollView firstListView;
    ListViewForScrollView secondListView;
    ListViewForScrollView thirdListView;
    TextView firstTitleView, secondTitleView, thirdTitleView;
    /**
     * All three record lists are created in onCreate before the request is started.
     */
    List<MenJinRecords> firstRecords;
    List<MenJinRecords> secondRecords;
    List<MenJinRecords> thirdRecords;

    /**
     * A new formatter on each call means no SimpleDateFormat state is shared between calls; the
     * pattern gives a 24-hour time to the second.
     */
    static String formatDateTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstRecords = new ArrayList<>();
        secondRecords = new ArrayList<>();
        thirdRecords = new ArrayList<>();
        setContentView(R.layout.activity_menjin_history);
        date = getIntent().getStringExtra("com.valnovo.fujinfamily.activity.MenjinHistoryActivity.date");
        firstListView = (ListViewForScrollView) findViewById(R.id.firstListView);
        secondListView = (ListViewForScrollView) findViewById(R.id.secondListView);
        thirdListView = (ListViewForScrollView) findViewById(R.id.thirdListView);
        firstTitleView = (TextView) findViewById(R.id.firstTV);
        secondTitleView = (TextView) findViewById(R.id.secondTV);
        thirdTitleView = (TextView) findViewById(R.id.thirdTV);
        RequestType requestType = RequestType.POST;
        Urls type = Urls.queryMenJinInfos;
        Map<String, Object> map = new HashMap<>();
        map.put("strDate", date);
        // The cast picks the Context overload of AppHelper.getToken; the token goes with the map
        // into the request options.
        String token = AppHelper.getToken((Context) this);
        // Starts the POST with a loading message; the reply goes to a MenjinHistoryCallback bound
        // to this activity.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(true, "正在加载门禁信息", true, requestType, type.getValue(),
                map, token, new MenjinHistoryCallback(this)));
    }

    /**
     * Parses yyyy-MM-dd text, adds one day in the Calendar and formats it back, so the last day of
     * a month gives the first day of the next. DateFormat.parse(String) need not consume the whole
     * text, so a trailing time, such as formatDateTime output, is ignored.
     */
    static String getNextDate(String date) {
        Date currentDate = null;
        new Date();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            currentDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.setTime(currentDate);
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrowDate = cal.getTime();
        return simpleDateFormat.format(tomorrowDate);
    }

    /**
     * Same steps as getNextDate with a step of minus one day, so the first day of a month gives
     * the last day of the month before.
     */
    static String getPreviousDate(String date) {
        Date currentDate = null;
        new Date();
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            currentDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.setTime(currentDate);
        cal.add(Calendar.DAY_OF_YEAR, -1);
        Date previousDate = cal.getTime();
        return simpleDateFormat.format(previousDate);
    }
}
