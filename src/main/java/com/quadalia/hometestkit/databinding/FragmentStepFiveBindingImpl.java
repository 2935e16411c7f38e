/*
 * Turns an inflated step-five view tree into a binding. mapBindings walks the root and fills a
 * ten-slot array, with slot 0 for the root layout and slots 1 to 9 for the ids registered in
 * sViewsWithIds. The private constructor casts the slots into the superclass fields, tags the root
 * and requests a rebind. With no variables or observed fields, executeBindings does nothing but
 * reset the dirty flag.
 */
package com.quadalia.hometestkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadalia.hometestkit.R;

public class FragmentStepFiveBindingImpl extends FragmentStepFiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots must be unique and under the size 10 given to mapBindings; a new id needs that size
    // raised.
    sViewsWithIds.put(R.id.constraint_header, 1);
    sViewsWithIds.put(R.id.image_view_back, 2);
    sViewsWithIds.put(R.id.image_view_menu, 3);
    sViewsWithIds.put(R.id.image_view_bar, 4);
    sViewsWithIds.put(R.id.text_view_step_in_numeric, 5);
    sViewsWithIds.put(R.id.text_view_step_text, 6);
    sViewsWithIds.put(R.id.image_view, 7);
    sViewsWithIds.put(R.id.text_view_description, 8);
    sViewsWithIds.put(R.id.button_next, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set initially, so hasPendingBindings returns true before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentStepFiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentStepFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order matches the superclass parameters, not the slots: slot 9 (button_next) first, then
    // slot 1 (constraint_header), then slot 7 (image_view).
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the layout tag mapBindings used to put this view in slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the single dirty bit and has the library schedule executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with zero local fields, so no observed change ever asks for a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no values to apply to the views, resetting the flag completes the pass and makes
      // hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
