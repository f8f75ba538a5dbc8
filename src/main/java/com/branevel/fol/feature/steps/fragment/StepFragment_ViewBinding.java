/*
 * Connects StepFragment to its inflated layout: the constructor looks up each required view,
 * stores it in the fragment's field where one exists, and attaches a click listener that calls the
 * matching fragment method. The base binding runs first through super, and unbind undoes this
 * class's work before handing on to the base. The eight clicked views are also kept in this
 * binding, because four of them have no field on the fragment and unbind must reach every one of
 * them to detach its listener. A binding can be unbound only once.
 */
package com.branevel.fol.feature.steps.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.branevel.fol.R;
import com.branevel.fol.base.progress.ProgressView;

public class StepFragment_ViewBinding extends BaseStepFragment_ViewBinding {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private StepFragment target;

  /**
   * This and the seven View fields below exist so that unbind can remove the click listeners.
   */
  private View mButtonRegistrationView;

  private View mButtonPromoView;

  private View mButtonNewsView;

  private View mButtonMediaView;

  private View mButtonSendContactsView;

  private View mButtonEndDayView;

  private View mSwitchBreakView;

  private View mSwitchOnlineView;

  @UiThread
  public StepFragment_ViewBinding(final StepFragment target, View source) {
    // Binds the base class's views on the same fragment before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    // A missing id, or a view of another type, fails here with an exception whose message uses the
    // quoted description.
    target.mGridChoices = Utils.findRequiredViewAsType(source, R.id.grid_choices, "field 'mGridChoices'", GridLayout.class);
    // One lookup serves both the field and the click method; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.button_registration, "field 'mButtonRegistration' and method 'clickedRegistrationButton'");
    target.mButtonRegistration = Utils.castView(view, R.id.button_registration, "field 'mButtonRegistration'", Button.class);
    mButtonRegistrationView = view;
    // The debouncing listener ignores a repeated tap that comes too quickly, so a quick double tap
    // calls clickedRegistrationButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedRegistrationButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_promo, "field 'mButtonPromo' and method 'clickedPromoButton'");
    target.mButtonPromo = Utils.castView(view, R.id.button_promo, "field 'mButtonPromo'", Button.class);
    mButtonPromoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedPromoButton();
      }
    });
    // The switch is wired through a click rather than a checked-change listener, and its handler
    // gets no argument, so the switch's state has to be read from mSwitchBreak.
    view = Utils.findRequiredView(source, R.id.switch_break, "field 'mSwitchBreak' and method 'clickedBreakSwitch'");
    target.mSwitchBreak = Utils.castView(view, R.id.switch_break, "field 'mSwitchBreak'", SwitchCompat.class);
    mSwitchBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedBreakSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_online, "field 'mSwitchOnline' and method 'clickedOnlineSwitch'");
    target.mSwitchOnline = Utils.castView(view, R.id.switch_online, "field 'mSwitchOnline'", SwitchCompat.class);
    mSwitchOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOnlineSwitch();
      }
    });
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progressContainer, "field 'mProgressView'", ProgressView.class);
    // The last four buttons get no fragment field, only a click method; the View kept here is the
    // only reference unbind has to them.
    view = Utils.findRequiredView(source, R.id.button_news, "method 'clickedNewsButton'");
    mButtonNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedNewsButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_media, "method 'clickedMediaButton'");
    mButtonMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedMediaButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send_contacts, "method 'clickedSendContactsButton'");
    mButtonSendContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedSendContactsButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_end_day, "method 'clickedEndWorkDayButton'");
    mButtonEndDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedEndWorkDayButton();
      }
    });
  }

  @Override
  public void unbind() {
    StepFragment target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no reference to the views of a destroyed layout.
    target.mGridChoices = null;
    target.mButtonRegistration = null;
    target.mButtonPromo = null;
    target.mSwitchBreak = null;
    target.mSwitchOnline = null;
    target.mProgressView = null;

    // Each listener captures the fragment, so it is removed before the View reference is dropped.
    mButtonRegistrationView.setOnClickListener(null);
    mButtonRegistrationView = null;
    mButtonPromoView.setOnClickListener(null);
    mButtonPromoView = null;
    mSwitchBreakView.setOnClickListener(null);
    mSwitchBreakView = null;
    mSwitchOnlineView.setOnClickListener(null);
    mSwitchOnlineView = null;
    mButtonNewsView.setOnClickListener(null);
    mButtonNewsView = null;
    mButtonMediaView.setOnClickListener(null);
    mButtonMediaView = null;
    mButtonSendContactsView.setOnClickListener(null);
    mButtonSendContactsView = null;
    mButtonEndDayView.setOnClickListener(null);
    mButtonEndDayView = null;

    // The base binding is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
