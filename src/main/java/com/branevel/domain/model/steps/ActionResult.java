/*
 * Carries the outcome of a work-day action. Four factories wrap a private constructor: an event
 * alone, an event with a value, an event with a dialog flag, or no event at all. isContainsEvent
 * tells whether getEvent is non-null.
 */
package com.branevel.domain.model.steps;

/**
 * Outcome of a work-day action: optionally an event to show to the user, with an optional value
 * (e.g. the delay minutes).
 */
public class ActionResult {
    private Event event;
    private String value;
    /**
     * The constructor overwrites this initializer every time; only createResult(Event, boolean)
     * can set false.
     */
    private boolean showDialog = true;

    private ActionResult(Event event, String value, boolean showDialog) {
        this.event = event;
        this.value = value;
        this.showDialog = showDialog;
    }

    public static ActionResult createResult(Event event) {
        return new ActionResult(event, null, true);
    }

    /**
     * Only this factory sets value; the others leave it null.
     */
    public static ActionResult createResult(Event event, String value) {
        return new ActionResult(event, value, true);
    }

    public static ActionResult createResult(Event event, boolean showDialog) {
        return new ActionResult(event, null, showDialog);
    }

    /**
     * Event and value are null here, yet showDialog is true.
     */
    public static ActionResult createResultWithoutEvent() {
        return new ActionResult(null, null, true);
    }

    public boolean isContainsEvent() {
        return event != null;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public Event getEvent() {
        return event;
    }

    public String getValue() {
        return value;
    }

    public enum Event {
        PREMATURE_TERMINATION_WARNING,
        CONFIRMATION_END_DAY,
        BREAK_IN_FIRST_HOUR_WARNING,
        BREAK_IN_LAST_HOUR_WARNING,
        MORE_ON_BREAK_PER_HOUR_WARNING,
        DELAY_ON_BREAK_VIOLATION,
        PREMATURE_TERMINATION_VIOLATION,
        BREAK_IN_FIRST_HOUR_VIOLATION,
        BREAK_IN_LAST_HOUR_VIOLATION,
        MORE_ON_BREAK_PER_HOUR_VIOLATION,
        INACTION_VIOLATION,
        FALSIFICATION_OF_STATISTICS_VIOLATION,
        FALSIFICATION_OF_TIME_VIOLATION
    }
}
