/*
 * Binds a header row: a label string goes through TextViewBindingAdapter to the title text, and a
 * click listener goes onto the subtitle view. Each setter sets its own dirty bit, notifies its
 * property id and requests a rebind. executeBindings then reruns only the step whose own bit, or
 * the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravelin.app.R;

public class HeaderItemBinding extends LabelRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id, and it lands in slot 3 of the four-slot array.
    sViewsWithIds.put(R.id.divider, 3);
  }
  /**
   * It starts at -1, but the constructor's invalidateAll replaces it with 0x4.
   */
  private long dirtyFlags = -1L;
  private final ConstraintLayout root;

  public HeaderItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3], (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.titleView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 appears in both masks, 0x5 and 0x6, so a full rebind reapplies both the label and
        // the listener.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 47 is the label and 48 the row listener; any other id returns false.
    if (47 == variableId) {
      setLabel((String) variable);
    }
    else if (48 == variableId) {
      setRowClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setRowClickListener(android.view.View.OnClickListener RowClickListener) {
    this.mRowClickListener = RowClickListener;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps a setter call made during this pass for
    // the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String label = this.mLabel;
    android.view.View.OnClickListener clickListener = this.mRowClickListener;
    // Example: after setLabel alone the flags are 0x1. Since 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
    // zero, only the text is rebound. A null label is passed to the adapter as it is.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, label);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The listener goes on the subtitle view, and a null listener is passed on as it is.
      this.subtitleView.setOnClickListener(clickListener);
    }
  }
}
