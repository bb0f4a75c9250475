/*
 * Exposes seven views of the move_to_inbox_dia resource as final fields: three NeumorphCardViews,
 * three TextViews and an ImageView. Static methods inflate that layout or attach to a view built
 * from it. Inflate paths end in ViewDataBinding.inflateInternal and bind paths end in
 * ViewDataBinding.bind, both with this layout id. The root view gets no public field here; the
 * concrete subclass keeps it privately.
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

public abstract class MoveToInboxDiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cnfTxt;

  @NonNull
  public final NeumorphCardView deletePermanently;

  @NonNull
  public final TextView hdrTxt;

  @NonNull
  public final NeumorphCardView moveInbox;

  @NonNull
  public final NeumorphCardView neumorphCardMenu;

  @NonNull
  public final TextView textView37;

  /**
   * Parameters are alphabetical by field name. cnfTxt, hdrTxt and textView37 share TextView, so
   * swapping them still compiles but wires the wrong view.
   */
  protected MoveToInboxDiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView cnfTxt, NeumorphCardView deletePermanently, TextView hdrTxt,
      NeumorphCardView moveInbox, NeumorphCardView neumorphCardMenu, TextView textView37) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.cnfTxt = cnfTxt;
    this.deletePermanently = deletePermanently;
    this.hdrTxt = hdrTxt;
    this.moveInbox = moveInbox;
    this.neumorphCardMenu = neumorphCardMenu;
    this.textView37 = textView37;
  }

  @NonNull
  public static MoveToInboxDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless it has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MoveToInboxDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the tree
    // is also added to it.
    return ViewDataBinding.<MoveToInboxDiaBinding>inflateInternal(inflater, R.layout.move_to_inbox_dia, root, attachToRoot, component);
  }

  @NonNull
  public static MoveToInboxDiaBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static MoveToInboxDiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, so the caller must place it in a container or window itself.
    return ViewDataBinding.<MoveToInboxDiaBinding>inflateInternal(inflater, R.layout.move_to_inbox_dia, null, false, component);
  }

  public static MoveToInboxDiaBinding bind(@NonNull View view) {
    // Chains to the overload taking a component, using the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MoveToInboxDiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from move_to_inbox_dia for the lookup to produce this binding. The cast
    // narrows the general result to this type.
    return (MoveToInboxDiaBinding)bind(component, view, R.layout.move_to_inbox_dia);
  }
}
