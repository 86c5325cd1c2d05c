/*
 * Static date helpers built on Calendar and SimpleDateFormat. They cover formatting and parsing in
 * several fixed patterns, date arithmetic, a relative timestamp label, month-boundary strings and
 * a DatePickerDialog launcher that pairs with DateSetListener. Every call builds its own
 * SimpleDateFormat, so the only shared state is the weekday name table. Most parse helpers do not
 * throw: on ParseException they print the stack trace and return the moment of the call instead.
 * parseSlashDate is the one that passes the exception on.
 */
package com.valnovo.zzgfamily.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import com.valnovo.zzgfamily.activity.ReApplyJobSubmitEnabler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 日期时间工具类
 * <p>提供各种日期时间格式化、解析、日历相关功能</p>
 */
public final class DateUtil {
    /** 星期名称数组 */
    private static String[] WEEK_NAMES = new String[] {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 判断date1是否在date2之后或相等
     * @param date1 日期1
     * @param date2 日期2
     * @return 如果date1在date2之后或相等则返回true
     */
    public static boolean isAfterOrEqual(Date date1, Date date2) {
        // Compares epoch milliseconds, so equal instants count as after; both arguments must be
        // non-null.
        return date1.getTime() - date2.getTime() >= 0;
    }

    /**
     * 计算两个日期之间的天数差
     * @param date1 日期1
     * @param date2 日期2
     * @return 天数差（向零取整）
     */
    public static int daysBetween(Date date1, Date date2) {
        // The millisecond difference is divided by 86,400,000 with integer division, which
        // truncates toward zero: 36 hours later gives 1, and 36 hours earlier gives -1. No
        // calendar or daylight-saving adjustment is applied.
        return (int) ((date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000));
    }

    /**
     * 获取昨天的日期
     * @return 昨天的Date对象
     */
    public static Date yesterday() {
        Calendar calendar = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        calendar.setTime(new Date());
        // Calendar.add carries across month and year starts, and the time of day stays that of the
        // call.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTime();
    }

    /**
     * 在指定日期基础上增加六个月
     * @param date 原始日期
     * @return 增加六个月后的日期
     */
    public static Date addSixMonths(Date date) {
        Calendar calendar = Calendar.getInstance();
        new Date();
        calendar.setTime(date);
        // Calendar.add clamps the day when the target month is shorter: August 31 plus six months
        // gives the last day of February.
        calendar.add(Calendar.MONTH, 6);
        return calendar.getTime();
    }

    /**
     * 在指定日期基础上增加三个小时
     * @param date 原始日期
     * @return 增加三个小时后的日期
     */
    public static Date addThreeHours(Date date) {
        Calendar calendar = Calendar.getInstance();
        new Date();
        calendar.setTime(date);
        // Calendar.HOUR is the 12-hour field, but add still moves the instant by three hours,
        // carrying into the next day when needed.
        calendar.add(Calendar.HOUR, 3);
        return calendar.getTime();
    }

    /**
     * 将日期格式化为中文格式：yyyy年MM月dd日
     * @param date 需要格式化的日期
     * @return 格式化后的日期字符串
     */
    public static String formatChineseDate(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        if (date == null) return "暂无数据";
        return format.format(date);
    }

    /**
     * 将中文格式日期字符串解析为Date对象
     * @param dateStr 中文格式的日期字符串
     * @return 解析后的Date对象
     */
    public static Date parseChineseDate(String dateStr) {
        DateFormat df = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        Date date = new Date();
        try {
            // DateFormat.parse reads from the start of the string and ignores trailing text, so
            // extra characters after the day do not cause a failure.
            date = df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将日期格式化为：yyyy-MM-dd格式
     * @param date 需要格式化的日期
     * @return 格式化后的日期字符串
     */
    public static String formatDashDate(Date date) {
        // The argument goes straight to format, so null throws here; the full, short and
        // time-of-day formatters substitute the current time instead.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * 将日期格式化为：yyyy/MM/dd格式
     * @param date 需要格式化的日期
     * @return 格式化后的日期字符串
     */
    public static String formatSlashDate(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * 将yyyy-MM-dd格式的字符串解析为Date对象
     * @param dateStr yyyy-MM-dd格式的日期字符串
     * @return 解析后的Date对象
     */
    public static Date parseDashDate(String dateStr) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls into the next year rather than failing.
            date = df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将yyyy-MM-dd HH:mm格式的字符串解析为Date对象
     * @param dateStr 日期时间字符串
     * @return 解析后的Date对象
     */
    public static Date parseDateTime(String dateStr) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            // The string must also contain a space and HH:mm; a date-only string fails and yields
            // the current time.
            date = df.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将日期格式化为：yyyy-MM-dd HH:mm格式
     * @param date 需要格式化的日期
     * @return 格式化后的日期时间字符串
     */
    public static String formatDateTime(Date date) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return df.format(date);
    }

    /**
     * 将yyyy-MM-dd HH:mm格式的字符串解析为Calendar对象
     * @param dateTimeStr 日期时间字符串
     * @return 包含时间的Calendar对象
     */
    public static Calendar parseDateTimeCalendar(String dateTimeStr) {
        // Calendar.getInstance uses the device's default zone and locale. A failed parse leaves
        // the calendar at the moment of the call because of the new Date() default.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(dateTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 将yyyy-MM-dd格式的日期字符串解析为Calendar对象
     * @param dateStr 日期字符串
     * @return 对应的Calendar对象
     */
    public static Calendar parseDateCalendar(String dateStr) {
        // Same flow as parseDateTimeCalendar but with a date-only pattern, so a successful parse
        // sets the time fields to midnight.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        return calendar;
    }

    /**
     * 根据时间戳返回相对的时间，越接近当前时间越相关：
     * 当天 => 9:54
     * 昨天 => 昨天 9:30
     * 前天 => 前天 8:35
     * 同一周内 => 星期数 11:20
     * 于上周以前 => 4月19日
     * 跨年过后 => 2015年9月1日
     *
     * @param timeInMillis 时间戳（毫秒）
     * @return 相对时间字符串
     */
    public static String formatRelativeTime(long timeInMillis) {
        //需要显示相对时间
        Calendar now = Calendar.getInstance();
        Calendar theDayCalendar = Calendar.getInstance();
        theDayCalendar.setTimeInMillis(timeInMillis);
        int hour = theDayCalendar.get(Calendar.HOUR_OF_DAY);
        String relativeTime;
        // Only a timestamp in the current year and month gets a relative label. Any other time in
        // the same year shows month and day, and a different year, earlier or later, shows the
        // full year form.
        boolean sameYear = (now.get(Calendar.YEAR) == theDayCalendar.get(Calendar.YEAR));
        if (sameYear) {
            //同一年
            boolean sameMonth = now.get(Calendar.MONTH) == theDayCalendar.get(Calendar.MONTH);
            if (sameMonth) {
                // The gap is today's day of month minus the timestamp's. A future time this month
                // gives a negative gap and falls to the month-day default. Example: now is the
                // 10th and the timestamp is the 8th at 09:30, so the gap is 2 and the result is 前天
                // 09:30.
                int dateGap = now.get(Calendar.DATE) - theDayCalendar.get(Calendar.DATE);
                switch (dateGap) {
                    case 0:
                        //当天的显示时间 如： 3：54
                        relativeTime = formatTime(timeInMillis);
                        break;
                    case 1:
                        //昨天 昨天 9:30
                        relativeTime = "昨天 " + formatTime(timeInMillis);
                        break;
                    case 2:
                        //前天 前天 9:30
                        relativeTime = "前天 " + formatTime(timeInMillis);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        //如果在同一周
                        boolean sameWeek = theDayCalendar.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH);
                        if (sameWeek) {
                            int dayOfWeek = theDayCalendar.get(Calendar.DAY_OF_WEEK);
                            // DAY_OF_WEEK 1 is Sunday, which falls back to month-day. Other days
                            // index WEEK_NAMES by DAY_OF_WEEK minus 1 (Tuesday, 3, maps to index
                            // 2), and the time follows the name with no space.
                            if (dayOfWeek == 1) {
                                //显示 4月10日
                                relativeTime = formatMillis(timeInMillis, "M月d日");
                            } else {
                                //显示 周二23:32
                                relativeTime = WEEK_NAMES[theDayCalendar.get(Calendar.DAY_OF_WEEK) - 1] + formatTime(timeInMillis);
                            }
                        } else {
                            //超过1周 显示 4月10日
                            relativeTime = formatMillis(timeInMillis, "M月d日");
                        }
                        break;
                    default:
                        //其他时间 显示 4月10日
                        relativeTime = formatMillis(timeInMillis, "M月d日");
                        break;
                }
            } else {
                //超过当前月 小于一年 显示 4月10日
                relativeTime = formatMillis(timeInMillis, "M月d日");
            }
        } else {
            //上一年或上几年 显示 2014年5月5日
            relativeTime = new SimpleDateFormat("yyyy年M月d日").format(new Date(timeInMillis));
        }

        return relativeTime;
    }

    /**
     * 返回时间 格式：15:56
     *
     * @param timeInMills 时间戳（毫秒）
     * @return 24小时的时间字符串
     */
    private static String formatTime(long timeInMills) {
        // No locale is passed, so the default locale applies; HH gives a 24-hour clock with a
        // leading zero, as in 09:05.
        return new SimpleDateFormat("HH:mm").format(new Date(timeInMills));
    }

    /**
     * 返回相关的时间（自定义格式）
     *
     * @param timeInMillis 时间戳（毫秒）
     * @param pattern 日期格式
     * @return 设置格式的时间字符串
     */
    private static String formatMillis(long timeInMillis, String pattern) {
        // formatRelativeTime uses this for its M月d日 month-day form, which has no leading zeros.
        return new SimpleDateFormat(pattern).format(new Date(timeInMillis));
    }

    /**
     * 格式化完整日期时间
     * @param date 日期对象，如果为null则使用当前时间
     * @return 格式化后的完整日期时间字符串：yyyy-MM-dd HH:mm:ss
     */
    public static String formatFullDateTime(Date date)
    {
        // A null date formats the moment of the call instead of throwing; formatShortDateTime and
        // formatTimeOfDay follow the same rule.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date == null ? new Date() : date);
    }

    /**
     * 格式化简短日期时间
     * @param date 日期对象，如果为null则使用当前时间
     * @return 格式化后的简短日期时间字符串：MM/dd HH:mm
     */
    public static String formatShortDateTime(Date date)
    {
        return new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA).format(date == null ? new Date() : date);
    }

    /**
     * 格式化时间（仅包含时分秒）
     * @param date 日期对象，如果为null则使用当前时间
     * @return 格式化后的时间字符串：HH:mm:ss
     */
    public static String formatTimeOfDay(Date date)
    {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date == null ? new Date() : date);
    }

    /**
     * 显示并设置日期选择器
     * @param context 上下文
     * @param textView 显示日期的TextView
     * @param listener 日期设置监听器
     */
    public static void showDatePicker(Context context, TextView textView, ReApplyJobSubmitEnabler listener) {
        // The current text serves two purposes: it is the picker's start date, and it is the
        // baseline DateSetListener compares against when deciding whether to enable submitting.
        String originDate = textView.getText().toString();
        String[] items = originDate.split("-");
        int year, month, day;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // 如果有初始日期则使用初始日期
        if (items.length>1) {
            // Any text containing a dash is read as yyyy-MM-dd and needs three numeric parts, or
            // parseInt or the index-2 access throws. Empty text splits into a single element, so
            // today is used.
            year = Integer.parseInt(items[0]);
            month = Integer.parseInt(items[1]);
            day = Integer.parseInt(items[2]);
        }
        // DatePickerDialog takes a zero-based month, so the 1-based month from either source is
        // shifted back by one.
        DatePickerDialog dateTimePickerDialog = new DatePickerDialog(context, new DateSetListener(textView, originDate, listener), year, month-1, day);
        dateTimePickerDialog.show();
    }

    /**
     * 解析yyyy/MM/dd格式的字符串为Date对象
     * @param slashDateStr yyyy/MM/dd格式的日期字符串
     * @return 解析后的Date对象
     * @throws ParseException 解析异常
     */
    public static Date parseSlashDate(String slashDateStr) throws ParseException {
        // Unlike the other parse methods, this one lets ParseException reach the caller, and it
        // uses the default locale.
        return new SimpleDateFormat("yyyy/MM/dd").parse(slashDateStr);
    }

    /**
     * 获取月份的第一天
     * @param cal 日历对象，如果为null则使用当前时间
     * @return 格式化后的月份第一天字符串：yyyy/MM/dd
     */
    public static String firstDayOfMonth(Calendar cal) {
        // A null argument means today. The date is copied into a fresh calendar before the day is
        // set to 1, so the caller's Calendar is left untouched.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar calendar = Calendar.getInstance();
        Date theDate = cal == null ? calendar.getTime() : cal.getTime();
        GregorianCalendar gcLast = (GregorianCalendar) Calendar.getInstance();
        gcLast.setTime(theDate);
        gcLast.set(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(gcLast.getTime());
    }

    /**
     * 获取月份的最后一天
     * @param cal 日历对象，如果为null则使用当前时间（传入的日历会被修改）
     * @return 格式化后的月份最后一天字符串：yyyy/MM/dd
     */
    public static String lastDayOfMonth(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar calendar = Calendar.getInstance();
        if (cal == null) {
            cal = calendar;
        }
        Date theDate = cal.getTime();
        sdf.format(theDate);
        // Adding a month, setting day 1 and then stepping back one day lands on the last day of
        // the original month whatever its length. From January 31: add gives the end of February,
        // day 1 gives February 1, and minus one gives January 31. The caller's calendar is left on
        // that day.
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, -1);
        theDate = cal.getTime();
        return sdf.format(theDate);
    }

    /**
     * 将Date对象转换为Calendar对象
     * @param date Date对象
     * @return Calendar对象
     */
    public static Calendar toCalendar(Date date) {
        // A null date leaves the calendar at the current time instead of throwing.
        Calendar c = Calendar.getInstance();
        if (null != date) {
            c.setTime(date);
        }
        return c;
    }
}
