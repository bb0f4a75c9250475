/*
 * Concrete binding for menu_dia_layout. Its constructor walks the inflated view tree once, passes
 * each view found to the parent's fields, tags the root with this binding and queues a first
 * rebind. The layout declares no variables or observed fields, so the dirty flag is the only
 * state. invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it, each
 * under a lock on this.
 */
package com.melnemex.hitsradio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

public class MenuDiaLayoutBindingImpl extends MenuDiaLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is found by its layout tag, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent2, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.media_view, 3);
    }

    public MenuDiaLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, the root plus three ids. The array goes through a private
        // constructor because it must exist before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuDiaLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds. For example, bindings[3] holds the view with id media_view
        // and becomes mediaView, and bindings[0] is the root, which becomes menuDia.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (NeumorphCardView) bindings[1]
            );
        // Clears the layout tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.menuDia.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
