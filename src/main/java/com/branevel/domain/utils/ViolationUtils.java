package com.branevel.domain.utils;

import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Work-day rule checks against the saved shift (scheduleModel) and break start (breakTime). A
 * check is true only when the project has the rule and it is active.
 */
public class ViolationUtils {

    private static final long HOUR = 60 * 60 * 1000L;
    private static final long MINUTE = 60 * 1000L;

    /** Now is after the shift start. */
    public static boolean checkDelayAtStart(ApplicationPreferences preferences) {
        return isActive(preferences, ViolationModel.Type.DELAY_AT_START)
                && System.currentTimeMillis() > shiftTime(preferences, preferences.scheduleModel().get().getBeginAt());
    }

    /** Now is before the shift end. */
    public static boolean checkPrematureTermination(ApplicationPreferences preferences) {
        return isActive(preferences, ViolationModel.Type.PREMATURE_TERMINATION)
                && System.currentTimeMillis() < shiftTime(preferences, preferences.scheduleModel().get().getEndAt());
    }

    /** Now is within the first hour of the shift. */
    public static boolean checkBreakInFirstHour(ApplicationPreferences preferences) {
        return isActive(preferences, ViolationModel.Type.BREAK_IN_THE_FIRST_HOUR)
                && System.currentTimeMillis() < shiftTime(preferences, preferences.scheduleModel().get().getBeginAt()) + HOUR;
    }

    /** Now is within the last hour of the shift. */
    public static boolean checkBreakInLastHour(ApplicationPreferences preferences) {
        return isActive(preferences, ViolationModel.Type.BREAK_IN_THE_LAST_HOUR)
                && System.currentTimeMillis() > shiftTime(preferences, preferences.scheduleModel().get().getEndAt()) - HOUR;
    }

    /** The previous break started less than an hour ago. */
    public static boolean checkMoreOneBreakInHour(ApplicationPreferences preferences) {
        Date breakTime = preferences.breakTime().get();
        return isActive(preferences, ViolationModel.Type.MORE_ON_BREAK_PER_HOUR)
                && breakTime != null
                && System.currentTimeMillis() - breakTime.getTime() < HOUR;
    }

    /** The current break has lasted longer than the rule's minutes. */
    public static boolean checkDelayOnBreak(ApplicationPreferences preferences) {
        ViolationModel rule = rule(preferences, ViolationModel.Type.DELAY_ON_BREAK);
        return rule != null && rule.getActive() && rule.getValue() != null && rule.getValue().getMinutes() != null
                && breakMinutes(preferences) > rule.getValue().getMinutes();
    }

    /** Minutes the current break went over the rule's minutes. */
    public static String getDelayOnBreakMinutes(ApplicationPreferences preferences) {
        ViolationModel rule = rule(preferences, ViolationModel.Type.DELAY_ON_BREAK);
        return String.valueOf(breakMinutes(preferences) - rule.getValue().getMinutes());
    }

    private static long breakMinutes(ApplicationPreferences preferences) {
        return (System.currentTimeMillis() - preferences.breakTime().get().getTime()) / MINUTE;
    }

    private static ViolationModel rule(ApplicationPreferences preferences, ViolationModel.Type type) {
        Map<ViolationModel.Type, ViolationModel> rules = preferences.authCredentialsModel().get().getProjectModel().getTypeViolationModelMap();
        return rules == null ? null : rules.get(type);
    }

    private static boolean isActive(ApplicationPreferences preferences, ViolationModel.Type type) {
        ViolationModel rule = rule(preferences, type);
        return rule != null && rule.getActive();
    }

    /** The shift's date ("yyyy-MM-dd") at the given "HH:mm" time, in milliseconds. */
    private static long shiftTime(ApplicationPreferences preferences, String time) {
        ScheduleModel schedule = preferences.scheduleModel().get();
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(schedule.getDate() + " " + time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
