/*
 * Holds the next button and the back and menu images that a fragment wires up. The constructor
 * stores each one once, from views a subclass has already found in the inflated layout, and there
 * are no bindable variables.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  protected FragmentStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, ImageView imageViewBack, ImageView imageViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
  }
}
