/*
 * Holds one violation setting: whether it is active, its id and optional values. Type maps
 * violation kinds to server ids, and getById turns a received id back into a Type.
 */
package com.branevel.domain.model;

public class ViolationModel {
    private boolean active;
    private int id;
    /**
     * Not set by the constructor, so it stays null until setValue is called.
     */
    private ValueModel value;

    public ViolationModel(boolean active, int id) {
        this.active = active;
        this.id = id;
    }

    public boolean getActive() {
        return active;
    }

    public int getId() {
        return id;
    }

    public ValueModel getValue() {
        return value;
    }

    public void setValue(ValueModel value) {
        this.value = value;
    }

    /**
     * Violation kinds with their server ids.
     */
    public enum Type {
        DELAY_AT_START(1),
        PREMATURE_TERMINATION(2),
        BREAK_IN_THE_FIRST_HOUR(3),
        BREAK_IN_THE_LAST_HOUR(4),
        MORE_ON_BREAK_PER_HOUR(5),
        DELAY_ON_BREAK(6),
        FALSIFICATION_OF_STATISTICS(7),
        FALSIFICATION_OF_TIME(8),
        INACTION(9);

        private final int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /** Returns null for an unknown id. */
        public static Type getById(int id) {
            // Scans the nine constants in turn; for example, id 6 gives DELAY_ON_BREAK, and id 10
            // gives null.
            for (Type type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }
}
