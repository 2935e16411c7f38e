/*
 * Exposes the create-user screen's views as public final fields, so a fragment can read the
 * entered name, birth date, phone, email, city, state and zip and reach the back, menu and
 * continue controls without calling findViewById. FragmentCreateUserBindingImpl finds each view
 * and passes it to the constructor below.
 */
package com.quadalia.hometestkit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateUserBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextDob;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFullName;

  @NonNull
  public final EditText editTextPhoneNumber;

  @NonNull
  public final EditText editTextState;

  @NonNull
  public final EditText editTextZip;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final View viewDob;

  /**
   * Stores each view unchanged, in parameter order. Callers must pass every view already cast and
   * non-null, as the NonNull fields promise. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected FragmentCreateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonContinue, EditText editTextCity, EditText editTextDob, EditText editTextEmail,
      EditText editTextFullName, EditText editTextPhoneNumber, EditText editTextState,
      EditText editTextZip, ImageView imageViewBack, ImageView imageViewMenu, View viewDob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.editTextCity = editTextCity;
    this.editTextDob = editTextDob;
    this.editTextEmail = editTextEmail;
    this.editTextFullName = editTextFullName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.editTextState = editTextState;
    this.editTextZip = editTextZip;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.viewDob = viewDob;
  }
}
