/*
 * Connects the start layout's view tree to typed fields. The public constructor has mapBindings
 * walk the root and fill a four-slot array, and the private constructor casts those slots into the
 * superclass's button, image and text views. It then tags the root with this binding and requests
 * a first rebind. The binding has no variables or observed fields, so executeBindings only clears
 * the dirty bit that invalidateAll sets.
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

public class FragmentStartBindingImpl extends FragmentStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names its slot in the bindings array; slot 0 is the root layout, so the three
        // ids take slots 1 to 3 and mapBindings is sized 4.
        sViewsWithIds.put(R.id.menu, 1);
        sViewsWithIds.put(R.id.button_start_new_test, 2);
        sViewsWithIds.put(R.id.text_view_version, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings answers true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; the slots are passed in the superclass's parameter order,
        // e.g. slot 2 (button_start_new_test) is cast to the Button argument.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to place this view at slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the library can look it up from the view later.
        setRootTag(root);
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
