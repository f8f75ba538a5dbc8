/*
 * Adds no members; it names a FieldModel list row for checkbox fields.
 */
package com.branevel.fol.feature.preparationwork.view;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.base.adapter.ListItemView;

public interface CheckboxTypeView extends ListItemView<FieldModel> {

}
