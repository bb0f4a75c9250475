/*
 * Declares the typed view handles for the up_bas_dia_layout layout and the static entry points
 * that build them. The inflate overloads inflate that layout, and the bind overloads wrap a view
 * that is already inflated. The shorter forms supply DataBindingUtil's default component and
 * delegate to the deprecated forms that take one explicitly. A concrete subclass looks up the
 * views and passes each one into the protected constructor, which stores it in a final field, so
 * every field is set once and never changes.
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
import soup.neumorphism.NeumorphImageView;

public abstract class UpBasDiaLayoutBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters run in alphabetical order of name. A subclass must pass its
   * views in exactly that order, because neighbouring parameters often share a type, and a swap
   * would still compile.
   */
  @NonNull
  public final NeumorphCardView cancelBtn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cnfTxt;

  @NonNull
  public final EditText date;

  @NonNull
  public final TextView display;

  @NonNull
  public final EditText displayName;

  @NonNull
  public final TextView dob;

  @NonNull
  public final EditText email;

  /**
   * Names that differ only in case are distinct views: firstName is the EditText and firstname is
   * a TextView, and the same split holds for lastName and lastname.
   */
  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstname;

  @NonNull
  public final TextView hdrTxt;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastname;

  @NonNull
  public final EditText month;

  @NonNull
  public final NeumorphCardView neumorphCardMenu;

  @NonNull
  public final NeumorphCardView neumorphCardView10;

  @NonNull
  public final NeumorphCardView neumorphCardView11;

  @NonNull
  public final NeumorphCardView neumorphCardView4;

  @NonNull
  public final NeumorphCardView neumorphCardView5;

  @NonNull
  public final NeumorphCardView neumorphCardView6;

  @NonNull
  public final NeumorphCardView neumorphCardView7;

  @NonNull
  public final NeumorphCardView neumorphCardView8;

  @NonNull
  public final NeumorphImageView radioButton1;

  @NonNull
  public final NeumorphImageView radioButton2;

  @NonNull
  public final NeumorphCardView saveBtn;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final EditText year;

  protected UpBasDiaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphCardView cancelBtn, ImageView close, TextView cnfTxt, EditText date,
      TextView display, EditText displayName, TextView dob, EditText email, EditText firstName,
      TextView firstname, TextView hdrTxt, EditText lastName, TextView lastname, EditText month,
      NeumorphCardView neumorphCardMenu, NeumorphCardView neumorphCardView10,
      NeumorphCardView neumorphCardView11, NeumorphCardView neumorphCardView4,
      NeumorphCardView neumorphCardView5, NeumorphCardView neumorphCardView6,
      NeumorphCardView neumorphCardView7, NeumorphCardView neumorphCardView8,
      NeumorphImageView radioButton1, NeumorphImageView radioButton2, NeumorphCardView saveBtn,
      TextView textView37, EditText year) {
    // _localFieldCount is the number of observable fields the binding tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.close = close;
    this.cnfTxt = cnfTxt;
    this.date = date;
    this.display = display;
    this.displayName = displayName;
    this.dob = dob;
    this.email = email;
    this.firstName = firstName;
    this.firstname = firstname;
    this.hdrTxt = hdrTxt;
    this.lastName = lastName;
    this.lastname = lastname;
    this.month = month;
    this.neumorphCardMenu = neumorphCardMenu;
    this.neumorphCardView10 = neumorphCardView10;
    this.neumorphCardView11 = neumorphCardView11;
    this.neumorphCardView4 = neumorphCardView4;
    this.neumorphCardView5 = neumorphCardView5;
    this.neumorphCardView6 = neumorphCardView6;
    this.neumorphCardView7 = neumorphCardView7;
    this.neumorphCardView8 = neumorphCardView8;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.saveBtn = saveBtn;
    this.textView37 = textView37;
    this.year = year;
  }

  @NonNull
  public static UpBasDiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view takes layout parameters from root, and with attachToRoot true it is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpBasDiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.up_bas_dia_layout and returns the binding that data binding creates for
    // it, typed as this class.
    return ViewDataBinding.<UpBasDiaLayoutBinding>inflateInternal(inflater, R.layout.up_bas_dia_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpBasDiaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpBasDiaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root's layout_ attributes are not resolved
    // against any container, and the caller has to add the view itself.
    return ViewDataBinding.<UpBasDiaLayoutBinding>inflateInternal(inflater, R.layout.up_bas_dia_layout, null, false, component);
  }

  public static UpBasDiaLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpBasDiaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the up_bas_dia_layout id and casts it to this class.
    return (UpBasDiaLayoutBinding)bind(component, view, R.layout.up_bas_dia_layout);
  }
}
