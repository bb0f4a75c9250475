/*
 * Concrete binding for up_bas_dia_layout, a layout that declares no variables. Its static table
 * gives each of 27 views with ids a slot from 1 to 27. mapBindings fills a 28-slot array from the
 * inflated tree, with the root RelativeLayout at slot 0, and the private constructor casts each
 * slot into the base class's typed fields. After that only a dirty-flag word changes:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it with nothing else to do.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnemex.hitsradio.R;

public class UpBasDiaLayoutBindingImpl extends UpBasDiaLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a distinct slot from 1 upward, with slot 0 kept for the root. Adding a view
        // therefore means a new slot and a larger count in the constructor.
        sViewsWithIds.put(R.id.neumorphCardMenu, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.hdr_txt, 3);
        sViewsWithIds.put(R.id.cnf_txt, 4);
        sViewsWithIds.put(R.id.neumorphCardView4, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.display, 7);
        sViewsWithIds.put(R.id.neumorphCardView5, 8);
        sViewsWithIds.put(R.id.display_name, 9);
        sViewsWithIds.put(R.id.firstname, 10);
        sViewsWithIds.put(R.id.neumorphCardView6, 11);
        sViewsWithIds.put(R.id.first_name, 12);
        sViewsWithIds.put(R.id.lastname, 13);
        sViewsWithIds.put(R.id.neumorphCardView7, 14);
        sViewsWithIds.put(R.id.last_name, 15);
        sViewsWithIds.put(R.id.dob, 16);
        sViewsWithIds.put(R.id.neumorphCardView8, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.neumorphCardView10, 19);
        sViewsWithIds.put(R.id.month, 20);
        sViewsWithIds.put(R.id.neumorphCardView11, 21);
        sViewsWithIds.put(R.id.year, 22);
        sViewsWithIds.put(R.id.radioButton1, 23);
        sViewsWithIds.put(R.id.radioButton2, 24);
        sViewsWithIds.put(R.id.save_btn, 25);
        sViewsWithIds.put(R.id.cancel_btn, 26);
        sViewsWithIds.put(R.id.textView37, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UpBasDiaLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UpBasDiaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order, not slot order,
        // so each index must match its name. For example, cancelBtn takes slot 26 (cancel_btn) and
        // close takes slot 2.
        super(bindingComponent, root, 0
            , (soup.neumorphism.NeumorphCardView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (soup.neumorphism.NeumorphCardView) bindings[1]
            , (soup.neumorphism.NeumorphCardView) bindings[19]
            , (soup.neumorphism.NeumorphCardView) bindings[21]
            , (soup.neumorphism.NeumorphCardView) bindings[5]
            , (soup.neumorphism.NeumorphCardView) bindings[8]
            , (soup.neumorphism.NeumorphCardView) bindings[11]
            , (soup.neumorphism.NeumorphCardView) bindings[14]
            , (soup.neumorphism.NeumorphCardView) bindings[17]
            , (soup.neumorphism.NeumorphImageView) bindings[23]
            , (soup.neumorphism.NeumorphImageView) bindings[24]
            , (soup.neumorphism.NeumorphCardView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.EditText) bindings[22]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared first, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so a rebind never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because the layout has no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings just clears the flag. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
