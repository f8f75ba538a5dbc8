/*
 * Maps the event of an action result to a dialog model. handle picks the dialog type from the
 * event, and messageOf picks the string resource for it. The context then formats that string with
 * the result's value, and type, text and event are returned together. handle changes nothing, so
 * it can be called again with the same result.
 */
package com.branevel.fol.feature.steps;

import android.content.Context;
import android.support.annotation.StringRes;

import com.branevel.domain.model.steps.ActionResult;
import com.branevel.fol.R;

/**
 * Turns the event of an action result into the dialog that tells the user about it: the end-of-day
 * confirmation, a warning (*_WARNING) or a violation (*_VIOLATION).
 */
public class ActionHandler {

    private final ActionResult mResult;
    private final Context mContext;

    public ActionHandler(ActionResult result, Context context) {
        mResult = result;
        mContext = context;
    }

    public DialogModel handle() {
        ActionResult.Event event = mResult.getEvent();
        // CONFIRMATION_END_DAY gives Confirmation, any other event whose enum name ends in
        // _WARNING gives Warning, and everything else gives Violation. For example,
        // BREAK_IN_LAST_HOUR_WARNING gives Warning and INACTION_VIOLATION gives Violation. Info is
        // never chosen, and a null event throws at name().
        DialogModel.Type type = event == ActionResult.Event.CONFIRMATION_END_DAY ? DialogModel.Type.Confirmation
                : event.name().endsWith("_WARNING") ? DialogModel.Type.Warning : DialogModel.Type.Violation;
        // The value (the delay minutes of DELAY_ON_BREAK_VIOLATION) fills the message's placeholder.
        return DialogModel.create(type, mContext.getString(messageOf(event), mResult.getValue()), event);
    }

    @StringRes
    private static int messageOf(ActionResult.Event event) {
        // An event not listed falls to the default and gets the falsification-of-time text. Texts
        // without a placeholder simply ignore the value passed by handle, as unused format
        // arguments are skipped.
        switch (event) {
            case PREMATURE_TERMINATION_WARNING:
                return R.string.message_premature_termination_warning;
            case CONFIRMATION_END_DAY:
                return R.string.message_confirmation_end_day;
            case BREAK_IN_FIRST_HOUR_WARNING:
                return R.string.message_break_in_first_hour_warning;
            case BREAK_IN_LAST_HOUR_WARNING:
                return R.string.message_break_in_last_hour_warning;
            case MORE_ON_BREAK_PER_HOUR_WARNING:
                return R.string.message_more_on_break_per_hour_warning;
            case DELAY_ON_BREAK_VIOLATION:
                return R.string.message_delay_on_break_violation;
            case PREMATURE_TERMINATION_VIOLATION:
                return R.string.message_premature_termination_violation;
            case BREAK_IN_FIRST_HOUR_VIOLATION:
                return R.string.message_break_in_first_hour_violation;
            case BREAK_IN_LAST_HOUR_VIOLATION:
                return R.string.message_break_in_last_hour_violation;
            case MORE_ON_BREAK_PER_HOUR_VIOLATION:
                return R.string.message_more_on_break_per_hour_violation;
            case INACTION_VIOLATION:
                return R.string.message_inaction_violation;
            case FALSIFICATION_OF_STATISTICS_VIOLATION:
                return R.string.message_falsification_of_statistics_violation;
            default:
                return R.string.message_falsification_of_time_violation;
        }
    }
}
