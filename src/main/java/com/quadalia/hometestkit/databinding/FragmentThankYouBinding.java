/*
 * Holds this layout's close button for its fragment. The subclass finds the button in the inflated
 * view tree, and the constructor stores it once.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentThankYouBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  protected FragmentThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
  }
}
