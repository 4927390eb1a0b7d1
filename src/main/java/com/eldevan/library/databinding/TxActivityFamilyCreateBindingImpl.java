/*
 * Concrete binding for the family-creation layout, which declares no variables or expressions. The
 * constructor maps the root ScrollView and seven id-bearing children into a bindings array and
 * hands them to the base class by index. Dirty flags are still kept so the usual rebind cycle
 * runs, but executeBindings only clears them.
 */
package com.eldevan.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.library.R;

public class TxActivityFamilyCreateBindingImpl extends TxActivityFamilyCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array; slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvFamilyHead, 1);
        sViewsWithIds.put(R.id.mTvNoPass, 2);
        sViewsWithIds.put(R.id.mEtName, 3);
        sViewsWithIds.put(R.id.mTvNameNum, 4);
        sViewsWithIds.put(R.id.mEtIntro, 5);
        sViewsWithIds.put(R.id.mTvIntroNum, 6);
        sViewsWithIds.put(R.id.mTvCreate, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TxActivityFamilyCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TxActivityFamilyCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes nothing; each cast takes a view from the
        // slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.hn.library.fresco.FrescoImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        // Slot 0 holds the root, so the layout must have a ScrollView at its top.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that marked this view for binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first frame goes through
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so nothing is stored and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, binding only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to a single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
