/*
 * Describes one form field and carries the answer given for it. The constructor sets only the
 * definition, while result and emptyField start as null and false and are filled later through
 * setters. required is settable too, so a field's requirement can change after construction.
 */
package com.branevel.domain.model;

import java.util.List;

public class FieldModel {
    private String uuid;
    private String name;
    private String description;
    private boolean required;
    private TypeField typeField;
    /**
     * Boxed, so it may be null when no order was supplied.
     */
    private Integer order;
    /**
     * The list reference is kept and returned as is, not copied, so changes through the getter
     * reach this model.
     */
    private List<SubFieldModel> listPreparationSubFields;
    private String result;
    /**
     * False by default; only setEmptyField changes it.
     */
    private boolean emptyField;

    public FieldModel(String uuid, String name, String description, boolean required, TypeField typeField, Integer order, List<SubFieldModel> listPreparationSubFields) {
        this.uuid = uuid;
        this.name = name;
        this.description = description;
        this.required = required;
        this.typeField = typeField;
        this.order = order;
        this.listPreparationSubFields = listPreparationSubFields;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public TypeField getTypeField() {
        return typeField;
    }

    public Integer getOrder() {
        return order;
    }

    public List<SubFieldModel> getListPreparationSubFields() {
        return listPreparationSubFields;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isEmptyField() {
        return emptyField;
    }

    public void setEmptyField(boolean emptyField) {
        this.emptyField = emptyField;
    }
}
