package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Typed access to the views of fragment_browse_friend: the search field with its clear and
 * search buttons, the profile list and its empty and loading states.
 */
public abstract class FragmentBrowseFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final NeumorphCardView mainBg;

  @NonNull
  public final TextView noProfile;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchBtn;

  protected FragmentBrowseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearBtn, RecyclerView listView, ProgressBar loader, NeumorphCardView mainBg,
      TextView noProfile, EditText search, ImageView searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.listView = listView;
    this.loader = loader;
    this.mainBg = mainBg;
    this.noProfile = noProfile;
    this.search = search;
    this.searchBtn = searchBtn;
  }

  @NonNull
  public static FragmentBrowseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBrowseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseFriendBinding>inflateInternal(inflater, R.layout.fragment_browse_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBrowseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseFriendBinding>inflateInternal(inflater, R.layout.fragment_browse_friend, null, false, component);
  }

  public static FragmentBrowseFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBrowseFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrowseFriendBinding)bind(component, view, R.layout.fragment_browse_friend);
  }
}
