/*
 * Holds typed references to the ten widgets of a timer step layout. These are back and menu
 * images, three buttons (skip, next, start), two progress bars and three text views (title,
 * countdown, progress label). A concrete subclass locates and casts these views and passes them to
 * the protected constructor. The constructor initialises ViewDataBinding before storing each view
 * in a final field.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStepTimerBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSkipTimer;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final TextView progressBarTextView;

  @NonNull
  public final Button startTimer;

  @NonNull
  public final TextView textViewCountDownTimer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ProgressBar viewProgressBar;

  /**
   * Parameters follow field-name order, not layout order. For example, buttonSkipTimer comes first
   * and viewProgressBar last, and the two progress bars are far apart.
   */
  protected FragmentStepTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSkipTimer, ImageView imageViewBack, ImageView imageViewMenu, Button nextButton,
      ProgressBar progressBarNext, TextView progressBarTextView, Button startTimer,
      TextView textViewCountDownTimer, TextView textViewTitle, ProgressBar viewProgressBar) {
    // The base class is initialised first with the root and the count of observed fields; only
    // then are the views assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSkipTimer = buttonSkipTimer;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.nextButton = nextButton;
    this.progressBarNext = progressBarNext;
    this.progressBarTextView = progressBarTextView;
    this.startTimer = startTimer;
    this.textViewCountDownTimer = textViewCountDownTimer;
    this.textViewTitle = textViewTitle;
    this.viewProgressBar = viewProgressBar;
  }
}
