/*
 * Item view for a photo field that reports take-photo and remove requests to a callback supplied
 * by the caller.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;

import rx.functions.Action1;

public interface PhotoPreparationItemView extends ListItemView<FieldModel> {
    void actionField(Action1<FieldAction> action);
}
