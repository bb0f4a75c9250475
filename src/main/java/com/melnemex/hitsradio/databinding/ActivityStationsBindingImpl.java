/*
 * Binds the stations screen: a drawer whose body holds the shared header, a station grid with its
 * empty label and a player button, plus the search bar and menu as included layouts. mapBindings
 * fills a 19-entry array using the static slot tables, and the private constructor casts each slot
 * into the base class fields. The screen has no expressions of its own, so its three dirty bits
 * only record a full refresh or a change in one of the two included bindings. Every invalidate,
 * pending check, rebind and lifecycle-owner change is passed on to both children.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnemex.hitsradio.BR;
import com.melnemex.hitsradio.R;

/**
 * Concrete binding for activity_stations. It has no expressions of its own to bind and passes
 * all binding work to its two included layouts.
 */
public class ActivityStationsBindingImpl extends ActivityStationsBinding  {

    /**
     * Lists the views that host included layouts, sized to the same 19 slots as the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id'd view a fixed slot; the private constructor depends on these numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (mboundView1, the screen body) hosts search_bar_layout, bound into slot 3. Slot 2
        // (navigationView) hosts menu_layout in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {3},
            new int[] {com.melnemex.hitsradio.R.layout.search_bar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"menu_layout"},
            new int[] {4},
            new int[] {com.melnemex.hitsradio.R.layout.menu_layout});
        // Header, guest overlay and shadow take slots 5 to 14 and the player button the last two,
        // in the layout's document order. The constructor reads each view back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.search_icon, 7);
        sViewsWithIds.put(R.id.menu_ic, 8);
        sViewsWithIds.put(R.id.before_log_lay, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.register, 11);
        sViewsWithIds.put(R.id.contact, 12);
        sViewsWithIds.put(R.id.theme_change_btn, 13);
        sViewsWithIds.put(R.id.shadow_view, 14);
        // The station grid and its empty label take slots 15 and 16, which puts the player button
        // at 17 and 18.
        sViewsWithIds.put(R.id.gridview, 15);
        sViewsWithIds.put(R.id.noChannels, 16);
        sViewsWithIds.put(R.id.rep_btn_container, 17);
        sViewsWithIds.put(R.id.replaybtn, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * 19 slots: the root drawer in 0, the two include hosts in 1 and 2, their bindings in 3 and 4,
     * and the id'd views in 5 to 18.
     */
    public ActivityStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order; a view whose class
     * differs from the cast throws ClassCastException here.
     */
    private ActivityStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two included bindings are the observed local fields: 0 is expandableLayout and 1 is
        // include2, matching onFieldChange and dirty flags 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.melnemex.hitsradio.databinding.MenuLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the root drawer's tag now that mapping has found it.
        this.drawerLayout.setTag(null);
        // Registers both included bindings as children, so their rebinds are driven by this
        // binding.
        setContainedBinding(this.expandableLayout);
        setContainedBinding(this.include2);
        // The body view is not in the base class and is kept here only so its tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view finds it.
        setRootTag(root);
        // Runs last because it calls into the included bindings, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 marks a full refresh and overwrites the all-ones starting value; the children
        // are invalidated outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        expandableLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in this binding or in either child counts; the first true ends the checks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (expandableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared here, so the value is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to both children, so lifecycle-aware data in them follows this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the menu and 1 is the search bar; any other id returns false without a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableLayout((com.melnemex.hitsradio.databinding.MenuLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.melnemex.hitsradio.databinding.MenuLayoutBinding ExpandableLayout, int fieldId) {
        // Only BR._all, a change to the whole child, sets 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
        // BR._all sets 0x2, and any single field change in the search bar is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings false for this level; the children then run
        // their own pending bindings, search bar first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(include2);
        executeBindingsOn(expandableLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandableLayout
        flag 1 (0x2L): include2
        flag 2 (0x4L): null
    flag mapping end*/
}
