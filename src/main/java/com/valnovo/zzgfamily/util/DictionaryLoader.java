/*
 * Static helpers that send HTTP requests carrying the user's token and pass responses to small
 * callback classes, which parse them and forward results to a ResultCallback. UI helpers sit
 * beside them. A wheel date picker keeps its wheels as instance state that
 * DatePickerConfirmListener reads on confirm. There are also an image popup, a submit
 * confirmation, code-to-label lookups and photo uploads after activity results. showDatePicker
 * must run on an instance before its confirm listener reads the wheel fields.
 */
package com.valnovo.zzgfamily.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.view.wheel.StrericWheelAdapter;
import com.valnovo.zzgfamily.view.wheel.WheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DictionaryLoader {
    /**
     * Package-private so that DatePickerConfirmListener can read the selected values; these fields
     * are null until showDatePicker runs and are replaced on each call.
     */
    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    /**
     * Filled on the first showDatePicker call and reused afterwards, so the year range stays
     * centred on the year of that first call for the life of the instance.
     */
    private String[] years = null;
    private String[] months = null;
    private String[] days = null;
    private String[] hours = null;

    public DictionaryLoader() {}

    /**
     * Behaves the same as the no-argument constructor; the byte is ignored.
     */
    public DictionaryLoader(byte b) {}

    /**
     * POSTs the table and column names; ColumnDescCallback later passes the parsed types list to
     * resultCallback, and only on success.
     */
    public static void loadColumnDesc(Context context, String tableName, String columnName, ResultCallback resultCallback) {
        Map hashMap = new HashMap();
        hashMap.put("tableName", tableName);
        hashMap.put("columnName", columnName);
        String token = AppHelper.getToken(context);
        String value = Urls.queryColumnDesc.getValue();
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(true, "查询中...", false, RequestType.POST, value, hashMap, token, new ColumnDescCallback(resultCallback)));
    }

    /**
     * Same request as loadColumnDesc but sent to the site-number endpoint and handled by
     * ColumnDescBySitenoCallback.
     */
    public static void loadColumnDescBySiteno(Context context, String tableName, String columnName, ResultCallback resultCallback) {
        Map hashMap = new HashMap();
        hashMap.put("tableName", tableName);
        hashMap.put("columnName", columnName);
        String token = AppHelper.getToken(context);
        String value = Urls.queryColumnDescBySiteno.getValue();
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(true, "查询中...", false, RequestType.POST, value, hashMap, token, new ColumnDescBySitenoCallback(resultCallback)));
    }

    /**
     * Defaults editable to true.
     */
    public static void loadAffixDemand(Activity activity, String formNo, RecyclerView recyclerView, TextView textView) {
        loadAffixDemand(activity, formNo, recyclerView, textView, true);
    }

    public static void loadAffixDemand(Activity activity, String formNo, RecyclerView recyclerView, TextView textView, boolean editable) {
        // formNo is upper-cased before sending, so it must not be null; AffixDemandCallback gets
        // the list view, the editable flag and the text view to fill in.
        new HttpJsonRequestBuilder(activity).usePost().setUrl(Urls.queryAffixDemand.getValue()).addParam("formNo", (Object) formNo.toUpperCase()).setToken(AppHelper.getToken(activity)).setCallback(new AffixDemandCallback(recyclerView, editable, textView, activity)).execute();
    }

    public static void removeAllAffix(Activity activity, String affixGroupNo) {
        // POSTs the group number to the remove-all endpoint; the caller gets no result back, since
        // the response goes to NoOpCallback.
        new HttpJsonRequestBuilder(activity).usePost().setUrl(Urls.removeAllFileByGroupNoDefault.getValue()).addParam("affixGroupNo", (Object) affixGroupNo).setToken(AppHelper.getToken(activity)).setCallback(new NoOpCallback()).execute();
    }

    public static void showImagePreview(Activity activity, View view) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popup_big_img, null);
        ImageView imageView = (ImageView) popupView.findViewById(R.id.img_big);
        PopupWindow popupWindow = new PopupWindow(popupView);
        imageView.setOnClickListener(new PopupDismissListener(popupWindow));
        // The model is null, so Glide shows the error drawable when no fallback is set; the view
        // argument only anchors the popup.
        com.bumptech.glide.Glide.with(activity).load((String) null).placeholder(17301602).error(R.drawable.banner_default).into(imageView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable, outside-touchable popup with a background drawable closes on outside
        // touches or back; tapping the image closes it through PopupDismissListener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.update();
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public static void addAdvertClick(Activity activity, String sourceType, String sourceId) {
        JSONObject params = new JSONObject();
        params.put("sourceType", (Object) sourceType);
        params.put("sourceId", (Object) sourceId);
        // GET with the two values sent as JSON data, without a user token; the response is handed
        // to EmptyHttpCallback.
        new HttpJsonRequestBuilder(activity).useGet().setUrl(Urls.addAdvertClick.getValue()).setJsonData(params.toJSONString()).setCallback(new EmptyHttpCallback()).execute();
    }

    /**
     * PageHintCallback passes only a non-null hint string to callback.
     */
    public static void queryPageHint(Activity activity, ResultCallback callback, String appKeyPath) {
        new HttpJsonRequestBuilder(activity)
                .useGet()
                .setUrl(Urls.queryPageHintByAppKeyPath.getValue())
                .addParam("appKeyPath", (Object) appKeyPath)
                .setToken(AppHelper.getToken(activity))
                .setCallback(new PageHintCallback(callback))
                .execute();
    }

    /**
     * On success callback receives null; on failure a toast is shown instead.
     */
    public static void queryHeadSignDeptMap(Activity activity, ResultCallback callback) {
        new HttpJsonRequestBuilder(activity)
                .useGet()
                .setUrl(Urls.queryHeadSignDeptMapByUser.getValue())
                .setToken(AppHelper.getToken(activity))
                .setCallback(new DeptMapCallback(callback, activity))
                .execute();
    }

    /** Asks for the employee's record, which names the face picture (portraitPath). */
    public static void queryFaceImage(Activity activity, String empNo, HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
        // Same endpoint as queryEmployeeInfo, but this call sends the token, and the caller's
        // callback gets the raw response to parse.
        new HttpJsonRequestBuilder(activity).useGet().setUrl(Urls.queryEmployeeInfo.getValue())
                .addParam("userNo", (Object) empNo).setToken(AppHelper.getToken(activity)).setCallback(callback).execute();
    }

    /** Marks the user's messages that link to the opened source as read. */
    public static void updateMessageState(Activity activity, String sourceType, String sourceId) {
        String token = AppHelper.getToken(activity);
        // Sends nothing when there is no token or sourceId is null or empty; sourceType may still
        // be null.
        if (token == null || sourceId == null || sourceId.isEmpty()) {
            return;
        }
        new HttpJsonRequestBuilder(activity).usePost().setUrl(Urls.updateUserMessageByLink.getValue())
                .addParam("sourceType", (Object) sourceType).addParam("sourceId", (Object) sourceId)
                .setToken(token).setCallback(new EmptyHttpCallback()).execute();
    }

    /**
     * Sent without a token; EmployeeCallback calls back only when the response holds an employee
     * object.
     */
    public static void queryEmployeeInfo(Activity activity, String userNo, ResultCallback callback) {
        String value = Urls.queryEmployeeInfo.getValue();
        new HttpJsonRequestBuilder(activity).useGet().setUrl(value).addParam("userNo", (Object) userNo).setCallback(new EmployeeCallback(callback)).execute();
    }

    /**
     * Shows a dialog with year, month and day wheels set to the middle year, today's month and
     * today's day; confirming writes the chosen date into view, which must be an EditText or a
     * TextView to receive it.
     */
    public final void showDatePicker(Context context, View view) {
        // MONTH and DAY_OF_MONTH are used as zero-based wheel indexes here:
        // the month is already zero-based and the day is reduced by one, so March 5 gives indexes
        // 2 and 4.
        View pickerView = ((LayoutInflater) context.getApplicationContext().getSystemService("layout_inflater")).inflate(R.layout.wheel_date_picker, null);
        Calendar instance = Calendar.getInstance();
        instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH) - 1;
        instance.get(Calendar.HOUR_OF_DAY);
        // The labels are built only once per instance.
        if (this.years == null) {
            instance = Calendar.getInstance();
            int currentYear = instance.get(Calendar.YEAR);
            // three years before to three years after the current one; index 3 is this year
            this.years = new String[7];
            for (int i = 0; i < this.years.length; i++) {
                this.years[i] = String.valueOf((currentYear + i) - 3);
            }
            this.months = new String[12];
            for (int i = 0; i < this.months.length; i++) {
                this.months[i] = String.valueOf(i + 1);
                // Zero-pads to two digits, so 1 becomes "01" while 12 stays "12"; days and hours
                // are padded the same way.
                if (this.months[i].length() < 2) {
                    this.months[i] = "0" + this.months[i];
                }
            }
            // The day wheel always has 31 entries, whichever month is selected.
            this.days = new String[31];
            for (int i = 0; i < this.days.length; i++) {
                this.days[i] = String.valueOf(i + 1);
                if (this.days[i].length() < 2) {
                    this.days[i] = "0" + this.days[i];
                }
            }
            this.hours = new String[24];
            for (int i = 0; i < this.hours.length; i++) {
                this.hours[i] = String.valueOf(i);
                if (this.hours[i].length() < 2) {
                    this.hours[i] = "0" + this.hours[i];
                }
            }
            String[] minutes = new String[]{"00", "30"};
        }
        // Index 3 is the middle of the seven years, which is the year of the first build.
        this.yearWheel = createWheel(R.id.year, this.years, 3, pickerView);
        this.monthWheel = createWheel(R.id.month, this.months, month, pickerView);
        this.dayWheel = createWheel(R.id.day, this.days, day, pickerView);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(pickerView);
        builder.setTitle("");
        // The listener reads this instance's wheel fields on confirm, so opening a second picker
        // on the same instance first swaps the wheels that the earlier dialog's listener reads.
        builder.setPositiveButton("确定", new DatePickerConfirmListener(this, view));
        builder.show();
    }

    /**
     * Cyclic wheels wrap around, so scrolling past the last label returns to the first.
     */
    private static WheelView createWheel(int id, String[] values, int currentItem, View view) {
        WheelView wheelView = (WheelView) view.findViewById(id);
        wheelView.setAdapter(new StrericWheelAdapter(values));
        wheelView.setCurrentItem(currentItem);
        wheelView.setCyclic(true);
        wheelView.setInterpolator(new AnticipateOvershootInterpolator());
        return wheelView;
    }

    /**
     * Each view must be a TextView, because of the cast; any text change in any of them enables
     * both buttons, so their order in the watcher does not matter.
     */
    public static void bindEnableOnText(List<View> list, Button button, Button otherButton) {
        for (View view : list) {
            ((TextView) view).addTextChangedListener(new ButtonEnableWatcher(otherButton, button));
        }
    }

    /**
     * Maps a status code to its label, so "3" gives 处理中, while null, "2" or any other code gives
     * an empty string.
     */
    public static String getStatusText(String status) {
        String result = "";
        if (status != null) {
            switch (status) {
                case "0":
                    return "开立";
                case "1":
                    return "待接单";
                case "3":
                    return "处理中";
                case "4":
                    return "结案";
                case "X":
                    return "驳回";
                default:
                    return result;
            }
        }
        return result;
    }

    /**
     * Maps a category code to its label, so "G" gives 集团自保, while null, "C" or any other code
     * gives an empty string.
     */
    public static String getCategoryText(String category) {
        String result = "";
        if (category != null) {
            switch (category) {
                case "A":
                    return "养老";
                case "B":
                    return "生育";
                case "D":
                    return "医疗";
                case "E":
                    return "工伤";
                case "G":
                    return "集团自保";
                default:
                    return result;
            }
        }
        return result;
    }

    /**
     * The RecyclerView's adapter must be an AttachmentAdapter; other request codes do nothing.
     */
    public static void handleActivityResult(int requestCode, RecyclerView recyclerView, Intent intent) {
        File file;
        switch (requestCode) {
            case 19:
                // Request code 19 uploads the fixed file temp.jpg from the external storage root,
                // and ignores the intent.
                file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
                ((AttachmentAdapter) recyclerView.getAdapter()).upload(new File[]{file});
                return;
            case 233:
                if (intent != null) {
                    // Request code 233 uploads the selected photos 100 ms later through a Handler
                    // bound to the calling thread's Looper, so it must be called on a Looper
                    // thread; a null intent is ignored.
                    new Handler().postDelayed(new PhotoSelectRunnable(intent, recyclerView), 100);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Returns a new reversed list and leaves the input unchanged; [a, b, c] is read at indexes 2,
     * 1, 0 and gives [c, b, a], and an empty list gives an empty list.
     */
    public static List<DatingChatPrivate> reverseList(List<DatingChatPrivate> originalList) {
        ArrayList array = new ArrayList();
        for (int size = originalList.size() - 1; size < originalList.size() && size >= 0; size--) {
            array.add(originalList.get(size));
        }
        return array;
    }

    /** Asks the user to confirm a submission; the callback runs only on confirmation. */
    public static void load(Activity activity, final ResultCallback callback) {
        // The cancel button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("确定提交？")
                .setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        // The callback always receives null.
                        callback.onResult(null);
                    }
                })
                .setNegativeButton("取消", null).create().show();
    }
}
