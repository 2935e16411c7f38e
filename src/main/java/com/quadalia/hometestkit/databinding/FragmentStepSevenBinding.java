/*
 * Holds typed references to a timed step layout's widgets: back and menu images, next and start
 * buttons, two progress bars and a countdown text. A subclass finds and casts the views, then
 * passes them to the constructor. The constructor sets up ViewDataBinding first and then stores
 * each view in a final field.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStepSevenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final Button startTimer;

  @NonNull
  public final TextView textViewCountDownTimer;

  @NonNull
  public final ProgressBar viewProgressBar;

  /**
   * Views arrive in field-name order, so the two progress bars are not next to each other in the
   * list: progressBarNext is fourth and viewProgressBar last.
   */
  protected FragmentStepSevenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, ImageView imageViewMenu, Button nextButton,
      ProgressBar progressBarNext, Button startTimer, TextView textViewCountDownTimer,
      ProgressBar viewProgressBar) {
    // Base setup runs before any field is assigned, which Java also requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.nextButton = nextButton;
    this.progressBarNext = progressBarNext;
    this.startTimer = startTimer;
    this.textViewCountDownTimer = textViewCountDownTimer;
    this.viewProgressBar = viewProgressBar;
  }
}
