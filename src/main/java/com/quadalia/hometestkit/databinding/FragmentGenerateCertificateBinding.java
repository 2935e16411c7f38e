/*
 * Exposes the certificate screen's views as public fields: three row layouts (positive, negative,
 * invalid), each with a check image, plus back, menu and next controls, so a fragment can reach
 * them without findViewById. FragmentGenerateCertificateBindingImpl looks the views up and passes
 * them to the constructor.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGenerateCertificateBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView checkInvalid;

  @NonNull
  public final ImageView checkNegative;

  @NonNull
  public final ImageView checkPositive;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final LinearLayout linearLayoutInvalid;

  @NonNull
  public final LinearLayout linearLayoutNegative;

  @NonNull
  public final LinearLayout linearLayoutPositive;

  /**
   * Stores each view exactly as passed, in parameter order. The subclass casts bindings[9] to the
   * Button and bindings[3], [5] and [7] to the three row layouts.
   */
  protected FragmentGenerateCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, ImageView checkInvalid, ImageView checkNegative,
      ImageView checkPositive, ImageView imageViewBack, ImageView imageViewMenu,
      LinearLayout linearLayoutInvalid, LinearLayout linearLayoutNegative,
      LinearLayout linearLayoutPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.checkInvalid = checkInvalid;
    this.checkNegative = checkNegative;
    this.checkPositive = checkPositive;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.linearLayoutInvalid = linearLayoutInvalid;
    this.linearLayoutNegative = linearLayoutNegative;
    this.linearLayoutPositive = linearLayoutPositive;
  }
}
