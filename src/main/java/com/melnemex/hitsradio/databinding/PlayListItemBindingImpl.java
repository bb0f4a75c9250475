/*
 * Fills the playlist row binding from an inflated view tree and runs a rebind cycle that updates
 * nothing. The root view, a ConstraintLayout at slot 0, doubles as the public songListBg field, so
 * no separate root field is kept. The dirty flags are the only state: invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings clears them.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

public class PlayListItemBindingImpl extends PlayListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 through 8; slot 0 is the root, which is why the array length below is
        // 9.
        sViewsWithIds.put(R.id.neumorphImageView3, 1);
        sViewsWithIds.put(R.id.no, 2);
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.station_name, 6);
        sViewsWithIds.put(R.id.artist_info, 7);
        sViewsWithIds.put(R.id.vumeter, 8);
    }

    public PlayListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 equals the largest slot (8, the vumeter) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields. bindings[0] is passed as songListBg, so that
        // public field and the root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (soup.neumorphism.NeumorphCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.melnemex.hitsradio.customViews.vuMeter.VuMeterView) bindings[8]
            );
        // Clears the tag on the root that mapBindings used to find it; songListBg is that root.
        this.songListBg.setTag(null);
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
        // Stores nothing and returns true for any variable id.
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
            // Only the flag reset happens here, because the row layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
