/*
 * Exposes typed references to the views of the fragment_step_one layout, along with static methods
 * that create them. inflate builds the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a tree that is already inflated. The short overloads supply DataBindingUtil's default
 * component to the deprecated forms, so each route ends in one library call with this layout id.
 * Unlike the other step layouts shown, this one has no description text view, leaving eight view
 * fields. The constructor only stores the views it is given.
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

public abstract class FragmentStepOneBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays bound to a single
   * view.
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
  public final TextView textViewStepInNumeric;

  @NonNull
  public final TextView textViewStepText;

  /**
   * Parameters are listed by name; swapping the ImageView or TextView arguments compiles but
   * attaches the fields to the wrong views.
   */
  protected FragmentStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, ConstraintLayout constraintHeader, ImageView imageView,
      ImageView imageViewBack, ImageView imageViewBar, ImageView imageViewMenu,
      TextView textViewStepInNumeric, TextView textViewStepText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.constraintHeader = constraintHeader;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageViewBar = imageViewBar;
    this.imageViewMenu = imageViewMenu;
    this.textViewStepInNumeric = textViewStepInNumeric;
    this.textViewStepText = textViewStepText;
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return (FragmentStepOneBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_step_one, null, false, component);
  }

  @NonNull
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout parameters for the root even when attachToRoot is false, per
    // LayoutInflater.inflate.
    return (FragmentStepOneBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepOneBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a fragment_step_one tree, or the cast to this type fails.
    return (FragmentStepOneBinding) bind(component, view, R.layout.fragment_step_one);
  }
}
