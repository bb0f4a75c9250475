/*
 * Connects the move-to-trash dialog's inflated view tree to the typed view fields of its parent
 * binding class and runs an empty rebind cycle. The public constructor walks the root once through
 * mapBindings, using the id table to put each view in a fixed array slot. The private constructor
 * then casts those slots into the superclass fields. The only state is the dirty-flag word:
 * invalidateAll sets it and executeBindings clears it, because the layout declares no variables or
 * expressions.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

public class MoveToTrashDialogBindingImpl extends MoveToTrashDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.neumorphCardMenu, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.hdr_txt, 3);
        sViewsWithIds.put(R.id.cnf_txt, 4);
        sViewsWithIds.put(R.id.move_trash, 5);
        sViewsWithIds.put(R.id.cancel_btn, 6);
        sViewsWithIds.put(R.id.textView37, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MoveToTrashDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be one more than the largest slot in sViewsWithIds, or mapBindings
        // would have no place for the view at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoveToTrashDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks. The arguments follow the
        // superclass parameter order, not the id table, so bindings[6] (the cancel card) comes
        // first.
        super(bindingComponent, root, 0
            , (soup.neumorphism.NeumorphCardView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (soup.neumorphism.NeumorphCardView) bindings[5]
            , (soup.neumorphism.NeumorphCardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root that was used to find it during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is a single dirty bit, and it only marks that a rebind
                // is due.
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

    /**
     * Only resets the flags; no view is updated because nothing in the layout is bound to data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
