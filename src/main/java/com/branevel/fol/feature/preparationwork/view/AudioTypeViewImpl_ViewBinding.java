/*
 * Looks up this row's views by id in the source view and stores them in the row's fields, then
 * clears them again on unbind. The superclass constructor binds the description first. text_title
 * may be absent and then stays null, while the three buttons are required lookups.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.branevel.fol.R;

public class AudioTypeViewImpl_ViewBinding extends BaseItemFieldViewImpl_ViewBinding {
  private AudioTypeViewImpl target;

  @UiThread
  public AudioTypeViewImpl_ViewBinding(AudioTypeViewImpl target) {
    this(target, target);
  }

  @UiThread
  public AudioTypeViewImpl_ViewBinding(AudioTypeViewImpl target, View source) {
    super(target, source);

    this.target = target;

    target.mTextTitle = Utils.findOptionalViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mButtonPlayAudio = Utils.findRequiredViewAsType(source, R.id.button_play_audio, "field 'mButtonPlayAudio'", Button.class);
    target.mButtonTakeAudio = Utils.findRequiredViewAsType(source, R.id.button_take_audio, "field 'mButtonTakeAudio'", Button.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", Button.class);
  }

  @Override
  public void unbind() {
    AudioTypeViewImpl target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mButtonPlayAudio = null;
    target.mButtonTakeAudio = null;
    target.mButtonDelete = null;

    // The base binding runs after this one and clears the description field.
    super.unbind();
  }
}
