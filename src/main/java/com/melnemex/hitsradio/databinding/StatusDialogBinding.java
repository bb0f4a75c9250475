package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Typed access to the views of status_dialog, the dialog that edits the profile status.
 */
public abstract class StatusDialogBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphCardView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NeumorphCardView saveBtn;

  @NonNull
  public final EditText status;

  protected StatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphCardView cancelBtn, ImageView close, NeumorphCardView saveBtn, EditText status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.saveBtn = saveBtn;
    this.status = status;
  }

  @NonNull
  public static StatusDialogBinding inflate(@NonNull LayoutInflater inflater,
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
  public static StatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatusDialogBinding>inflateInternal(inflater, R.layout.status_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static StatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatusDialogBinding>inflateInternal(inflater, R.layout.status_dialog, null, false, component);
  }

  public static StatusDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static StatusDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusDialogBinding)bind(component, view, R.layout.status_dialog);
  }
}
