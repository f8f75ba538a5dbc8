/*
 * Checks ViolationUtils' shift and break rules against preferences filled by the test: a signed-in
 * project with a 15-minute value on every violation type, a shift built relative to the current
 * time, and a break start time. mPrefs and mRules are instance fields, so JUnit gives each test
 * its own. The @Before sign-in makes every rule active, and signIn(false) switches off only the
 * delay-at-start rule.
 */
package com.branevel.domain.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.branevel.domain.model.AuthCredentialsModel;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.model.ValueModel;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.model.ViolationModel.Type;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.domain.preferences.internal.ApplicationPreferencesImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ViolationUtilsTest {
    /**
     * One minute in milliseconds, for building times relative to now.
     */
    private static final long MINUTE = 60000L;
    private final ApplicationPreferences mPrefs = new ApplicationPreferencesImpl();
    private final Map<Type, ViolationModel> mRules = new EnumMap<>(Type.class);

    @Before
    public void signIn() {
        signIn(true);
    }

    private void signIn(boolean startRuleActive) {
        for (Type type : Type.values()) {
            // Active unless startRuleActive is false and the type is DELAY_AT_START; signIn(false)
            // leaves every other rule on.
            ViolationModel rule = new ViolationModel(startRuleActive || type != Type.DELAY_AT_START, type.getId());
            rule.setValue(new ValueModel(null, 15, null));
            // Each call overwrites the rule for every type, so the map always holds exactly one
            // rule per type.
            mRules.put(type, rule);
        }
        mPrefs.authCredentialsModel().set(new AuthCredentialsModel(
                new ProjectModel(1, "P", null, null, null, null, null, false, mRules, null, null, null, 5), "t"));
    }

    /** A shift that began minutesAgo minutes ago and ends at endAt on its begin date. */
    private void shift(long minutesAgo, String endAt) {
        Date begin = new Date(System.currentTimeMillis() - minutesAgo * MINUTE);
        // Begin date and time are formatted from the computed instant. shift(30, "00:00")
        // therefore began half an hour ago and ends at midnight on its begin date.
        mPrefs.scheduleModel().set(new ScheduleModel(1, new SimpleDateFormat("yyyy-MM-dd").format(begin),
                new SimpleDateFormat("HH:mm").format(begin), endAt, "", 1, 1, "", 1, 1, 1, 1));
    }

    @Test
    public void checksShiftTimes() {
        // The start is a day past, so a delay at start is reported, ending is not premature, and a
        // break now counts as being in the shift's last hour.
        shift(24 * 60, "00:00");   // yesterday's shift
        assertTrue(ViolationUtils.checkDelayAtStart(mPrefs));
        assertFalse(ViolationUtils.checkPrematureTermination(mPrefs));
        assertTrue(ViolationUtils.checkBreakInLastHour(mPrefs));
        // Beginning a day ahead, the start is not yet due and ending now would be premature.
        shift(-24 * 60, "23:59");  // tomorrow's shift
        assertFalse(ViolationUtils.checkDelayAtStart(mPrefs));
        assertTrue(ViolationUtils.checkPrematureTermination(mPrefs));
        assertFalse(ViolationUtils.checkBreakInLastHour(mPrefs));
        // Thirty minutes in is still the shift's first hour; ninety minutes is not.
        shift(30, "00:00");
        assertTrue(ViolationUtils.checkBreakInFirstHour(mPrefs));
        shift(90, "00:00");
        assertFalse(ViolationUtils.checkBreakInFirstHour(mPrefs));

        shift(24 * 60, "00:00");
        // The same overdue shift with the start rule inactive no longer reports a delay.
        signIn(false);
        assertFalse(ViolationUtils.checkDelayAtStart(mPrefs));
    }

    @Test
    public void checksBreaks() {
        // A break started 20 minutes ago against the 15-minute limit is late by 5 minutes,
        // returned as text, and falls within the last hour.
        mPrefs.breakTime().set(new Date(System.currentTimeMillis() - 20 * MINUTE));
        assertTrue(ViolationUtils.checkDelayOnBreak(mPrefs));
        assertEquals("5", ViolationUtils.getDelayOnBreakMinutes(mPrefs));
        assertTrue(ViolationUtils.checkMoreOneBreakInHour(mPrefs));
        // At 10 minutes the break is still within its 15.
        mPrefs.breakTime().set(new Date(System.currentTimeMillis() - 10 * MINUTE));
        assertFalse(ViolationUtils.checkDelayOnBreak(mPrefs));
        // At 61 minutes the break lies outside the last hour.
        mPrefs.breakTime().set(new Date(System.currentTimeMillis() - 61 * MINUTE));
        assertFalse(ViolationUtils.checkMoreOneBreakInHour(mPrefs));
    }
}
