package net.zenvevia.god.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Sends usage events to the analytics service.
 */
public class EventReporter {
    public static final String ABOUT_KEY = "about";
    public static final String DELETE_BACKUP = "delete_backup";
    public static final String EVENT_INTEGRAL = "integral";
    public static final String EVENT_INTEGRAL_EXCHANGE = "integral_exchange";
    public static final String EVENT_SIGN = "sign";
    public static final String FEEDBACK_KEY = "feedback";
    public static final String MORE_FUNCTION_KEY = "more_function";
    public static final String ROOT_KEY = "root";
    public static final String SIGN_IN = "sign_in";
    public static final String SUPPORT_KEY = "support";
    public static final String VERSION_KEY = "version";
    public static final String pointsEvent = "get_points";

    public static void onEvent(Context context, String event, String value) {
        MobclickAgent.onEvent(context, event, value);
    }
}
