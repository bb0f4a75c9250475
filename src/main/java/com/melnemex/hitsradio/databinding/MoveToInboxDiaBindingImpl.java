/*
 * Concrete binding for move_to_inbox_dia. The constructor maps the tree into an eight-slot array,
 * hands slots 1 to 7 to the parent's fields, keeps the root in a private field, tags the root with
 * this binding and queues a first rebind. mDirtyFlags, guarded by this, is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.melnemex.hitsradio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

public class MoveToInboxDiaBindingImpl extends MoveToInboxDiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because 0 is the root. For example, close sits in slot 2 and is read as
        // bindings[2] for the first constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.neumorphCardMenu, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.hdr_txt, 3);
        sViewsWithIds.put(R.id.cnf_txt, 4);
        sViewsWithIds.put(R.id.move_inbox, 5);
        sViewsWithIds.put(R.id.delete_permanently, 6);
        sViewsWithIds.put(R.id.textView37, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MoveToInboxDiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoveToInboxDiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (NeumorphCardView) bindings[6]
            , (TextView) bindings[3]
            , (NeumorphCardView) bindings[5]
            , (NeumorphCardView) bindings[1]
            , (TextView) bindings[7]
            );
        // The parent declares no field for the root, so slot 0 is kept here. Its tag is cleared
        // because mapBindings has already used it to find the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No observed fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
