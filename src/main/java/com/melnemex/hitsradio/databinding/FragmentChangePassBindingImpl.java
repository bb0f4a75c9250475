/*
 * Concrete binding for the change-password screen: eleven view ids fill slots 1 to 11 of a
 * twelve-slot array, with the ConstraintLayout root in slot 0. The constructor passes the cast
 * views to the base class in field-name order. setVariable stores nothing and onFieldChange
 * ignores changes, so each binding pass only resets mDirtyFlags. hasPendingBindings is true only
 * between an invalidateAll and the next pass.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

public class FragmentChangePassBindingImpl extends FragmentChangePassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each card's slot sits right before its password field's slot: neumorphCardView2 is 3 and
        // old_pass is 4, up to neumorphCardView4 at 7 and cnf_new_pass at 8.
        sViewsWithIds.put(R.id.main_bg, 1);
        sViewsWithIds.put(R.id.change_lay, 2);
        sViewsWithIds.put(R.id.neumorphCardView2, 3);
        sViewsWithIds.put(R.id.old_pass, 4);
        sViewsWithIds.put(R.id.neumorphCardView3, 5);
        sViewsWithIds.put(R.id.new_pass, 6);
        sViewsWithIds.put(R.id.neumorphCardView4, 7);
        sViewsWithIds.put(R.id.cnf_new_pass, 8);
        sViewsWithIds.put(R.id.materialButton, 9);
        sViewsWithIds.put(R.id.materialButton2, 10);
        sViewsWithIds.put(R.id.log_fb_txt, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is one more than the highest slot, 11, which holds log_fb_txt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Name order puts changeLay (slot 2) first and oldPass (slot 4) last, so argument order
        // and slot order differ. The two MaterialButtons come from slots 9 and 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (soup.neumorphism.NeumorphCardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (soup.neumorphism.NeumorphCardView) bindings[3]
            , (soup.neumorphism.NeumorphCardView) bindings[5]
            , (soup.neumorphism.NeumorphCardView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock marks the pass done; nothing else is written to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
