/*
 * Lists the upload states of a field result; FieldStatus values are stored by name in
 * FieldResultStepEntity.
 */
package com.branevel.domain.model;

public enum FieldStatus {
    NOTHING, UPLOADING, UPLOADED, SENT
}
