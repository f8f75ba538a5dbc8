/*
 * Item view for a QR field that reports its field actions through a callback supplied by the
 * caller.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;

import rx.functions.Action1;

public interface QrTypeItemView extends ListItemView<FieldModel> {
    void actionField(Action1<FieldAction> action);
}
