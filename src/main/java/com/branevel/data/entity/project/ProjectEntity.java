/*
 * Gson maps the server's project JSON onto these fields by their keys, and the getters hand the
 * values out unchanged. Colors, images and timeouts are not checked or parsed here.
 */
package com.branevel.data.entity.project;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A project as listed by the server; not cached.
 */
public class ProjectEntity {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("app_portrait_cover")
    private String appPortraitCover;

    @SerializedName("app_landscape_cover")
    private String appLandscapeCover;

    @SerializedName("brand_color")
    private String brandColor;

    @SerializedName("description")
    private String description;

    @SerializedName("brand_logo")
    private String brandLogo;

    /**
     * A primitive, so a response without "archived" reads as false.
     */
    @SerializedName("archived")
    private boolean archived;

    /**
     * Stays an empty list when the JSON has no "violations" key.
     */
    @SerializedName("violations")
    private List<ViolationsEntity> violations = new ArrayList<>();

    @SerializedName("target_audience")
    private String targetAudience;

    @SerializedName("help")
    private String help;

    @SerializedName("contact_structure")
    private String contactStructure;

    /**
     * Seconds.
     */
    @SerializedName("contact_registration_timeout")
    private Integer contactRegistrationTimeout;

    /**
     * Boxed, so a response without "id" gives null here, unlike the primitive archived, which
     * falls back to false.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAppPortraitCover() {
        return appPortraitCover;
    }

    public String getAppLandscapeCover() {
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

    public boolean getArchived() {
        return archived;
    }

    /**
     * Returns the list itself, not a copy. An explicit "violations": null in the JSON replaces the
     * initial empty list with null.
     */
    public List<ViolationsEntity> getViolations() {
        return violations;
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

    public Integer getContactRegistrationTimeout() {
        return contactRegistrationTimeout;
    }
}
