/*
 * Exposes seven views of the move_to_trash_dialog resource as final fields: three
 * NeumorphCardViews, three TextViews and an ImageView. Static methods inflate that layout or
 * attach to a view built from it. All inflate overloads end in ViewDataBinding.inflateInternal and
 * both bind overloads end in ViewDataBinding.bind with this layout id. The result is a subclass
 * that fills the fields through the protected constructor.
 */
package com.melnemex.hitsradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import soup.neumorphism.NeumorphCardView;

public abstract class MoveToTrashDialogBinding extends ViewDataBinding {
  @NonNull
  public final NeumorphCardView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cnfTxt;

  @NonNull
  public final TextView hdrTxt;

  @NonNull
  public final NeumorphCardView moveTrash;

  @NonNull
  public final NeumorphCardView neumorphCardMenu;

  @NonNull
  public final TextView textView37;

  /**
   * Parameters are alphabetical by field name. The three TextViews share a type, so swapping two
   * of them compiles but wires the wrong view.
   */
  protected MoveToTrashDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphCardView cancelBtn, ImageView close, TextView cnfTxt, TextView hdrTxt,
      NeumorphCardView moveTrash, NeumorphCardView neumorphCardMenu, TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.cnfTxt = cnfTxt;
    this.hdrTxt = hdrTxt;
    this.moveTrash = moveTrash;
    this.neumorphCardMenu = neumorphCardMenu;
    this.textView37 = textView37;
  }

  @NonNull
  public static MoveToTrashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoveToTrashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the tree
    // is also added to it.
    return ViewDataBinding.<MoveToTrashDialogBinding>inflateInternal(inflater, R.layout.move_to_trash_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MoveToTrashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MoveToTrashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<MoveToTrashDialogBinding>inflateInternal(inflater, R.layout.move_to_trash_dialog, null, false, component);
  }

  public static MoveToTrashDialogBinding bind(@NonNull View view) {
    // Chains to the overload taking a component, using the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoveToTrashDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from move_to_trash_dialog for the lookup to produce this binding. The
    // cast narrows the general result to this type.
    return (MoveToTrashDialogBinding)bind(component, view, R.layout.move_to_trash_dialog);
  }
}
