package com.branevel.fol.feature.steps;

import com.branevel.domain.model.steps.ActionResult;

/**
 * A dialog the step screen shows: its kind, its text and the event the user's answer is about
 * (null for plain information).
 */
public class DialogModel {

    public enum Type {
        Info,
        Violation,
        Warning,
        Confirmation
    }

    private final Type mType;
    private final String mMessage;
    private final ActionResult.Event mEvent;

    private DialogModel(Type type, String message, ActionResult.Event event) {
        mType = type;
        mMessage = message;
        mEvent = event;
    }

    public static DialogModel create(Type type, String message) {
        return new DialogModel(type, message, null);
    }

    public static DialogModel create(Type type, String message, ActionResult.Event event) {
        return new DialogModel(type, message, event);
    }

    public Type getType() {
        return mType;
    }

    public String getMessage() {
        return mMessage;
    }

    public ActionResult.Event getEvent() {
        return mEvent;
    }
}
