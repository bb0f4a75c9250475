/*
 * Binds the contact form screen by mapping the inflated tree of activity_contact_from into 33
 * slots and passing the typed views to ActivityContactFromBinding. Rebinding is delegated to the
 * included search bar and menu layouts. The inputs, labels and cards carry no bound expressions,
 * so all binding work belongs to the nested bindings. mDirtyFlags marks per bit whether the menu
 * binding (0x1), the search bar binding (0x2) or the whole screen (0x4) is out of date.
 * invalidateAll sets it, onFieldChange adds to it, and executeBindings clears it under the
 * object's lock.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnemex.hitsradio.BR;
import com.melnemex.hitsradio.R;

public class ActivityContactFromBindingImpl extends ActivityContactFromBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // Thirty-three slots, indices 0 to 32: 0 is the root, 1 and 2 hold the two include
        // containers, 3 and 4 hold their nested bindings, and 5 to 32 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {3},
            new int[] {com.melnemex.hitsradio.R.layout.search_bar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"menu_layout"},
            new int[] {4},
            new int[] {com.melnemex.hitsradio.R.layout.menu_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each resource id maps to the slot the private constructor reads; for example,
        // R.id.address goes to slot 24, which is cast to EditText and becomes the address field.
        // Adding a view with an id needs a new slot here, a larger count in IncludedLayouts and
        // mapBindings, and a matching argument below.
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
        sViewsWithIds.put(R.id.submit_btn, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.neumorphCardView3, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.textView3, 19);
        sViewsWithIds.put(R.id.neumorphCardView4, 20);
        sViewsWithIds.put(R.id.email, 21);
        sViewsWithIds.put(R.id.textView35, 22);
        sViewsWithIds.put(R.id.neumorphCardView9, 23);
        sViewsWithIds.put(R.id.address, 24);
        sViewsWithIds.put(R.id.textView4, 25);
        sViewsWithIds.put(R.id.neumorphCardView5, 26);
        sViewsWithIds.put(R.id.number, 27);
        sViewsWithIds.put(R.id.textView5, 28);
        sViewsWithIds.put(R.id.neumorphCardView6, 29);
        sViewsWithIds.put(R.id.cmnts, 30);
        sViewsWithIds.put(R.id.rep_btn_container, 31);
        sViewsWithIds.put(R.id.replaybtn, 32);
    }

    public ActivityContactFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 33-element array from root before any field exists, so the private
        // constructor can pass the views straight to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityContactFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order:
        // address reads slot 24, beforeLogLay slot 9, cmnts slot 30, and so on.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[21]
            , (com.melnemex.hitsradio.databinding.MenuLayoutBinding) bindings[4]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (soup.neumorphism.NeumorphCardView) bindings[17]
            , (soup.neumorphism.NeumorphCardView) bindings[20]
            , (soup.neumorphism.NeumorphCardView) bindings[26]
            , (soup.neumorphism.NeumorphCardView) bindings[29]
            , (soup.neumorphism.NeumorphCardView) bindings[23]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (soup.neumorphism.NeumorphCardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            );
        // Slots 0, 1 and 2 are found through layout tags rather than ids, so their tags are reset
        // to null once the views are captured.
        this.drawerLayout.setTag(null);
        // Registers the nested bindings as part of this binding before invalidateAll reaches them.
        setContainedBinding(this.expandableLayout);
        setContainedBinding(this.include2);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        include2.invalidateAll();
        expandableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any level has work, checking this object first, then the search
        // bar, then the menu.
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (expandableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables, so every variable is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner, so any data observed inside them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the menu binding and 1 is the search bar, matching the count of 2
        // passed to super; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableLayout((com.melnemex.hitsradio.databinding.MenuLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.melnemex.hitsradio.databinding.MenuLayoutBinding ExpandableLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
        // Only BR._all sets bit 0x2; a change to a single property returns false and leaves the
        // flags as they are.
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
        synchronized(this) {
            // Resetting before the nested calls means a change that lands mid-run sets its bit
            // again and triggers another pass.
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
