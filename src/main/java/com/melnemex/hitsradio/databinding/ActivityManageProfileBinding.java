/*
 * Holds typed references to the views of the activity_manage_profile layout, so screen code
 * reaches each view as a field instead of looking it up by id. The static inflate methods build a
 * new view tree from that layout, and bind wraps a tree that already exists. Both go through
 * ViewDataBinding, which returns the layout's concrete subclass; that subclass fills every final
 * field once through the protected constructor. expandableLayout and include2 are bindings of
 * included layouts, not plain views, so their own views sit one level deeper.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

/**
 * Abstract, so instances come only from inflate or bind. ActivityManageProfileBindingImpl supplies
 * the concrete views through the constructor below.
 */
public abstract class ActivityManageProfileBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar artistLoader;
    @NonNull
    public final TextView artistNumber;
    @NonNull
    public final RecyclerView artistRv;
    @NonNull
    public final NeumorphCardView audioPlayerPlayPause;
    @NonNull
    public final LinearLayout beforeLogLay;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView contact;
    /**
     * Filled from slot 0 of the mapped views, which is the root of the layout tree.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * A nested binding for the included menu_layout. Its views are reached through its own fields,
     * and the subclass passes rebinds and lifecycle changes on to it.
     */
    @NonNull
    public final MenuLayoutBinding expandableLayout;
    @NonNull
    public final TextView friendsNumber;
    @NonNull
    public final ProgressBar frndLoader;
    @NonNull
    public final RecyclerView frndRv;
    @NonNull
    public final TextView gender;
    @NonNull
    public final CardView imageUpload;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView7;
    /**
     * A nested binding for the included search_bar_layout. It is handled the same way as
     * expandableLayout and is observed under local field id 1.
     */
    @NonNull
    public final SearchBarLayoutBinding include2;
    @NonNull
    public final TextView lastLogTxt;
    @NonNull
    public final TextView login;
    @NonNull
    public final ImageView menuIc;
    @NonNull
    public final TextView name;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final NeumorphCardView neumorphCardMenu;
    @NonNull
    public final NeumorphCardView neumorphCardView11;
    @NonNull
    public final NeumorphCardView neumorphCardView8;
    @NonNull
    public final NeumorphCardView neumorphCardView9;
    @NonNull
    public final TextView noArtist;
    @NonNull
    public final TextView noFriends;
    @NonNull
    public final ImageView profImage;
    @NonNull
    public final NeumorphImageView profMenBtn;
    @NonNull
    public final TextView profile;
    @NonNull
    public final TextView register;
    @NonNull
    public final ConstraintLayout repBtnContainer;
    @NonNull
    public final ImageView replaybtn;
    @NonNull
    public final NeumorphCardView reqBtnBg;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView sendTxt;
    /**
     * Typed only as View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View shadowView;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView statusUpdate;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ImageView themeChangeBtn;
    @NonNull
    public final TextView unfriendTxt;
    @NonNull
    public final TextView unsendTxt;
    @NonNull
    public final ImageView updateAccountStatus;
    @NonNull
    public final TextView views;

    /**
     * The parameters follow the same order as the fields, and the subclass passes them by
     * position. If two parameters of the same type were swapped here, the views would be assigned
     * to the wrong fields and no cast would fail to warn of it.
     */
    protected ActivityManageProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar artistLoader, TextView artistNumber, RecyclerView artistRv,
        NeumorphCardView audioPlayerPlayPause, LinearLayout beforeLogLay,
        ConstraintLayout constraintLayout2, TextView contact, DrawerLayout drawerLayout,
        MenuLayoutBinding expandableLayout, TextView friendsNumber, ProgressBar frndLoader,
        RecyclerView frndRv, TextView gender, CardView imageUpload, ImageView imageView5,
        ImageView imageView7, SearchBarLayoutBinding include2, TextView lastLogTxt, TextView login,
        ImageView menuIc, TextView name, NavigationView navigationView,
        NeumorphCardView neumorphCardMenu, NeumorphCardView neumorphCardView11,
        NeumorphCardView neumorphCardView8, NeumorphCardView neumorphCardView9, TextView noArtist,
        TextView noFriends, ImageView profImage, NeumorphImageView profMenBtn, TextView profile,
        TextView register, ConstraintLayout repBtnContainer, ImageView replaybtn,
        NeumorphCardView reqBtnBg, ImageView searchIcon, TextView sendTxt, View shadowView,
        TextView status, ImageView statusUpdate, TextView textView14, TextView textView15,
        TextView textView16, TextView textView17, TextView textView21, TextView textView23,
        TextView textView24, TextView textView26, TextView textView6, ImageView themeChangeBtn,
        TextView unfriendTxt, TextView unsendTxt, ImageView updateAccountStatus, TextView views) {
        // _localFieldCount sizes the base class's table of observed objects. The subclass passes
        // 2, one slot for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.artistLoader = artistLoader;
        this.artistNumber = artistNumber;
        this.artistRv = artistRv;
        this.audioPlayerPlayPause = audioPlayerPlayPause;
        this.beforeLogLay = beforeLogLay;
        this.constraintLayout2 = constraintLayout2;
        this.contact = contact;
        this.drawerLayout = drawerLayout;
        this.expandableLayout = expandableLayout;
        this.friendsNumber = friendsNumber;
        this.frndLoader = frndLoader;
        this.frndRv = frndRv;
        this.gender = gender;
        this.imageUpload = imageUpload;
        this.imageView5 = imageView5;
        this.imageView7 = imageView7;
        this.include2 = include2;
        this.lastLogTxt = lastLogTxt;
        this.login = login;
        this.menuIc = menuIc;
        this.name = name;
        this.navigationView = navigationView;
        this.neumorphCardMenu = neumorphCardMenu;
        this.neumorphCardView11 = neumorphCardView11;
        this.neumorphCardView8 = neumorphCardView8;
        this.neumorphCardView9 = neumorphCardView9;
        this.noArtist = noArtist;
        this.noFriends = noFriends;
        this.profImage = profImage;
        this.profMenBtn = profMenBtn;
        this.profile = profile;
        this.register = register;
        this.repBtnContainer = repBtnContainer;
        this.replaybtn = replaybtn;
        this.reqBtnBg = reqBtnBg;
        this.searchIcon = searchIcon;
        this.sendTxt = sendTxt;
        this.shadowView = shadowView;
        this.status = status;
        this.statusUpdate = statusUpdate;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView21 = textView21;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView26 = textView26;
        this.textView6 = textView6;
        this.themeChangeBtn = themeChangeBtn;
        this.unfriendTxt = unfriendTxt;
        this.unsendTxt = unsendTxt;
        this.updateAccountStatus = updateAccountStatus;
        this.views = views;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the new tree is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and inflateInternal returns the binding
        // typed as this class.
        return ViewDataBinding.<ActivityManageProfileBinding>inflateInternal(inflater, R.layout.activity_manage_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, the same as passing a null root and false for attachToRoot.
     */
    @NonNull
    public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManageProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attachToRoot mean the caller must add binding.getRoot() to a
        // parent itself.
        return ViewDataBinding.<ActivityManageProfileBinding>inflateInternal(inflater, R.layout.activity_manage_profile, null, false, component);
    }

    /**
     * For a view that was already inflated from activity_manage_profile, such as one set by
     * setContentView.
     */
    public static ActivityManageProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManageProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The general bind returns a ViewDataBinding, so the result is cast to this type.
        return (ActivityManageProfileBinding)bind(component, view, R.layout.activity_manage_profile);
    }
}
