/*
 * Pairs a message with a Throwable. The constructor accepts any value for either, including null.
 */
package com.branevel.domain.model;

public class ErrorModel {
    private String message;
    private Throwable throwable;

    public ErrorModel(String message, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
