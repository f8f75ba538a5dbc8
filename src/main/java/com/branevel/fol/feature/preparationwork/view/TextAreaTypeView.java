/*
 * Item view contract for a free-text field; it adds nothing to ListItemView.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;

public interface TextAreaTypeView extends ListItemView<FieldModel> {

}
