package com.melnemex.hitsradio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melnemex.hitsradio.R;

/**
 * The concrete binding for browse_friend_artist_item has no variables or expressions, so binding
 * only wires views and clears dirty state. The constructor collects views into an array with
 * mapBindings, using the id-to-index table from the static block. It then passes those slots to
 * the parent constructor in the order it expects. Dirty state lives in mDirtyFlags under a lock on
 * this: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
public class BrowseFriendArtistItemBindingImpl extends BrowseFriendArtistItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is reserved for the root, so the child ids take 1 to 3 and mapBindings is asked for
    // 4 slots.
    sViewsWithIds.put(R.id.profile_pic, 1);
    sViewsWithIds.put(R.id.username, 2);
    sViewsWithIds.put(R.id.neumorphCardView10, 3);
  }

  public BrowseFriendArtistItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BrowseFriendArtistItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (soup.neumorphism.NeumorphCardView) bindings[3]
      , (soup.neumorphism.NeumorphImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.item.setTag(null);
    // Stores this binding on the root view, after the line above clears the tag that inflation
    // left on it.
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
    // No variables exist, so every id reports success and the value is ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so hasPendingBindings returns true until executeBindings sets it to
   * zero.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
