package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.viewmodel.ForgotPasswordViewModel;

import soup.neumorphism.NeumorphCardView;

/**
 * Holds direct references to the views of the forgot-password layout, plus two bindable
 * variables, data and handler. Their setters are abstract and left to the subclass.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIc;

  @NonNull
  public final EditText email;

  @NonNull
  public final NeumorphCardView neumorphCardView2;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView textView4;

  /**
   * Both variables are typed ForgotPasswordViewModel and may hold the same instance. Either
   * stays null until its setter assigns it.
   */
  @Bindable
  protected ForgotPasswordViewModel mData;

  @Bindable
  protected ForgotPasswordViewModel mHandler;

  /**
   * Views arrive by position, and several share a type, so a caller that swaps two of them
   * still compiles but wires the wrong view.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIc, EditText email, NeumorphCardView neumorphCardView2,
      NeumorphCardView neumorphCardView4, TextView resetPassword, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIc = backIc;
    this.email = email;
    this.neumorphCardView2 = neumorphCardView2;
    this.neumorphCardView4 = neumorphCardView4;
    this.resetPassword = resetPassword;
    this.textView4 = textView4;
  }

  public abstract void setData(@Nullable ForgotPasswordViewModel data);

  @Nullable
  public ForgotPasswordViewModel getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable ForgotPasswordViewModel handler);

  @Nullable
  public ForgotPasswordViewModel getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forgot_password, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
