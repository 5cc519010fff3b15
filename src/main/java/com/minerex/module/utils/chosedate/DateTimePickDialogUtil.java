/*
 * Shows an AlertDialog with a DatePicker and an optional 24-hour TimePicker, both started from
 * initDateTime. On confirm it writes the chosen value as text into a MyDetailTextView. Both public
 * methods go through showDialog. chooseTimeDialog also sets a minimum date: the current time, or
 * the initial value when that is earlier. parse() falls back to the current time, so the pickers
 * always have a start value.
 */
package com.minerex.module.utils.chosedate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.minerex.module.R;
import com.minerex.module.utils.view.MyDetailTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 描述：日期（时间）选择框，选中的值写回 MyDetailTextView
 * 只选日期时格式为 yyyy-MM-dd，带时间时为 yyyy-MM-dd HH:mm。
 */
public class DateTimePickDialogUtil {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    private final Activity activity;
    /** 初始值，为空或解析不了时用当前时间 */
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    /**
     * 选择日期
     *
     * @param isShowTime 是否同时选择时分
     */
    public AlertDialog dateTimePicKDialog(MyDetailTextView target, boolean isShowTime) {
        return showDialog(target, isShowTime, false);
    }

    /**
     * 选择截止/完成时间：只能选今天及以后
     *
     * @param isShowTime 是否同时选择时分
     */
    public AlertDialog chooseTimeDialog(MyDetailTextView target, boolean isShowTime) {
        return showDialog(target, isShowTime, true);
    }

    @SuppressWarnings("deprecation")
    private AlertDialog showDialog(final MyDetailTextView target, final boolean isShowTime, boolean fromToday) {
        View layout = activity.getLayoutInflater().inflate(R.layout.public_dialog_datetime, null);
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        final TimePicker timePicker = (TimePicker) layout.findViewById(R.id.time_picker);

        Calendar calendar = parse(initDateTime);
        // No change listener is passed, so the picker values are read only when the confirm button
        // is pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        if (fromToday) {
            // 最小日期不能晚于初始日期，否则 DatePicker 会把初始值改掉
            long today = Calendar.getInstance().getTimeInMillis() - 1000;
            // An initial value from last week makes last week the minimum, so it stays selectable.
            // A future initial value leaves the current time minus one second as the minimum.
            datePicker.setMinDate(Math.min(today, calendar.getTimeInMillis()));
        }
        timePicker.setIs24HourView(true);
        // These setters are deprecated from API 23 but still work, which is why showDialog carries
        // @SuppressWarnings.
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        // When the time picker is hidden, it still gets the initial time, but the confirm button
        // ignores it.
        timePicker.setVisibility(isShowTime ? View.VISIBLE : View.GONE);

        // The cancel button has a null listener, so it only closes the dialog and leaves target
        // unchanged.
        return new AlertDialog.Builder(activity)
                .setTitle(isShowTime ? "请选择时间" : "请选择日期")
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        // clear() removes the seconds and milliseconds left by getInstance(), so
                        // the stored value holds only the picked fields.
                        chosen.clear();
                        // When isShowTime is false, hour and minute are 0 and the pattern has no
                        // time part, so only the date reaches target.
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                isShowTime ? timePicker.getCurrentHour() : 0,
                                isShowTime ? timePicker.getCurrentMinute() : 0);
                        String pattern = isShowTime ? DATE_TIME_FORMAT : DATE_FORMAT;
                        target.setValue(new SimpleDateFormat(pattern, Locale.CHINA).format(chosen.getTime()));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 解析初始值，支持带时间和不带时间两种格式 */
    private static Calendar parse(String value) {
        Calendar calendar = Calendar.getInstance();
        if (TextUtils.isEmpty(value)) {
            return calendar;
        }
        // Includes the seconds pattern the dialog never writes, so full timestamps also parse. The
        // longest pattern comes first because parse(String) can stop before the end of the text.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", DATE_TIME_FORMAT, DATE_FORMAT};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                format.setLenient(false);
                calendar.setTime(format.parse(value.trim()));
                return calendar;
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }
}
