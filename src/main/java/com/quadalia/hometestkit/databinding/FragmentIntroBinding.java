/*
 * Exposes the intro screen's views: a terms checkbox with its agreement text, the continue button,
 * and the back and menu images, so a fragment can reach them without findViewById.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final CheckBox checkBoxTermAndCondition;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final TextView textViewAgreeTermAndCondition;

  /**
   * Stores each view unchanged. The subclass supplies buttonContinue from slot 5 and
   * checkBoxTermAndCondition from slot 3 of its mapped array.
   */
  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue, CheckBox checkBoxTermAndCondition, ImageView imageViewBack,
      ImageView imageViewMenu, TextView textViewAgreeTermAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.checkBoxTermAndCondition = checkBoxTermAndCondition;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.textViewAgreeTermAndCondition = textViewAgreeTermAndCondition;
  }
}
