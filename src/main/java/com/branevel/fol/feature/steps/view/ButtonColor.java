/*
 * A button whose look follows its enabled state. When enabled it gets a solid mColor background;
 * when disabled it gets only a 2 dp mColor outline, and its text turns gainsboro. Only the colour
 * constructor stores mColor, enables the button and sets padding and multi-line text. The
 * attribute-set constructors leave mColor at 0.
 */
package com.branevel.fol.feature.steps.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.branevel.fol.R;
import com.branevel.fol.utils.ScaleUtils;

public class ButtonColor extends android.support.v7.widget.AppCompatButton {

  private
  @ColorInt
  int mColor;

  public ButtonColor(Context context, @ColorInt int mColor) {
    super(context);
    this.mColor = mColor;
    // Runs after mColor is assigned, so the solid background built in setEnabled uses the given
    // colour rather than 0.
    setEnabled(true);
    init();
  }

  public ButtonColor(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ButtonColor(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  private void init() {
    // Horizontal padding comes from the margin_5 dimension; top and bottom padding are set to
    // zero.
    int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_5);
    setSingleLine(false);
    setPadding(margin, 0, margin, 0);
  }

  @Override
  public void setTextColor(@ColorInt int color) {
    // The first row negates state_enabled, so it matches a disabled button and maps to gainsboro;
    // the second matches an enabled one and uses the caller's colour.
    ColorStateList csl =
        new ColorStateList(
            new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}},
            new int[]{
                ContextCompat.getColor(getContext(), R.color.gainsboro),
                color
            });
    super.setTextColor(csl);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    if (enabled) {
      setBackground(new ColorDrawable(mColor));
    } else {
      // A new GradientDrawable has no fill set, so the disabled look is just the 2 dp stroke in
      // mColor.
      GradientDrawable gradientDrawable = new GradientDrawable();
      gradientDrawable.setStroke(ScaleUtils.dpToPx(2), mColor);
      setBackground(gradientDrawable);
    }
  }
}
