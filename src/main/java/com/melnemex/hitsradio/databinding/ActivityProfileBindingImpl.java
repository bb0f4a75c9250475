/*
 * Concrete binding for the activity_profile layout, built by the library when that layout is
 * inflated or bound. Two static tables describe the layout: sIncludes names the slots that hold
 * included layouts, and sViewsWithIds maps view ids to slots in a 61-entry array. The public
 * constructor has mapBindings walk the view tree into that array, then the private one casts each
 * slot into the matching field of ActivityProfileBinding. The only mutable field here is
 * mDirtyFlags, guarded by this object's lock. Changes in the three included bindings set its bits,
 * and executeBindings clears them and forwards rebinding to those children.
 */
package com.melnemex.hitsradio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Built with 61 slots, the same size later passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(61);
        // Slot 1, the ConstraintLayout kept as mboundView1, holds two includes. menu_dia_layout
        // fills slot 3 and search_bar_layout fills slot 4, which the constructor casts to menuDia
        // and include2.
        sIncludes.setIncludes(1, 
            new String[] {"menu_dia_layout", "search_bar_layout"},
            new int[] {3, 4},
            new int[] {R.layout.menu_dia_layout,
                R.layout.search_bar_layout});
        // Slot 2, the NavigationView, holds menu_layout in slot 5, later cast to MenuLayoutBinding
        // for expandableLayout.
        sIncludes.setIncludes(2, 
            new String[] {"menu_layout"},
            new int[] {5},
            new int[] {R.layout.menu_layout});
        // Assigns slots 6 to 60, since 0 to 5 are the root, the two containers and the three
        // includes. For example, R.id.artist_loader maps to 57, and bindings[57] is the first view
        // argument of the private constructor, so it becomes artistLoader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.menu_ic, 9);
        sViewsWithIds.put(R.id.before_log_lay, 10);
        sViewsWithIds.put(R.id.login, 11);
        sViewsWithIds.put(R.id.register, 12);
        sViewsWithIds.put(R.id.contact, 13);
        sViewsWithIds.put(R.id.theme_change_btn, 14);
        sViewsWithIds.put(R.id.shadow_view, 15);
        sViewsWithIds.put(R.id.prof_men_lay, 16);
        sViewsWithIds.put(R.id.neumorphCardMenu, 17);
        sViewsWithIds.put(R.id.manage_profile, 18);
        sViewsWithIds.put(R.id.browse_profile, 19);
        sViewsWithIds.put(R.id.search_artist, 20);
        sViewsWithIds.put(R.id.change_password, 21);
        sViewsWithIds.put(R.id.pro_logout, 22);
        sViewsWithIds.put(R.id.pro_delete, 23);
        sViewsWithIds.put(R.id.neumorphCardView8, 24);
        sViewsWithIds.put(R.id.imageView5, 25);
        sViewsWithIds.put(R.id.prof_image, 26);
        sViewsWithIds.put(R.id.name, 27);
        sViewsWithIds.put(R.id.gender, 28);
        sViewsWithIds.put(R.id.imageView7, 29);
        sViewsWithIds.put(R.id.textView24, 30);
        sViewsWithIds.put(R.id.status, 31);
        sViewsWithIds.put(R.id.req_btn_bg, 32);
        sViewsWithIds.put(R.id.unfriend_txt, 33);
        sViewsWithIds.put(R.id.unsend_txt, 34);
        sViewsWithIds.put(R.id.send_txt, 35);
        sViewsWithIds.put(R.id.prof_men_btn, 36);
        sViewsWithIds.put(R.id.neumorphCardView11, 37);
        sViewsWithIds.put(R.id.textView26, 38);
        sViewsWithIds.put(R.id.updateAccountStatus, 39);
        sViewsWithIds.put(R.id.profile, 40);
        sViewsWithIds.put(R.id.views, 41);
        sViewsWithIds.put(R.id.textView16, 42);
        sViewsWithIds.put(R.id.textView15, 43);
        sViewsWithIds.put(R.id.last_log_txt, 44);
        sViewsWithIds.put(R.id.textView14, 45);
        sViewsWithIds.put(R.id.neumorphCardView9, 46);
        sViewsWithIds.put(R.id.textView17, 47);
        sViewsWithIds.put(R.id.friendsNumber, 48);
        sViewsWithIds.put(R.id.frnd_rv, 49);
        sViewsWithIds.put(R.id.frnd_loader, 50);
        sViewsWithIds.put(R.id.noFriends, 51);
        sViewsWithIds.put(R.id.audio_player_play_pause, 52);
        sViewsWithIds.put(R.id.textView21, 53);
        sViewsWithIds.put(R.id.textView23, 54);
        sViewsWithIds.put(R.id.artistNumber, 55);
        sViewsWithIds.put(R.id.artist_rv, 56);
        sViewsWithIds.put(R.id.artist_loader, 57);
        sViewsWithIds.put(R.id.noArtist, 58);
        sViewsWithIds.put(R.id.rep_btn_container, 59);
        sViewsWithIds.put(R.id.replaybtn, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root using both tables and returns the 61-entry slot array that the
     * private constructor consumes.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast here must line up with the parameter order of ActivityProfileBinding's
     * constructor. A slot paired with the wrong parameter either fails the cast or wires the wrong
     * view. The 3 is the count of local observable fields, one per included binding, matching ids
     * 0 to 2 in onFieldChange.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (soup.neumorphism.NeumorphCardView) bindings[52]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.melnemex.hitsradio.databinding.MenuLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ProgressBar) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.melnemex.hitsradio.databinding.MenuDiaLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (soup.neumorphism.NeumorphCardView) bindings[17]
            , (soup.neumorphism.NeumorphCardView) bindings[37]
            , (soup.neumorphism.NeumorphCardView) bindings[24]
            , (soup.neumorphism.NeumorphCardView) bindings[46]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (soup.neumorphism.NeumorphImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (soup.neumorphism.NeumorphCardView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tags of the root and of the two containers, slots 0, 1 and 2, so getTag
        // returns null on them afterwards.
        this.drawerLayout.setTag(null);
        // Registers each child binding as an observed local field, so a change inside it reaches
        // onFieldChange here.
        setContainedBinding(this.expandableLayout);
        setContainedBinding(this.include2);
        // Slot 1 has no public field. In the shown code it is used only to clear its tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.menuDia);
        this.navigationView.setTag(null);
        // Ties this binding to root, so a later bind of the same root view can find it.
        setRootTag(root);
        // Queues the first bind pass for this binding and all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is flag 3, which the flag mapping ties to no child. Any non-zero value makes
        // hasPendingBindings return true.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated after the lock is released, so this object's lock is not
        // held while calling into another binding.
        menuDia.invalidateAll();
        include2.invalidateAll();
        expandableLayout.invalidateAll();
        // requestRebind queues a later executeBindings call rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then each child in the order executeBindings uses, stopping
        // at the first one pending. It returns false only when all four are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuDia.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this binding, so nothing is stored. The id and value are
        // ignored and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so the included layouts use the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        menuDia.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for expandableLayout, include2 and menuDia, matching flags
        // 0x1, 0x2 and 0x4. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableLayout((com.melnemex.hitsradio.databinding.MenuLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMenuDia((com.melnemex.hitsradio.databinding.MenuDiaLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.melnemex.hitsradio.databinding.MenuLayoutBinding ExpandableLayout, int fieldId) {
        // fieldId 0 is the catch-all id. A notice about any single other property falls through
        // and returns false.
        switch (fieldId) {
            // 0: any property changed
            case 0: {
                synchronized(this) {
                        // The |= is a read-modify-write, so it runs under the lock to keep
                        // concurrent notices from dropping each other's bits. Returning true asks
                        // the base class to request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same pattern as expandableLayout, using bit 0x2 for include2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMenuDia(com.melnemex.hitsradio.databinding.MenuDiaLayoutBinding MenuDia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same pattern, using bit 0x4 for menuDia.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // pass sets its bit again instead of being wiped by this clear.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own. Its whole pass is running the pending
        // bindings of the three children in turn.
        executeBindingsOn(menuDia);
        executeBindingsOn(include2);
        executeBindingsOn(expandableLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expandableLayout
        flag 1 (0x2L): include2
        flag 2 (0x4L): menuDia
        flag 3 (0x8L): null
    flag mapping end*/
}
