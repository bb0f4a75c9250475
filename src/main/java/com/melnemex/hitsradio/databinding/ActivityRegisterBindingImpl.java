/*
 * Binds activity_register: mapBindings walks the scroll root and fills a 26-slot array from the id
 * table, and the private constructor casts the slots into the base class's fields. The casts
 * follow the base class's parameter order, not the slot order. The two RegisterViewModel
 * variables, data and handler, come in through setVariable or the typed setters. invalidateAll
 * marks a pending rebind, and executeBindings clears that mark without writing to any view.
 */
package com.melnemex.hitsradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melnemex.hitsradio.BR;
import com.melnemex.hitsradio.R;

/**
 * Binding for a layout whose two variables are used by no expression: the setters only store
 * the value, and a rebind only clears the dirty flags.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * The layout has no include tags, so every slot mapBindings fills is a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The fixed numbers tie each id to an array index; a view left out of this table has no field
     * to reach it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, in the layout's document order. The
        // slots must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.neumorphCardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.neumorphCardView2, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.neumorphCardView3, 6);
        sViewsWithIds.put(R.id.display, 7);
        sViewsWithIds.put(R.id.neumorphCardView4, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.pass_toggle, 10);
        sViewsWithIds.put(R.id.neumorphCardView5, 11);
        sViewsWithIds.put(R.id.cnf_pass, 12);
        sViewsWithIds.put(R.id.cnfpass_toggle, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.radioButton1, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.radioButton2, 17);
        sViewsWithIds.put(R.id.textView5, 18);
        sViewsWithIds.put(R.id.checkbox, 19);
        sViewsWithIds.put(R.id.tandc_txt, 20);
        sViewsWithIds.put(R.id.tandc, 21);
        sViewsWithIds.put(R.id.neumorphCardView6, 22);
        sViewsWithIds.put(R.id.register, 23);
        sViewsWithIds.put(R.id.no_acc, 24);
        sViewsWithIds.put(R.id.back_to_login, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: slot 0 for the scrolling root plus 25 id'd views in slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor, not the slot numbers: the first is slot 25
     * (back_to_login) and the second is the NeumorphImageView in slot 19 (checkbox).
     */
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (soup.neumorphism.NeumorphImageView) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (soup.neumorphism.NeumorphCardView) bindings[1]
            , (soup.neumorphism.NeumorphCardView) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[6]
            , (soup.neumorphism.NeumorphCardView) bindings[8]
            , (soup.neumorphism.NeumorphCardView) bindings[11]
            , (soup.neumorphism.NeumorphCardView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (soup.neumorphism.NeumorphImageView) bindings[15]
            , (soup.neumorphism.NeumorphImageView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // The ScrollView root is held only here, so that the tag mapBindings used to find it can
        // be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind of the same view returns it instead of
        // mapping again.
        setRootTag(root);
        // Runs last, after every field is assigned, so the binding starts with a rebind pending.
        invalidateAll();
    }

    /**
     * 0x4 maps to no variable; any nonzero value keeps hasPendingBindings true until
     * executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than data or handler, so the caller can tell the variable is
     * not part of this layout. A value of another type fails at the cast with ClassCastException,
     * and null is stored as it is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.melnemex.hitsradio.viewmodel.RegisterViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.melnemex.hitsradio.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setter sets no flag and requests no rebind, so the call has no effect on the views.
     */
    public void setData(@Nullable com.melnemex.hitsradio.viewmodel.RegisterViewModel Data) {
        this.mData = Data;
    }
    public void setHandler(@Nullable com.melnemex.hitsradio.viewmodel.RegisterViewModel Handler) {
        this.mHandler = Handler;
    }

    /**
     * With nothing registered, no change ever reaches this binding, and false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is resetting the flags, which ends the pending state that invalidateAll began.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
