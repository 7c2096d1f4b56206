/*
 * Binds a layout made of a RelativeLayout root, a fragment container and a title text. It has no
 * observed fields and only one variable, the click listener. executeBindings makes no view updates
 * and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravelin.app.R;

public class CallFragmentBinding extends FragmentHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The container and title ids map to slots 1 and 2 of the three-slot array
    // that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.title_text, 2);
  }
  private long dirtyFlags = -1L;
  private final RelativeLayout root;

  public CallFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CallFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 observed fields, onFieldChange has nothing to route and always returns false.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[1], (TextView) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, so hasPendingBindings reports true until executeBindings
        // clears it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 151 is the only variable id accepted; any other id returns false.
    if (151 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    // Unlike the setters in the other bindings, this one sets no dirty bit and requests no rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
