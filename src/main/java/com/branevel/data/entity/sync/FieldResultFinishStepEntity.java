/*
 * Holds one field's result for a finish step as a Realm record keyed by uuid, with the result
 * text, a result path, the owning finish step id, and the field type and status. Type and status
 * are saved as strings: the constructor and setStatus write them with toString, and getType and
 * getStatus parse them back with valueOf.
 */
package com.branevel.data.entity.sync;

import com.branevel.domain.model.FieldStatus;
import com.branevel.domain.model.TypeField;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FieldResultFinishStepEntity extends RealmObject {
    @PrimaryKey
    private String uuid;
    private String result;
    private int finishStepId;
    private String type;
    private String resultPath;
    private String status;

    /**
     * Realm builds instances through this no-argument constructor, which leaves type and status
     * null until they are set.
     */
    public FieldResultFinishStepEntity() {
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public FieldResultFinishStepEntity(String uuid, String result, int finishStepId, TypeField typeField, String resultPath, FieldStatus status) {
        this.uuid = uuid;
        this.result = result;
        this.finishStepId = finishStepId;
        this.type = typeField.toString();
        this.resultPath = resultPath;
        this.status = status.toString();
    }

    public TypeField getType() {
        // Only text that valueOf accepts can be read back, so type should come from the
        // constructor's toString call.
        return TypeField.valueOf(type);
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

    public int getFinishStepId() {
        return finishStepId;
    }

    public void setFinishStepId(int finishStepId) {
        this.finishStepId = finishStepId;
    }

    public FieldStatus getStatus() {
        return FieldStatus.valueOf(status);
    }

    public void setStatus(FieldStatus status) {
        this.status = status.toString();
    }
}
