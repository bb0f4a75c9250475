/*
 * Declares typed handles to the views of the activity_register layout, plus two bindable
 * variables, data and handler, both of type RegisterViewModel. The concrete subclass the library
 * builds sets the views once through the protected constructor. setData and setHandler are left
 * for that subclass to implement. Every static inflate and bind factory passes
 * R.layout.activity_register to ViewDataBinding, and the shorter variants supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.viewmodel.RegisterViewModel;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageView;

/**
 * Cannot be instantiated directly. Obtain it from the factories below, then call setData and
 * setHandler.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToLogin;

  @NonNull
  public final NeumorphImageView checkbox;

  @NonNull
  public final EditText cnfPass;

  @NonNull
  public final ImageView cnfpassToggle;

  @NonNull
  public final EditText display;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NeumorphCardView neumorphCardView;

  @NonNull
  public final NeumorphCardView neumorphCardView2;

  @NonNull
  public final NeumorphCardView neumorphCardView3;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final NeumorphCardView neumorphCardView5;

  @NonNull
  public final NeumorphCardView neumorphCardView6;

  @NonNull
  public final TextView noAcc;

  @NonNull
  public final ImageView passToggle;

  @NonNull
  public final EditText password;

  @NonNull
  public final NeumorphImageView radioButton1;

  @NonNull
  public final NeumorphImageView radioButton2;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView tandc;

  @NonNull
  public final TextView tandcTxt;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @Bindable
  protected RegisterViewModel mData;

  /**
   * Kept apart from mData even though it has the same type, so one instance or two different ones
   * may be passed.
   */
  @Bindable
  protected RegisterViewModel mHandler;

  /**
   * The order of these parameters must match, position by position, the views the subclass passes
   * from its mapped array. _localFieldCount sizes the base class's observable slots.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToLogin, NeumorphImageView checkbox, EditText cnfPass, ImageView cnfpassToggle,
      EditText display, EditText email, ImageView imageView, NeumorphCardView neumorphCardView,
      NeumorphCardView neumorphCardView2, NeumorphCardView neumorphCardView3,
      NeumorphCardView neumorphCardView4, NeumorphCardView neumorphCardView5,
      NeumorphCardView neumorphCardView6, TextView noAcc, ImageView passToggle, EditText password,
      NeumorphImageView radioButton1, NeumorphImageView radioButton2, TextView register, TextView tandc,
      TextView tandcTxt, TextView textView, TextView textView3, TextView textView4,
      TextView textView5) {
    // Java requires super first, so the base class holds the component and root before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToLogin = backToLogin;
    this.checkbox = checkbox;
    this.cnfPass = cnfPass;
    this.cnfpassToggle = cnfpassToggle;
    this.display = display;
    this.email = email;
    this.imageView = imageView;
    this.neumorphCardView = neumorphCardView;
    this.neumorphCardView2 = neumorphCardView2;
    this.neumorphCardView3 = neumorphCardView3;
    this.neumorphCardView4 = neumorphCardView4;
    this.neumorphCardView5 = neumorphCardView5;
    this.neumorphCardView6 = neumorphCardView6;
    this.noAcc = noAcc;
    this.passToggle = passToggle;
    this.password = password;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.register = register;
    this.tandc = tandc;
    this.tandcTxt = tandcTxt;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Implemented by the subclass for this layout. The annotation allows null.
   */
  public abstract void setData(@Nullable RegisterViewModel data);

  @Nullable
  public RegisterViewModel getData() {
    // Returns the stored field directly, with no copy and no rebind.
    return mData;
  }

  /**
   * Implemented by the subclass, like setData, and also accepts null.
   */
  public abstract void setHandler(@Nullable RegisterViewModel handler);

  @Nullable
  public RegisterViewModel getHandler() {
    // Returns mHandler as stored, which may be the same instance as mData.
    return mHandler;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_register and returns the binding already typed,
    // so no cast is needed.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // For a view already inflated from activity_register. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the view and layout id, hence the cast.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
