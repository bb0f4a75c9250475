/*
 * Binds the player screen layout by resolving 98 view slots from the inflated hierarchy into the
 * typed fields of ActivityPlayerBinding, two of which are nested bindings for included layouts.
 * The static tables tell the binding mapper which view ids and which included layouts go to which
 * slot, and the constructor casts each slot to its view type and passes them to the superclass.
 * The layout has no variables or expressions of its own. Invalidation, pending checks, lifecycle
 * owner and execution are therefore forwarded to the two nested bindings, while mDirtyFlags only
 * records whether a rebind is owed.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnemex.hitsradio.R;

/**
 * Concrete binding whose view references all come from one mapBindings pass over the root view
 * during construction.
 */
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding  {

    /**
     * Describes which container slots hold included layouts and which slots receive those layouts'
     * nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot index where mapBindings stores the view found with that id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 98 slots, indices 0 to 97. Slots 0 to 4 are the root, the two include
        // containers and the two nested bindings; slots 5 to 97 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(98);
        // The view in slot 1 contains the search_bar_layout include, whose binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, new String[] {"search_bar_layout"}, new int[] {3}, new int[] {R.layout.search_bar_layout});
        // The view in slot 2 contains the menu_layout include, whose binding is stored in slot 4.
        sIncludes.setIncludes(2, new String[] {"menu_layout"}, new int[] {4}, new int[] {R.layout.menu_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Every index assigned here must match the index the constructor reads. For example,
        // album_art maps to 40, and bindings[40] is cast to the first view argument of the
        // superclass.
        sViewsWithIds.put(R.id.main_motion_container, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.search_layout, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.search_icon, 9);
        sViewsWithIds.put(R.id.menu_ic, 10);
        sViewsWithIds.put(R.id.before_log_lay, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.register, 13);
        sViewsWithIds.put(R.id.contact, 14);
        sViewsWithIds.put(R.id.theme_change_btn, 15);
        sViewsWithIds.put(R.id.shadow_view, 16);
        sViewsWithIds.put(R.id.showBanner, 17);
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.banner300x250, 19);
        sViewsWithIds.put(R.id.banner970x250, 20);
        sViewsWithIds.put(R.id.banner120x60, 21);
        sViewsWithIds.put(R.id.banner300x600, 22);
        sViewsWithIds.put(R.id.banner728x90, 23);
        sViewsWithIds.put(R.id.banner970x100, 24);
        sViewsWithIds.put(R.id.banner88x31, 25);
        sViewsWithIds.put(R.id.banner300x1050, 26);
        sViewsWithIds.put(R.id.banner970x90, 27);
        sViewsWithIds.put(R.id.banner180x150, 28);
        sViewsWithIds.put(R.id.banner320x480, 29);
        sViewsWithIds.put(R.id.banner300x50, 30);
        sViewsWithIds.put(R.id.banner320x50, 31);
        sViewsWithIds.put(R.id.banner300x300, 32);
        sViewsWithIds.put(R.id.banner970x66, 33);
        sViewsWithIds.put(R.id.banner160x600, 34);
        sViewsWithIds.put(R.id.fav, 35);
        sViewsWithIds.put(R.id.fav_active, 36);
        sViewsWithIds.put(R.id.player_artist_name, 37);
        sViewsWithIds.put(R.id.imageView5, 38);
        sViewsWithIds.put(R.id.imageView8, 39);
        sViewsWithIds.put(R.id.album_art, 40);
        sViewsWithIds.put(R.id.open_menu_btn, 41);
        sViewsWithIds.put(R.id.album_name, 42);
        sViewsWithIds.put(R.id.song_name, 43);
        sViewsWithIds.put(R.id.audio_player_position, 44);
        sViewsWithIds.put(R.id.audio_player_duration, 45);
        sViewsWithIds.put(R.id.seekbar, 46);
        sViewsWithIds.put(R.id.textView9, 47);
        sViewsWithIds.put(R.id.imageView4, 48);
        sViewsWithIds.put(R.id.neumorphCardView9, 49);
        sViewsWithIds.put(R.id.audio_player_previous, 50);
        sViewsWithIds.put(R.id.neumorphCardView7, 51);
        sViewsWithIds.put(R.id.audio_player_next, 52);
        sViewsWithIds.put(R.id.audio_player_play_pause, 53);
        sViewsWithIds.put(R.id.play_pause_img, 54);
        sViewsWithIds.put(R.id.shimmerText, 55);
        sViewsWithIds.put(R.id.listview, 56);
        sViewsWithIds.put(R.id.song_menu, 57);
        sViewsWithIds.put(R.id.open_menu_lay, 58);
        sViewsWithIds.put(R.id.close_btn_song_men, 59);
        sViewsWithIds.put(R.id.comment_song_men, 60);
        sViewsWithIds.put(R.id.recent_song_men, 61);
        sViewsWithIds.put(R.id.lyrics_song_men, 62);
        sViewsWithIds.put(R.id.artist_prof_song_men, 63);
        sViewsWithIds.put(R.id.neumorphImageView3, 64);
        sViewsWithIds.put(R.id.artist_info_lay, 65);
        sViewsWithIds.put(R.id.textView7, 66);
        sViewsWithIds.put(R.id.men_artist_image_bg, 67);
        sViewsWithIds.put(R.id.artist_image, 68);
        sViewsWithIds.put(R.id.artist_name, 69);
        sViewsWithIds.put(R.id.station, 70);
        sViewsWithIds.put(R.id.song, 71);
        sViewsWithIds.put(R.id.station_name, 72);
        sViewsWithIds.put(R.id.men_song_name, 73);
        sViewsWithIds.put(R.id.artistLoading, 74);
        sViewsWithIds.put(R.id.bio, 75);
        sViewsWithIds.put(R.id.lyrics_lay, 76);
        sViewsWithIds.put(R.id.lyrics, 77);
        sViewsWithIds.put(R.id.bg_img2, 78);
        sViewsWithIds.put(R.id.lyrics_image, 79);
        sViewsWithIds.put(R.id.artist_name2, 80);
        sViewsWithIds.put(R.id.station2, 81);
        sViewsWithIds.put(R.id.song2, 82);
        sViewsWithIds.put(R.id.station_name2, 83);
        sViewsWithIds.put(R.id.song_name2, 84);
        sViewsWithIds.put(R.id.lyricsLoading, 85);
        sViewsWithIds.put(R.id.lyrics_txt, 86);
        sViewsWithIds.put(R.id.history_lay, 87);
        sViewsWithIds.put(R.id.history, 88);
        sViewsWithIds.put(R.id.song_hist_rv, 89);
        sViewsWithIds.put(R.id.comments_lay, 90);
        sViewsWithIds.put(R.id.comments, 91);
        sViewsWithIds.put(R.id.textView8, 92);
        sViewsWithIds.put(R.id.constraintLayout4, 93);
        sViewsWithIds.put(R.id.editComment, 94);
        sViewsWithIds.put(R.id.send_comment, 95);
        sViewsWithIds.put(R.id.no_comm, 96);
        // 97 is the highest index and fills the last of the 98 slots.
        sViewsWithIds.put(R.id.comments_rv, 97);
    }

    // dirty flags: 0x1L expandableLayout, 0x2L include2, 0x4L full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns an array of 98 entries filled according to
     * sIncludes and sViewsWithIds. That array is then handed to the private constructor.
     */
    public ActivityPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the superclass is the number of observed local fields, ids 0 and 1, which
     * onFieldChange switches on. Each cast must agree with both the slot index in the static
     * tables and the superclass parameter order, or construction fails with a ClassCastException.
     */
    private ActivityPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.ProgressBar) bindings[74]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[50]
            , (com.tritondigital.ads.SyncBannerView) bindings[21]
            , (com.tritondigital.ads.SyncBannerView) bindings[34]
            , (com.tritondigital.ads.SyncBannerView) bindings[28]
            , (com.tritondigital.ads.SyncBannerView) bindings[26]
            , (com.tritondigital.ads.SyncBannerView) bindings[19]
            , (com.tritondigital.ads.SyncBannerView) bindings[32]
            , (com.tritondigital.ads.SyncBannerView) bindings[30]
            , (com.tritondigital.ads.SyncBannerView) bindings[22]
            , (com.tritondigital.ads.SyncBannerView) bindings[29]
            , (com.tritondigital.ads.SyncBannerView) bindings[31]
            , (com.tritondigital.ads.SyncBannerView) bindings[23]
            , (com.tritondigital.ads.SyncBannerView) bindings[25]
            , (com.tritondigital.ads.SyncBannerView) bindings[24]
            , (com.tritondigital.ads.SyncBannerView) bindings[20]
            , (com.tritondigital.ads.SyncBannerView) bindings[33]
            , (com.tritondigital.ads.SyncBannerView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[78]
            , (android.webkit.WebView) bindings[75]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (android.widget.TextView) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[94]
            , (com.melnemex.hitsradio.databinding.MenuLayoutBinding) bindings[4]
            , (soup.neumorphism.NeumorphImageView) bindings[35]
            , (soup.neumorphism.NeumorphImageView) bindings[36]
            , (android.widget.TextView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[77]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (android.widget.ProgressBar) bindings[85]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[86]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[73]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (soup.neumorphism.NeumorphCardView) bindings[64]
            , (android.widget.TextView) bindings[96]
            , (soup.neumorphism.NeumorphImageView) bindings[41]
            , (soup.neumorphism.NeumorphCardView) bindings[58]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.melnemex.hitsradio.customViews.progress.WaveformSeekBar) bindings[46]
            , (android.widget.TextView) bindings[95]
            , (android.view.View) bindings[16]
            , (com.romainpiel.shimmer.ShimmerTextView) bindings[55]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[15]
            );
        // Clears the marker tags that mapBindings used to locate these views, so the views' tags
        // are free once binding is set up.
        this.drawerLayout.setTag(null);
        // Makes this binding the container of each nested binding, so the included layouts are
        // treated as part of this binding.
        setContainedBinding(this.expandableLayout);
        setContainedBinding(this.include2);
        this.navigationView.setTag(null);
        this.playerScreen.setTag(null);
        // Stores this binding on the root view so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Runs last, once every field and nested binding is wired, and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit makes the per-include bits
                // redundant. It also replaces the initial -1 value.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated as well, since this binding's execution only
        // delegates to them.
        include2.invalidateAll();
        expandableLayout.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this binding's flags; the nested bindings are queried outside it.
        // Any nonzero value counts as pending, including the initial -1.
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
        // The layout declares no variables, so any id is accepted, nothing is stored and the
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the nested bindings' lifecycle-aware observation tied to the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        expandableLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu include (expandableLayout) and 1 is the search bar include
        // (include2). An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeExpandableLayout((com.melnemex.hitsradio.databinding.MenuLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExpandableLayout(com.melnemex.hitsradio.databinding.MenuLayoutBinding ExpandableLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which stands for a change of the whole object, marks a rebind; any
            // other field id is ignored.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
        switch (fieldId) {
            // As in the menu handler, only a whole-object change sets this include's dirty bit.
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change reported during execution
        // sets fresh bits and is picked up by the next pass rather than wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so executing means running the pending
        // bindings of each include, search bar first and then the menu.
        executeBindingsOn(include2);
        executeBindingsOn(expandableLayout);
    }
}
