/*
 * Shows or hides a loading overlay from one nullable Boolean. setLoading stores the value and
 * marks bit 0x1; executeBindings takes and clears the bits, then sets the container to VISIBLE for
 * true and to GONE for false or null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravelin.app.R;

public class ProgressOverlayBinding extends LoadingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The progress bar and text are found by id at slots 1 and 2, while the container at slot 0 is
    // found through its binding tag, which the constructor clears.
    sViewsWithIds.put(R.id.loadingProgress, 1);
    sViewsWithIds.put(R.id.loadingText, 2);
  }


  private long dirtyFlags;

  public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (RelativeLayout) bindings[0],
        (ProgressBar) bindings[1],
        (TextView) bindings[2]
        );
    this.dirtyFlags = -1L;
    this.loadingContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is the full invalidate; mask 0x3 covers it together with the loading bit.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (157 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loadingFlag = loading;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(157);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int loadingViewVISIBLEViewGONE = 0;
    boolean loadingJavaLangBooleanFalse = false;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean loading = this.loadingFlag;

    if ((dirtyFlags & 0x3L) != 0) {
        // Null unboxes to false, so the overlay starts hidden until setLoading(true).
        loadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x3L) != 0) {
                    if (loadingJavaLangBooleanFalse) {
                            // These branch marks live only on the local copy and are dropped after
                            // this pass.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
        loadingViewVISIBLEViewGONE = loadingJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.loadingContainer.setVisibility(loadingViewVISIBLEViewGONE);
    }
  }

}
