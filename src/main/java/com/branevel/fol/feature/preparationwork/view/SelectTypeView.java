/*
 * Marks the item view for a select-type field and adds nothing to ListItemView.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;

public interface SelectTypeView extends ListItemView<FieldModel> {

}
