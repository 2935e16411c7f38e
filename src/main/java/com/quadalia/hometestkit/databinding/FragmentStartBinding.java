/*
 * Declares typed references to a start layout's new-test button, menu image and version text. The
 * constructor passes the binding basics to ViewDataBinding and then stores each view given by a
 * concrete subclass.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStartNewTest;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView textViewVersion;

  /**
   * Expects the views already cast and in field-name order: button, menu image, version text.
   */
  protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStartNewTest, ImageView menu, TextView textViewVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartNewTest = buttonStartNewTest;
    this.menu = menu;
    this.textViewVersion = textViewVersion;
  }
}
