/*
 * Pairs an attachment path with its TypeAttachment, both fixed at construction with no setters.
 */
package com.branevel.domain.model.steps;

public class AttachmentModel {
    private String path;
    private TypeAttachment type;

    public AttachmentModel(String path, TypeAttachment type) {
        this.path = path;
        this.type = type;
    }

    /** URL of the attachment. */
    public String getPath() {
        return path;
    }

    public TypeAttachment getType() {
        return type;
    }
}
