/*
 * Stores in Realm one registered contact with its creation time, a sent flag and its choice
 * results. The public constructor gives each new contact a random UUID as its primary key. sent
 * starts false, and isNotSent returns its negation.
 */
package com.branevel.domain.model.sync;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One registered contact: the choices made on its steps, stored until sent.
 */
public class ContactEntity extends RealmObject {
    /**
     * Primary key, so ids must be unique among stored contacts.
     */
    @PrimaryKey
    private String id;
    private Date createTime;
    private boolean sent;
    private RealmList<ChoiceResultEntity> stepResultEntities;

    /**
     * Needed by Realm; unlike the other constructor, it assigns no id.
     */
    public ContactEntity() {
    }

    public ContactEntity(Date createTime, RealmList<ChoiceResultEntity> stepResultEntities) {
        // A random UUID string gives each contact a distinct key without a counter.
        this.id = UUID.randomUUID().toString();
        this.createTime = createTime;
        this.stepResultEntities = stepResultEntities;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public boolean isSent() {
        return sent;
    }

    public boolean isNotSent() {
        return !sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public List<ChoiceResultEntity> getStepResultEntities() {
        return stepResultEntities;
    }

    public void setStepResultEntities(RealmList<ChoiceResultEntity> stepResultEntities) {
        this.stepResultEntities = stepResultEntities;
    }
}
