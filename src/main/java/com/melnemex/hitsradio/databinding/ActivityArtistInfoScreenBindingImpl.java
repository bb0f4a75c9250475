/*
 * Fills in ActivityArtistInfoScreenBinding for one inflated activity_artist_info_screen tree. A
 * static table maps view ids to slots in a 40-entry bindings array, and the private constructor
 * casts those slots into the parent's fields. The class holds no bound variables, so its remaining
 * work is keeping the two nested bindings, include2 and expandableLayout, in step. Invalidation,
 * pending checks, the lifecycle owner and executeBindings all pass through to both of them, and a
 * whole-binding change in either one sets its bit in mDirtyFlags.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnemex.hitsradio.BR;

public class ActivityArtistInfoScreenBindingImpl extends ActivityArtistInfoScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the length of the slot array that mapBindings fills. Slot 0 is the root, slots 1
        // and 2 are tagged containers, slots 3 and 4 are the includes, and slots 5 to 39 are the
        // 35 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Inside the view in slot 1, the search_bar_layout include goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {3},
            new int[] {com.melnemex.hitsradio.R.layout.search_bar_layout});
        // Inside slot 2, the navigation view, the menu_layout include goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"menu_layout"},
            new int[] {4},
            new int[] {com.melnemex.hitsradio.R.layout.menu_layout});
        // Views found by R.id rather than by a binding tag, each paired with a fixed slot. These
        // slot numbers must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.constraintLayout2, 5);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView6, 6);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.search_icon, 7);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.menu_ic, 8);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.before_log_lay, 9);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.login, 10);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.register, 11);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.contact, 12);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.theme_change_btn, 13);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.shadow_view, 14);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.f_uf_btn, 15);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.unfollow_txt, 16);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.follow_txt, 17);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphCardView13, 18);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.imageView5, 19);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_image, 20);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_name, 21);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphCardView14, 22);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView29, 23);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.songs, 24);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphCardView12, 25);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.followers, 26);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView30, 27);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphCardView16, 28);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.name, 29);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.no_desc, 30);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.description, 31);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.description_loader, 32);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphCardView17, 33);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView32, 34);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_song_list_rv, 35);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.no_song, 36);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.song_loader, 37);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.rep_btn_container, 38);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.replaybtn, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityArtistInfoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array from tags, the include table
        // and this id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityArtistInfoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: id 0 is expandableLayout and id 1 is
        // include2, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.melnemex.hitsradio.databinding.MenuLayoutBinding) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (soup.neumorphism.NeumorphCardView) bindings[25]
            , (soup.neumorphism.NeumorphCardView) bindings[18]
            , (soup.neumorphism.NeumorphCardView) bindings[22]
            , (soup.neumorphism.NeumorphCardView) bindings[28]
            , (soup.neumorphism.NeumorphCardView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags that inflation left on tagged views makes View.setTag free for other
        // use on these views.
        this.drawerLayout.setTag(null);
        // Registers the nested bindings as children so they join this binding's rebind cycle.
        setContainedBinding(this.expandableLayout);
        setContainedBinding(this.include2);
        // Slot 1 has no public field; it is kept here as the host view of the search bar include.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and the assignment replaces any earlier bits
                // instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings keep their own dirty state, so each is invalidated on its own before the
        // rebind request.
        include2.invalidateAll();
        expandableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding or either nested binding still has work queued; the
            // nested checks run outside the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, so any id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is one of the two slots set up in the constructor. Any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableLayout((com.melnemex.hitsradio.databinding.MenuLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.melnemex.hitsradio.databinding.MenuLayoutBinding ExpandableLayout, int fieldId) {
        // A change reported as BR._all, meaning the whole nested binding, marks this one dirty; a
        // single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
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
            // Flags are cleared under the lock before the children run, so a change arriving
            // during execution sets new bits for another pass.
            mDirtyFlags = 0;
        }
        // Nested bindings run in a fixed order: the search bar first, then the menu.
        executeBindingsOn(include2);
        executeBindingsOn(expandableLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandableLayout
        flag 1 (0x2L): include2
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
