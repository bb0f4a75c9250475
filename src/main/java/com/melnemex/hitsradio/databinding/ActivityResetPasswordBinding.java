package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Holds direct references to the views of the reset-password layout: the new password and its
 * confirmation, each in its card, and the change button in its card.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView change;

  @NonNull
  public final EditText cnfpassword;

  @NonNull
  public final NeumorphCardView neumorphCardView2;

  @NonNull
  public final NeumorphCardView neumorphCardView3;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final EditText pass;

  /**
   * Views arrive by position, and several share a type, so a caller that swaps two of them
   * still compiles but wires the wrong view.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView change, EditText cnfpassword, NeumorphCardView neumorphCardView2,
      NeumorphCardView neumorphCardView3, NeumorphCardView neumorphCardView4, EditText pass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.change = change;
    this.cnfpassword = cnfpassword;
    this.neumorphCardView2 = neumorphCardView2;
    this.neumorphCardView3 = neumorphCardView3;
    this.neumorphCardView4 = neumorphCardView4;
    this.pass = pass;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reset_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
