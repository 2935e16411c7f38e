/*
 * Holds typed handles to the views of the fragment_step_five layout and the static factories that
 * produce them. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree that already exists. Overloads without a component pass
 * DataBindingUtil's default one and delegate to the deprecated versions, so all routes reach one
 * library call with this layout id. The constructor only records the views it gets, leaving the
 * mapping of views to fields to a subclass.
 */
package com.quadalia.hometestkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadalia.hometestkit.R;

public abstract class FragmentStepFiveBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it always refers to the same
   * view for this binding.
   */
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ConstraintLayout constraintHeader;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBar;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewStepInNumeric;

  @NonNull
  public final TextView textViewStepText;

  /**
   * Parameters are in name order; passing two ImageView or TextView arguments in swapped positions
   * compiles but points the fields at the wrong views.
   */
  protected FragmentStepFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, ConstraintLayout constraintHeader, ImageView imageView,
      ImageView imageViewBack, ImageView imageViewBar, ImageView imageViewMenu,
      TextView textViewDescription, TextView textViewStepInNumeric, TextView textViewStepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.constraintHeader = constraintHeader;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageViewBar = imageViewBar;
    this.imageViewMenu = imageViewMenu;
    this.textViewDescription = textViewDescription;
    this.textViewStepInNumeric = textViewStepInNumeric;
    this.textViewStepText = textViewStepText;
  }

  @NonNull
  public static FragmentStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated tree stays detached until the caller
    // adds it.
    return (FragmentStepFiveBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_step_five, null, false, component);
  }

  @NonNull
  public static FragmentStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent provides layout parameters for the root even when attachToRoot is false,
    // following LayoutInflater.inflate.
    return (FragmentStepFiveBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_step_five, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepFiveBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view is the root of a fragment_step_five tree.
    return (FragmentStepFiveBinding) bind(component, view, R.layout.fragment_step_five);
  }
}
