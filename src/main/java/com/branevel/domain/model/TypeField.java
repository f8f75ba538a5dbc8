package com.branevel.domain.model;

/**
 * Kind of an input field. Stored and matched by name(); toString() is not overridden.
 */
public enum TypeField {
    INPUT, TEXTAREA, NUMBER, EMAIL, PHONE, CHECKBOX, GROUP_CHECKBOX, RADIO, SELECT, QR,
    PHOTO(true), VIDEO(true), AUDIO(true), SIGN(true);

    private final boolean file;

    TypeField() {
        this(false);
    }

    TypeField(boolean file) {
        this.file = file;
    }

    public boolean isFile() {
        return file;
    }
}
