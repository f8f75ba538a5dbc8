/*
 * Holds a project's display data, help texts, violation settings keyed by violation type and a
 * contact registration timeout. Every value comes in through the constructor, and there is no
 * setter, so a changed project needs a new instance.
 */
package com.branevel.domain.model;

import java.util.Map;

public class ProjectModel {
    private int id;
    private String name;
    private String appPortraitCover;
    private String appLandscapeCover;
    private String brandColor;
    private String description;
    private String brandLogo;
    private boolean archived;
    /**
     * Stored as passed; get on a type that is absent from the map gives null.
     */
    private Map<ViolationModel.Type, ViolationModel> typeViolationModelMap;
    private String targetAudience;
    private String help;
    private String contactStructure;
    /** Seconds. */
    private Integer contactRegistrationTimeout;

    public ProjectModel(int id, String name, String appPortraitCover, String appLandscapeCover, String brandColor,
                        String description, String brandLogo, boolean archived,
                        Map<ViolationModel.Type, ViolationModel> typeViolationModelMap, String targetAudience,
                        String help, String contactStructure, Integer contactRegistrationTimeout) {
        this.id = id;
        this.name = name;
        this.appPortraitCover = appPortraitCover;
        this.appLandscapeCover = appLandscapeCover;
        this.brandColor = brandColor;
        this.description = description;
        this.brandLogo = brandLogo;
        this.archived = archived;
        this.typeViolationModelMap = typeViolationModelMap;
        this.targetAudience = targetAudience;
        this.help = help;
        this.contactStructure = contactStructure;
        this.contactRegistrationTimeout = contactRegistrationTimeout;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter names here differ from the field names: this returns appPortraitCover, and
     * getBackgroundLand returns appLandscapeCover.
     */
    public String getBackgroundPortrait() {
        return appPortraitCover;
    }

    public String getBackgroundLand() {
        return appLandscapeCover;
    }

    public String getBrandColor() {
        return brandColor;
    }

    public String getDescription() {
        return description;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public boolean isArchived() {
        return archived;
    }

    public Map<ViolationModel.Type, ViolationModel> getTypeViolationModelMap() {
        return typeViolationModelMap;
    }

    public String getTargetAudience() {
        return targetAudience;
    }

    public String getHelp() {
        return help;
    }

    public String getContactStructure() {
        return contactStructure;
    }

    /**
     * Boxed, so it may be null, and unboxing a null throws NullPointerException.
     */
    public Integer getContactRegistrationTimeout() {
        return contactRegistrationTimeout;
    }

    /**
     * Returns only the name, so wherever the project is turned into text, as by String.valueOf,
     * just the name shows; a null name gives null.
     */
    @Override
    public String toString() {
        return name;
    }
}
