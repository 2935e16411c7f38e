/*
 * Exposes the privacy-policy screen's description text, terms checkbox and close button; unlike
 * the other screens, it has no back or menu images. FragmentPrivacyPolicyBindingImpl supplies the
 * views, and the constructor stores them as passed.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final CheckBox checkBoxTC;

  @NonNull
  public final TextView privacyPolicyDescription;

  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, CheckBox checkBoxTC, TextView privacyPolicyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.checkBoxTC = checkBoxTC;
    this.privacyPolicyDescription = privacyPolicyDescription;
  }
}
