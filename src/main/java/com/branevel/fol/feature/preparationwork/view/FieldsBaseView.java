/*
 * Screen contract on top of BaseView: replace one FieldModel, register a FieldAction callback, and
 * show error marks on fields.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.view.BaseView;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;

import rx.functions.Action1;

public interface FieldsBaseView extends BaseView{
    void updateField(FieldModel newEntity);
    void actionField(Action1<FieldAction> fieldAction);
    void displayMarkErrorFields();
}
