/*
 * Exposes only the back and menu images of the result-interpretation screen, which
 * FragmentInterpretationOfResultBindingImpl takes from slots 1 and 2 of its view array.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInterpretationOfResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  protected FragmentInterpretationOfResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack, ImageView imageViewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
  }
}
