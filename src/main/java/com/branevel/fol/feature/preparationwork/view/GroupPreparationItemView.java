/*
 * Adds no members to ListItemView over FieldModel.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;

public interface GroupPreparationItemView extends ListItemView<FieldModel> {
}
