/*
 * Work states with the server codes 1, 2 and 3 that getValue returns.
 */
package com.branevel.domain.model.work;

public enum WorkStatus {
    WORKS(1), IN_BREAK(2), FINISHED_WORK(3);

    private final int value;

    WorkStatus(int value) {
        this.value = value;
    }

    /** Server status code. */
    public int getValue() {
        return value;
    }
}
