/*
 * Holds one field's answer with its step id, field type, send status and stored file path.
 */
package com.branevel.domain.model;

public class FieldResultModel {
    private String uuid;
    private String result;
    private int stepId;
    private TypeField type;
    /**
     * getStatus parses this string with FieldStatus.valueOf. A string naming no constant throws
     * IllegalArgumentException, and a null status throws NullPointerException.
     */
    private String status;
    /**
     * Together with status, the only field that can change after construction.
     */
    private String resultPath;

    public FieldResultModel(String uuid, String result, int stepId, TypeField type, String status, String resultPath) {
        this.uuid = uuid;
        this.result = result;
        this.stepId = stepId;
        this.type = type;
        this.status = status;
        this.resultPath = resultPath;
    }

    public String getUuid() {
        return uuid;
    }

    public String getResult() {
        return result;
    }

    public int getStepId() {
        return stepId;
    }

    public TypeField getType() {
        return type;
    }

    public FieldStatus getStatus() {
        return FieldStatus.valueOf(status);
    }

    public void setStatus(FieldStatus status) {
        this.status = status.toString();
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    /**
     * Delegates to the type, so a model built with a null type throws NullPointerException here.
     */
    public boolean isFile() {
        return type.isFile();
    }
}
