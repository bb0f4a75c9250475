/*
 * Concrete binding for menu_layout. Its constructor maps the inflated tree into a 36-slot array,
 * hands each slot to the parent constructor to fill the public view fields, tags the root with
 * this binding and queues a first rebind. With no variables or observed fields, mDirtyFlags is the
 * only state. invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it,
 * each under a lock on this.
 */
package com.melnemex.hitsradio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphImageView;

public class MenuLayoutBindingImpl extends MenuLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot, counting from 1 because slot 0 is the root. For example,
        // art_txt maps to 23, and the constructor below reads bindings[23] as artTxt. A new view
        // needs a new unique slot here, a larger array size and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.menu_theme_change_btn, 2);
        sViewsWithIds.put(R.id.imageView12, 3);
        sViewsWithIds.put(R.id.menu_prof_pic, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.stn_tab, 6);
        sViewsWithIds.put(R.id.neumorphImageView0, 7);
        sViewsWithIds.put(R.id.stn_text, 8);
        sViewsWithIds.put(R.id.profile_tab, 9);
        sViewsWithIds.put(R.id.neumorphImageView7, 10);
        sViewsWithIds.put(R.id.prof_text, 11);
        sViewsWithIds.put(R.id.message_menu_btn, 12);
        sViewsWithIds.put(R.id.neumorphImageView9, 13);
        sViewsWithIds.put(R.id.message_txt, 14);
        sViewsWithIds.put(R.id.friend_req_tab, 15);
        sViewsWithIds.put(R.id.neumorphImageView10, 16);
        sViewsWithIds.put(R.id.req_txt, 17);
        sViewsWithIds.put(R.id.browse_prof_tab, 18);
        sViewsWithIds.put(R.id.neumorphImageView11, 19);
        sViewsWithIds.put(R.id.brow_text, 20);
        sViewsWithIds.put(R.id.view_artist_tab, 21);
        sViewsWithIds.put(R.id.neumorphImageView12, 22);
        sViewsWithIds.put(R.id.art_txt, 23);
        sViewsWithIds.put(R.id.req_song_tab, 24);
        sViewsWithIds.put(R.id.neumorphImageView13, 25);
        sViewsWithIds.put(R.id.reqSon_txt, 26);
        sViewsWithIds.put(R.id.fav_song_tab, 27);
        sViewsWithIds.put(R.id.neumorphImageView14, 28);
        sViewsWithIds.put(R.id.fav_txt, 29);
        sViewsWithIds.put(R.id.contact_tab, 30);
        sViewsWithIds.put(R.id.neumorphImageView15, 31);
        sViewsWithIds.put(R.id.con_txt, 32);
        sViewsWithIds.put(R.id.logout_tab, 33);
        sViewsWithIds.put(R.id.neumorphImageView16, 34);
        sViewsWithIds.put(R.id.logout_txt, 35);
    }

    public MenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 36 slots: the root at 0 plus the 35 ids above, with logout_txt in the
        // highest slot, 35. mapBindings visits the tree once and fills each slot with the matching
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around. For example, constraintLayout3 reads bindings[1], imageView12 reads bindings[3]
        // and menuTopBg takes the root at bindings[0]. A cast throws ClassCastException if a view
        // in the layout changes type.
        super(bindingComponent, root, 0
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[29]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[33]
            , (TextView) bindings[35]
            , (CircleImageView) bindings[4]
            , (NeumorphImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            , (NeumorphImageView) bindings[7]
            , (NeumorphImageView) bindings[16]
            , (NeumorphImageView) bindings[19]
            , (NeumorphImageView) bindings[22]
            , (NeumorphImageView) bindings[25]
            , (NeumorphImageView) bindings[28]
            , (NeumorphImageView) bindings[31]
            , (NeumorphImageView) bindings[34]
            , (NeumorphImageView) bindings[10]
            , (NeumorphImageView) bindings[13]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[21]
            );
        // Removes the layout tag that marked the root for mapBindings. setRootTag then stores this
        // binding on the root so it can be found from the view.
        this.menuTopBg.setTag(null);
        setRootTag(root);
        // Runs last so every view field is in place before the first rebind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables to mark separately.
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
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a binding pass only clears the flag. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
