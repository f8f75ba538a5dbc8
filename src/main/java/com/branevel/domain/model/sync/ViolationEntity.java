/*
 * Stores in Realm one recorded violation with its kind id, its time and a sent flag. The public
 * constructor assigns a random UUID primary key; the no-argument one, used by Realm, assigns none.
 */
package com.branevel.domain.model.sync;

import java.util.Date;
import java.util.UUID;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A recorded violation (idViolation = ViolationModel.Type id), stored until sent.
 */
public class ViolationEntity extends RealmObject {
    @PrimaryKey
    private String id;
    /**
     * Matches the ViolationModel.Type ids 1 to 9; Type.getById gives null for any other value.
     */
    private int idViolation;
    private Date date;
    private boolean sent;

    public ViolationEntity() {
    }

    public ViolationEntity(int idViolation, Date date) {
        this.id = UUID.randomUUID().toString();
        this.idViolation = idViolation;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIdViolation() {
        return idViolation;
    }

    public void setIdViolation(int idViolation) {
        this.idViolation = idViolation;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * True until setSent(true) is called, since sent starts false.
     */
    public boolean isNotSent() {
        return !sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }
}
