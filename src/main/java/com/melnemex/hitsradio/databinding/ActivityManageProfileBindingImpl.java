/*
 * Maps the view tree of activity_manage_profile onto the fields of ActivityManageProfileBinding
 * and keeps the two included layouts in step with this binding. Two static tables, built once,
 * tell mapBindings which array slot each view with an id goes into and which slots hold included
 * layouts. The private constructor then casts each slot to its field's type. A single long of
 * dirty flags, guarded by synchronizing on this, records what needs rebinding: invalidateAll and
 * onFieldChange set bits and executeBindings clears them. Each of these steps is also passed on to
 * the search bar and menu bindings. The layout declares no variables, so a rebind only runs the
 * included bindings.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnemex.hitsradio.R;

/**
 * The public constructor first maps the views and then hands the resulting array to the private
 * one.
 */
public class ActivityManageProfileBindingImpl extends ActivityManageProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 slots, indices 0 to 54. This must equal the count passed to mapBindings below,
        // because the highest id slot used is 54.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // Inside the view at slot 1, the include of search_bar_layout lands in slot 3. That slot
        // becomes include2.
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {3},
            new int[] {com.melnemex.hitsradio.R.layout.search_bar_layout});
        // Inside slot 2, which becomes navigationView, the include of menu_layout lands in slot 4.
        // That slot becomes expandableLayout.
        sIncludes.setIncludes(2, 
            new String[] {"menu_layout"},
            new int[] {4},
            new int[] {com.melnemex.hitsradio.R.layout.menu_layout});
        // Pairs each view id with its slot. For example, R.id.constraintLayout2 maps to 5, so
        // bindings[5] is cast to ConstraintLayout for constraintLayout2. Slots 0 to 4 do not
        // appear here; the root and the include entries above cover them.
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
        sViewsWithIds.put(R.id.neumorphCardMenu, 15);
        sViewsWithIds.put(R.id.neumorphCardView8, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.prof_image, 18);
        sViewsWithIds.put(R.id.image_upload, 19);
        sViewsWithIds.put(R.id.name, 20);
        sViewsWithIds.put(R.id.gender, 21);
        sViewsWithIds.put(R.id.imageView7, 22);
        sViewsWithIds.put(R.id.textView24, 23);
        sViewsWithIds.put(R.id.status_update, 24);
        sViewsWithIds.put(R.id.status, 25);
        sViewsWithIds.put(R.id.req_btn_bg, 26);
        sViewsWithIds.put(R.id.unfriend_txt, 27);
        sViewsWithIds.put(R.id.unsend_txt, 28);
        sViewsWithIds.put(R.id.send_txt, 29);
        sViewsWithIds.put(R.id.prof_men_btn, 30);
        sViewsWithIds.put(R.id.neumorphCardView11, 31);
        sViewsWithIds.put(R.id.textView26, 32);
        sViewsWithIds.put(R.id.updateAccountStatus, 33);
        sViewsWithIds.put(R.id.profile, 34);
        sViewsWithIds.put(R.id.views, 35);
        sViewsWithIds.put(R.id.textView16, 36);
        sViewsWithIds.put(R.id.textView15, 37);
        sViewsWithIds.put(R.id.last_log_txt, 38);
        sViewsWithIds.put(R.id.textView14, 39);
        sViewsWithIds.put(R.id.neumorphCardView9, 40);
        sViewsWithIds.put(R.id.textView17, 41);
        sViewsWithIds.put(R.id.friendsNumber, 42);
        sViewsWithIds.put(R.id.frnd_rv, 43);
        sViewsWithIds.put(R.id.frnd_loader, 44);
        sViewsWithIds.put(R.id.noFriends, 45);
        sViewsWithIds.put(R.id.audio_player_play_pause, 46);
        sViewsWithIds.put(R.id.textView21, 47);
        sViewsWithIds.put(R.id.textView23, 48);
        sViewsWithIds.put(R.id.artistNumber, 49);
        sViewsWithIds.put(R.id.artist_rv, 50);
        sViewsWithIds.put(R.id.artist_loader, 51);
        sViewsWithIds.put(R.id.noArtist, 52);
        sViewsWithIds.put(R.id.rep_btn_container, 53);
        sViewsWithIds.put(R.id.replaybtn, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root's tree once and fills a 55-entry array using sIncludes and
     * sViewsWithIds.
     */
    public ActivityManageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityManageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, for the menu binding (id 0) and the search bar
        // binding (id 1) that onFieldChange handles. The casts follow the base constructor's
        // parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (soup.neumorphism.NeumorphCardView) bindings[46]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.melnemex.hitsradio.databinding.MenuLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (soup.neumorphism.NeumorphCardView) bindings[15]
            , (soup.neumorphism.NeumorphCardView) bindings[31]
            , (soup.neumorphism.NeumorphCardView) bindings[16]
            , (soup.neumorphism.NeumorphCardView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[18]
            , (soup.neumorphism.NeumorphImageView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (soup.neumorphism.NeumorphCardView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tags on the views that were located through them during mapping. setRootTag
        // below then marks the root with this binding.
        this.drawerLayout.setTag(null);
        // Registers both included bindings as children of this binding.
        setContainedBinding(this.expandableLayout);
        setContainedBinding(this.include2);
        // Slot 1 has no field in the base class, so it is kept here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll calls into include2 and expandableLayout, which must
        // already be assigned. This schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-binding bit. Bits 0x1 and 0x2 are reserved for the menu and
                // search bar changes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their views are rebound in the same pass.
        include2.invalidateAll();
        expandableLayout.invalidateAll();
        // Schedules executeBindings to run later; it does not run it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, and the children are asked outside it. A pending bind
        // in either child counts as pending here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the result is true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the order given in the constructor: 0 is the menu binding and 1 is the
        // search bar. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableLayout((com.melnemex.hitsradio.databinding.MenuLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.melnemex.hitsradio.databinding.MenuLayoutBinding ExpandableLayout, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the menu bit. Returning true tells the base class the change
                    // needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
        // A field id of 0 means every field of the search bar binding changed, as in the menu
        // case.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the search bar bit, 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the work starts, so a change that arrives during this pass
            // sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // No views of this layout have expressions. Binding means letting each child run its own
        // pending bindings.
        executeBindingsOn(include2);
        executeBindingsOn(expandableLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
