/*
 * Exposes the ready-to-start screen's start-test and watch-video buttons, along with the back and
 * menu images, so a fragment can reach them without findViewById.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReadyToStartBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStartTest;

  @NonNull
  public final Button buttonWatchVideoInstructions;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  /**
   * Stores each view as passed. The subclass takes the two buttons from slots 3 and 4 and the
   * images from slots 1 and 2.
   */
  protected FragmentReadyToStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStartTest, Button buttonWatchVideoInstructions, ImageView imageViewBack,
      ImageView imageViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartTest = buttonStartTest;
    this.buttonWatchVideoInstructions = buttonWatchVideoInstructions;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
  }
}
