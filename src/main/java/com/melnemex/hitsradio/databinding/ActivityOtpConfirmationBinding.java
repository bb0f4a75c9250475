/*
 * Holds typed references to the views of the activity_otp_confirmation layout and offers static
 * factories that either inflate that layout or attach to a view tree already built from it. Each
 * factory ends in the base data-binding helpers, which build a concrete subclass and pass the
 * views into the protected constructor. The fields are set once in that constructor and never
 * reassigned.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Abstract so that callers only work with the view fields; the object returned by inflate or bind
 * is a subclass that finds each view in the tree and fills these fields.
 */
public abstract class ActivityOtpConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NeumorphCardView neumorphCardView;

  @NonNull
  public final NeumorphCardView neumorphCardView2;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Holds the view whose id is verify_otp; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView verifyOtp;

  /**
   * Parameters are matched by position, and several share a type, so a subclass that passes two
   * TextViews in swapped order still compiles but binds the wrong views.
   */
  protected ActivityOtpConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, NeumorphCardView neumorphCardView,
      NeumorphCardView neumorphCardView2, NeumorphCardView neumorphCardView4, EditText otp,
      TextView textView, TextView textView1, TextView textView4, TextView textView5,
      TextView verifyOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.neumorphCardView = neumorphCardView;
    this.neumorphCardView2 = neumorphCardView2;
    this.neumorphCardView4 = neumorphCardView4;
    this.otp = otp;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.verifyOtp = verifyOtp;
  }

  @NonNull
  public static ActivityOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component, which is null unless the app has
    // set one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated tree to root; with false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityOtpConfirmationBinding>inflateInternal(inflater, R.layout.activity_otp_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityOtpConfirmationBinding>inflateInternal(inflater, R.layout.activity_otp_confirmation, null, false, component);
  }

  public static ActivityOtpConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityOtpConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding mapper which concrete class to build for this view; the base
    // result is then cast to this type.
    return (ActivityOtpConfirmationBinding)bind(component, view, R.layout.activity_otp_confirmation);
  }
}
