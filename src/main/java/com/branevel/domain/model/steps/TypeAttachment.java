package com.branevel.domain.model.steps;

public enum TypeAttachment {
    VIDEO("video"), PHOTO("photo"), DOC("doc");

    private final String type;

    TypeAttachment(String type) {
        this.type = type;
    }

    /** Server code of the attachment type. */
    public String getType() {
        return type;
    }
}
