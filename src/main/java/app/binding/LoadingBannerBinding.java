/*
 * Shows or hides a loading banner, a RelativeLayout holding a progress bar and a text, from one
 * nullable Boolean. setVisible marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings clears both bits and sets the banner's visibility when either was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resids.ViewIds;

public class LoadingBannerBinding extends BaseProgressBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIds;

    static {
        sparseIds =
                new SparseIntArray();
        // The progress bar and the text are found by id and placed in slots 1 and 2; the root
        // fills slot 0.
        sparseIds.put(ViewIds.loadingProgress, 1);
        sparseIds.put(ViewIds.loadingText, 2);
    }

    private long dirtyFlags = -1L;


    public LoadingBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, includes, sparseIds));
    }


    private LoadingBannerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to handle and returns
        // false.
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[0],
                (ProgressBar) bindings[1],
                (TextView) bindings[2]);
        this.bannerLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;



        // Starts at 0, which is View.VISIBLE, so only a false or null value has to change it.
        int viewVISIBLERVISIBLEGONE = 0;
        long visibleDirty = dirtyFlags & 0x3L;
        if (visibleDirty != 0L) {

                // read @Visible ? @View.VISIBLE:@View.GONE
                boolean visibleValue = ViewDataBinding.safeUnbox(visible);
                // Bits 0x8 and 0x4 record the branch taken on the local copy only; nothing below
                // reads them.
                if (visibleDirty != 0L) {
                    dirtyFlags |= visibleValue ? 0x8L : 0x4L;
                }
                // For example, setVisible(true) keeps 0 and shows the banner, while
                // setVisible(false) or setVisible(null) gives View.GONE.
                if (!visibleValue) {
                    viewVISIBLERVISIBLEGONE = View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This block also runs on the first pass, because the constructor's invalidateAll sets
            // 0x2, so a banner whose value was never set starts hidden.
            this.bannerLayout.setVisibility(viewVISIBLERVISIBLEGONE);
        }
    }
}
