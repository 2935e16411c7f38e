/*
 * Exposes the negative-result screen's views under the same names and types as the invalid-result
 * binding: back and menu images, date and time texts, a QR image, and the understand and
 * email-and-share buttons.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentResultNegativeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEmailAndShare;

  @NonNull
  public final Button buttonUnderstandYourResult;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  /**
   * Stores each view unchanged, in parameter order. Callers must pass the views already cast to
   * the declared types, and _localFieldCount goes to the base class as the number of observed
   * fields.
   */
  protected FragmentResultNegativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonEmailAndShare, Button buttonUnderstandYourResult,
      ImageView imageViewBack, ImageView imageViewMenu, ImageView imageViewQr,
      TextView textViewDate, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEmailAndShare = buttonEmailAndShare;
    this.buttonUnderstandYourResult = buttonUnderstandYourResult;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.imageViewQr = imageViewQr;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
  }
}
