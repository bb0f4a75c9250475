/*
 * Concrete binding for activity_player_end. A static table maps each view id to a slot index;
 * mapBindings walks the inflated tree to fill an array of those slots, and the private constructor
 * passes the slots to the abstract parent so its fields receive the views. executeBindings sets
 * nothing on this layout's own views: its only work is to keep the included search bar binding in
 * step. A 64-bit dirty mask guarded by synchronized(this) records pending work. invalidateAll and
 * field-change callbacks set bits in it, requestRebind schedules a pass, and executeBindings
 * clears the mask and forwards to the included binding.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The only state beyond the parent's view fields is mDirtyFlags; the two static tables are shared
 * by every instance and are only read after the static block has filled them.
 */
public class ActivityPlayerEndBindingImpl extends ActivityPlayerEndBinding  {

    /**
     * Include information per slot; its size of 93 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(93);
        // Slot 1 (playerScreen) holds a single include, search_bar_layout. mapBindings creates the
        // binding for that included child and stores it in slot 2, which becomes include2.
        sIncludes.setIncludes(1, 
            new String[] {"search_bar_layout"},
            new int[] {2},
            new int[] {com.melnemex.hitsradio.R.layout.search_bar_layout});
        // Views found by id rather than by tag: each entry maps an R.id to a slot from 3 to 92.
        // For example, R.id.album_art maps to slot 35; bindings[35], cast to CircleImageView, is
        // the first argument after the field count in the private constructor, so it becomes
        // albumArt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.constraintLayout2, 3);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.search_layout, 4);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView6, 5);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.search_icon, 6);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.menu_ic, 7);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.before_log_lay, 8);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.login, 9);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.register, 10);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.contact, 11);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.theme_change_btn, 12);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.shadow_view, 13);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.showBanner, 14);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner300x250, 15);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner970x250, 16);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner120x60, 17);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner300x600, 18);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner728x90, 19);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner970x100, 20);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner88x31, 21);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner300x1050, 22);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner970x90, 23);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner180x150, 24);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner320x480, 25);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner300x50, 26);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner320x50, 27);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner300x300, 28);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner970x66, 29);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.banner160x600, 30);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.fav, 31);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.fav_active, 32);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.imageView5, 33);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.imageView8, 34);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.album_art, 35);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.open_menu_btn, 36);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.album_name, 37);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.song_name, 38);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.audio_player_position, 39);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.audio_player_duration, 40);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.seekbar, 41);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView9, 42);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.imageView4, 43);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphCardView9, 44);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.audio_player_previous, 45);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphCardView7, 46);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.audio_player_next, 47);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.audio_player_play_pause, 48);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.play_pause_img, 49);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.shimmerText, 50);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.listview, 51);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.song_menu, 52);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.open_menu_lay, 53);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.close_btn_song_men, 54);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.comment_song_men, 55);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.recent_song_men, 56);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.lyrics_song_men, 57);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_prof_song_men, 58);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.neumorphImageView3, 59);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_info_lay, 60);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView7, 61);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.men_artist_image_bg, 62);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_image, 63);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_name, 64);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.station, 65);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.song, 66);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.station_name, 67);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.men_song_name, 68);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artistLoading, 69);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.bio, 70);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.lyrics_lay, 71);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.lyrics, 72);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.bg_img2, 73);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.lyrics_image, 74);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.artist_name2, 75);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.station2, 76);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.song2, 77);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.station_name2, 78);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.song_name2, 79);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.lyricsLoading, 80);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.lyrics_txt, 81);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.history_lay, 82);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.history, 83);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.song_hist_rv, 84);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.comments_lay, 85);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.comments, 86);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.textView8, 87);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.constraintLayout4, 88);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.editComment, 89);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.send_comment, 90);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.no_comm, 91);
        sViewsWithIds.put(com.melnemex.hitsradio.R.id.comments_rv, 92);
    }

    /**
     * Fills a 93-slot array before delegating: slot 0 is the root, slot 1 is playerScreen, slot 2
     * is the include binding, and slots 3 to 92 come from sViewsWithIds.
     */
    public ActivityPlayerEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field id 0 is include2, which
        // onFieldChange depends on. The casts that follow must stay in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ProgressBar) bindings[69]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[45]
            , (com.tritondigital.ads.SyncBannerView) bindings[17]
            , (com.tritondigital.ads.SyncBannerView) bindings[30]
            , (com.tritondigital.ads.SyncBannerView) bindings[24]
            , (com.tritondigital.ads.SyncBannerView) bindings[22]
            , (com.tritondigital.ads.SyncBannerView) bindings[15]
            , (com.tritondigital.ads.SyncBannerView) bindings[28]
            , (com.tritondigital.ads.SyncBannerView) bindings[26]
            , (com.tritondigital.ads.SyncBannerView) bindings[18]
            , (com.tritondigital.ads.SyncBannerView) bindings[25]
            , (com.tritondigital.ads.SyncBannerView) bindings[27]
            , (com.tritondigital.ads.SyncBannerView) bindings[19]
            , (com.tritondigital.ads.SyncBannerView) bindings[21]
            , (com.tritondigital.ads.SyncBannerView) bindings[20]
            , (com.tritondigital.ads.SyncBannerView) bindings[16]
            , (com.tritondigital.ads.SyncBannerView) bindings[29]
            , (com.tritondigital.ads.SyncBannerView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[73]
            , (android.webkit.WebView) bindings[70]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[89]
            , (soup.neumorphism.NeumorphImageView) bindings[31]
            , (soup.neumorphism.NeumorphImageView) bindings[32]
            , (android.widget.TextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.ProgressBar) bindings[80]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (soup.neumorphism.NeumorphCardView) bindings[59]
            , (android.widget.TextView) bindings[91]
            , (soup.neumorphism.NeumorphImageView) bindings[36]
            , (soup.neumorphism.NeumorphCardView) bindings[53]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.melnemex.hitsradio.customViews.progress.WaveformSeekBar) bindings[41]
            , (android.widget.TextView) bindings[90]
            , (android.view.View) bindings[13]
            , (com.romainpiel.shimmer.ShimmerTextView) bindings[50]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[12]
            );
        // Makes this binding the container of include2, so rebind requests from the search bar are
        // routed through this binding's scheduling instead of running on their own.
        setContainedBinding(this.include2);
        // mapBindings found the root and playerScreen through tags written into the layout;
        // clearing those tags frees getTag and setTag on these views for other use.
        this.mainMotionContainer.setTag(null);
        this.playerScreen.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can find it later
        // instead of a second binding being created.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so include2 is bound even if the
        // caller never calls executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with bit 1 instead of OR-ing it in; any non-zero value is
                // enough for hasPendingBindings to report work, and bit 0 is set only by include2
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The include has to be invalidated too, because executeBindings here only forwards to it;
        // without this call the search bar views would not be refreshed.
        include2.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: work counts as pending if this mask is non-zero or
        // include2 has pending bindings of its own. Because the mask starts at all ones, this
        // returns true until the first pass clears it.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included search bar binding observes LiveData with the same
        // lifecycle owner as this one.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which a field was registered. Only 0 exists, matching
        // the count of 1 passed to the parent, and it stands for include2; any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((com.melnemex.hitsradio.databinding.SearchBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.melnemex.hitsradio.databinding.SearchBarLayoutBinding Include2, int fieldId) {
        // 0 is the id for a change of all fields (BR._all)
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is set only for a change of all fields. Returning true makes
                    // ViewDataBinding request a rebind of this binding, while a single-property
                    // change returns false and does not.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the work starts, so a change that arrives
            // while include2 is being bound sets a fresh bit and leads to another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // Runs the included search bar's pending bindings now; this binding has no expressions of
        // its own to evaluate, so nothing else happens in the pass.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): null
    flag mapping end*/
}
