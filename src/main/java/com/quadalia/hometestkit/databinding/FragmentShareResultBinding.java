/*
 * Declares typed references to the four widgets of a share layout: a complete button, back and
 * menu images, and an email text field. A subclass locates them and passes them to the
 * constructor. The constructor hands the binding basics to ViewDataBinding and stores each view.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShareResultBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final EditText textEmail;

  /**
   * Views come in field-name order; the subclass has already cast them to these widget types.
   */
  protected FragmentShareResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonComplete, ImageView imageViewBack, ImageView imageViewMenu, EditText textEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.textEmail = textEmail;
  }
}
