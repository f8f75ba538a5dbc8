/*
 * Records one break as a Realm object with begin and end times kept as strings and a flag marking
 * whether it has been sent.
 */
package com.branevel.data.entity.userbreak;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class BreakEntity extends RealmObject {
    @PrimaryKey
    private String id;
    private String beginAt;
    private String endAt;
    private boolean isSent;

    /**
     * Even the no-argument constructor that Realm uses assigns a random UUID, so each new instance
     * gets a fresh primary key.
     */
    public BreakEntity() {
        id = UUID.randomUUID().toString();
    }

    public BreakEntity(String beginAt, String endAt) {
        this.id = UUID.randomUUID().toString();
        this.beginAt = beginAt;
        this.endAt = endAt;
        isSent = false;
    }

    public String getId() {
        return id;
    }

    public String getBeginAt() {
        return beginAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }
}
