package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Typed access to the views of fragment_change_pass. Each password field sits in its own
 * NeumorphCardView (neumorphCardView2 to neumorphCardView4), and changeLay holds the whole form.
 */
public abstract class FragmentChangePassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeLay;

  @NonNull
  public final EditText cnfNewPass;

  @NonNull
  public final TextView logFbTxt;

  @NonNull
  public final NeumorphCardView mainBg;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final NeumorphCardView neumorphCardView2;

  @NonNull
  public final NeumorphCardView neumorphCardView3;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText oldPass;

  protected FragmentChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changeLay, EditText cnfNewPass, TextView logFbTxt, NeumorphCardView mainBg,
      MaterialButton materialButton, MaterialButton materialButton2,
      NeumorphCardView neumorphCardView2, NeumorphCardView neumorphCardView3,
      NeumorphCardView neumorphCardView4, EditText newPass, EditText oldPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLay = changeLay;
    this.cnfNewPass = cnfNewPass;
    this.logFbTxt = logFbTxt;
    this.mainBg = mainBg;
    this.materialButton = materialButton;
    this.materialButton2 = materialButton2;
    this.neumorphCardView2 = neumorphCardView2;
    this.neumorphCardView3 = neumorphCardView3;
    this.neumorphCardView4 = neumorphCardView4;
    this.newPass = newPass;
    this.oldPass = oldPass;
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, null, false, component);
  }

  public static FragmentChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePassBinding)bind(component, view, R.layout.fragment_change_pass);
  }
}
