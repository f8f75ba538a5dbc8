/*
 * Item view type for text input fields, populated from a FieldModel.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;

public interface InputTypeView extends ListItemView<FieldModel> {
}
