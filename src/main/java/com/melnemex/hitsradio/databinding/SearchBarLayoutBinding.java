/*
 * Gives typed access to the search bar layout's views: the text field, the search and cancel
 * buttons, and a suggestion list with its empty-state text. Every inflate overload ends in
 * inflateInternal with the search_bar_layout id. Every bind overload ends in the library's bind
 * with that id. The search-artist screen also holds an instance of this type as its nested
 * include2 binding.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

public abstract class SearchBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final NeumorphCardView neumorphCardView21;

  @NonNull
  public final TextView noSuggestion;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final RelativeLayout searchList;

  @NonNull
  public final EditText searchTxt;

  @NonNull
  public final RecyclerView showSuggestion;

  /**
   * Stores views already found by the subclass; the parameter order must match the order of its
   * casts.
   */
  protected SearchBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelBtn, NeumorphCardView neumorphCardView21, TextView noSuggestion,
      ConstraintLayout searchBar, ImageView searchBtn, RelativeLayout searchList,
      EditText searchTxt, RecyclerView showSuggestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.neumorphCardView21 = neumorphCardView21;
    this.noSuggestion = noSuggestion;
    this.searchBar = searchBar;
    this.searchBtn = searchBtn;
    this.searchList = searchList;
    this.searchTxt = searchTxt;
    this.showSuggestion = showSuggestion;
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBarLayoutBinding>inflateInternal(inflater, R.layout.search_bar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<SearchBarLayoutBinding>inflateInternal(inflater, R.layout.search_bar_layout, null, false, component);
  }

  public static SearchBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a search_bar_layout inflation.
    return (SearchBarLayoutBinding)bind(component, view, R.layout.search_bar_layout);
  }
}
