/*
 * Footer contract: a click callback and a title string to display.
 */
package com.branevel.fol.feature.preparationwork.view;

import rx.functions.Action1;

public interface FooterPreparationView {
  void clickAction(Action1 action);

  void populate(String title);
}
