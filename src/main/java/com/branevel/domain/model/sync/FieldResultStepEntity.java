/*
 * Stores in Realm one field's answer in a contact: the field uuid, the result text, the step id,
 * the type, an optional result path and an upload status. Type and status are kept as enum names
 * and rebuilt with valueOf on each read.
 */
package com.branevel.domain.model.sync;

import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.TypeField;

import java.util.UUID;

import io.realm.RealmObject;

/**
 * One field answer inside a contact. The same field uuid recurs in every contact, so each row
 * gets its own id.
 */
public class FieldResultStepEntity extends RealmObject {
    private String id;
    private String uuid;
    private String result;
    private int stepId;
    private String type;
    private String resultPath;
    private String status;

    public FieldResultStepEntity() {
    }

    public FieldResultStepEntity(String uuid, String result, int stepId, TypeField type, String resultPath, FieldStatus status) {
        this.id = UUID.randomUUID().toString();
        this.uuid = uuid;
        this.result = result;
        this.stepId = stepId;
        // TypeField does not override toString, so toString equals name() and getType's valueOf
        // reads it back; for example, PHOTO stores "PHOTO". A null type throws
        // NullPointerException.
        this.type = type.toString();
        this.resultPath = resultPath;
        // The same applies to FieldStatus, whose constants also keep the default toString.
        this.status = status.toString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public TypeField getType() {
        // valueOf throws IllegalArgumentException for a string that names no constant, so renaming
        // a TypeField constant breaks the reading of stored rows.
        return TypeField.valueOf(type);
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public FieldStatus getStatus() {
        return FieldStatus.valueOf(status);
    }

    public void setStatus(FieldStatus status) {
        this.status = status.toString();
    }

    public boolean isFile() {
        return getType().isFile();
    }
}
