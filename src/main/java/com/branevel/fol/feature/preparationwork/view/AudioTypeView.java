/*
 * Row contract for a FieldModel list item that also takes one callback receiving FieldAction
 * events from its buttons.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;

import rx.functions.Action1;

public interface AudioTypeView extends ListItemView<FieldModel> {
    void actionField(Action1<FieldAction> onActionField);
}
