/*
 * Defines the view contract for a screen that lists FieldModel entries. It covers marking error
 * fields, updating a single field, requesting permissions, starting intents and showing a sign
 * dialog. Methods tagged OneExecutionStateStrategy are one-shot commands that the MVP library runs
 * once instead of replaying to a re-attached view.
 */
package com.branevel.fol.feature.steps.view;

import android.content.Intent;

import com.branevel.domain.model.FieldModel;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import rx.functions.Action1;

public interface FieldsBaseViewNew extends MvpView {
  void showFields(List<FieldModel> fields);
  void displayMarkErrorFields();

  @StateStrategyType(OneExecutionStateStrategy.class)
  void requestPermission(int requestCode, String... perms);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void startIntent(Intent intent);

  @StateStrategyType(OneExecutionStateStrategy.class)
  void startIntent(Intent intent, int requestCode);

  /**
   * The callback receives a String from the dialog once the user is done with it.
   */
  @StateStrategyType(OneExecutionStateStrategy.class)
  void showSignDialog(FieldModel field, Action1<String> pathCallback);

  void updateField(FieldModel field);
}
