/*
 * Fills the search-artist screen binding from an inflated tree that holds two included layouts,
 * and keeps their bindings in step with this one. The constructor maps 20 slots: views with ids by
 * the id table, and the two nested bindings through the include table, which records where each
 * include sits. The constructor then registers both nested bindings as contained. From then on
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on those
 * two children. The dirty-flag word records changes reported by either child and a full
 * invalidation.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

public class SearchArtistFrndLayoutBindingImpl extends SearchArtistFrndLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 20 matches the length of the bindings array built below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The search bar layout is included under the view in slot 1, and its binding object goes
        // into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {3},
            new int[] {R.layout.search_bar_layout});
        // The menu layout is included under the view in slot 2, the navigation view, and its
        // binding goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"menu_layout"},
            new int[] {4},
            new int[] {R.layout.menu_layout});
        // Id-bearing views take slots 5 through 19; slots 0 to 4 are the root, the two hosting
        // views and the two nested bindings.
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
        sViewsWithIds.put(R.id.parent2, 15);
        sViewsWithIds.put(R.id.parent, 16);
        sViewsWithIds.put(R.id.media_view, 17);
        sViewsWithIds.put(R.id.rep_btn_container, 18);
        sViewsWithIds.put(R.id.replaybtn, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SearchArtistFrndLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 20 covers slots 0 through 19, the largest being the replay button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchArtistFrndLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields: index 0 is expandableLayout and index 1 is
        // include2, as onFieldChange dispatches. The nested bindings come from slots 4 and 3.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.melnemex.hitsradio.databinding.MenuLayoutBinding) bindings[4]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (soup.neumorphism.NeumorphCardView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            );
        // The drawer, the slot-1 container and the navigation view get their tags cleared, because
        // mapping has already found them.
        this.drawerLayout.setTag(null);
        // Registers each nested binding as contained in this one. invalidateAll further down calls
        // into both, so both slots must be filled by now.
        setContainedBinding(this.expandableLayout);
        setContainedBinding(this.include2);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It sits above bits 0x1 and 0x2, which are
                // kept for changes reported by the two nested bindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the children too, so a full rebind of this screen also rebinds both included
        // layouts.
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
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are 0.
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (expandableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both included layouts follow the same lifecycle as this binding.
        include2.setLifecycleOwner(lifecycleOwner);
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which child reported a change. Any other id falls through and
        // returns false, leaving the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableLayout((com.melnemex.hitsradio.databinding.MenuLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.melnemex.hitsradio.databinding.MenuLayoutBinding ExpandableLayout, int fieldId) {
        // Only field id 0 is handled. For example, with flags at 0, a report of field 0 from the
        // menu binding sets them to 0x1 and returns true, while any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule for the search bar binding, but it sets bit 0x2. A report of field
                    // 0 after a menu change leaves the flags at 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change reported
            // during their rebind sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs pending bindings on the search bar first and then on the menu, since this layout
        // has no expressions of its own.
        executeBindingsOn(include2);
        executeBindingsOn(expandableLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
