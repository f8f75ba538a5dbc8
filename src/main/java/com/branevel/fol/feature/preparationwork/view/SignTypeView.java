/*
 * Item view contract for a signature field. On top of ListItemView, it lets the host receive
 * button actions through actionField.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;

import rx.functions.Action1;

public interface SignTypeView extends ListItemView<FieldModel> {

    void actionField(Action1<FieldAction> action);
}
