/*
 * Connects a step layout's three widgets to the parent's typed fields. A single mapBindings pass
 * fills four slots, which are cast and passed upward. The binding then attaches to the root and
 * invalidates. No data is bound, so executeBindings only clears the dirty mask.
 */
package com.quadalia.hometestkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadalia.hometestkit.R;

public class FragmentStepTenBindingImpl extends FragmentStepTenBinding {

  /**
   * No included sub-layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 holds the root; back, menu and next take 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_back, 1);
    sViewsWithIds.put(R.id.image_view_menu, 2);
    sViewsWithIds.put(R.id.button_next, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * -1 means pending from the start; 0 means bindings have run.
   */
  private long mDirtyFlags = -1L;

  public FragmentStepTenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus three ids, so button_next at index 3 fits exactly.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentStepTenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] comes first because the parent takes the button before the images. 0 means no
    // observed fields.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the tag used while mapping the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 under the lock, discarding earlier bits.
        mDirtyFlags = 0x1L;
    }
    // Queues the rebind instead of running it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Pending whenever the mask is non-zero.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // True for any id; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field ever causes a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
