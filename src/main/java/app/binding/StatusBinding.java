/*
 * Binds a status layout whose only variable is count, which sets the root layout's visibility; the
 * icon and text views are exposed but not bound to anything. setCount marks a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under a lock, then applies the
 * visibility and, on a full pass, the binding flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.linkify.BindingAdapters;
import resources.ViewIds;

public class StatusBinding extends StatusBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The icon and text are found by resource ID into slots 1 and 2, so only the root, slot 0,
        // has its tag cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusIcon, 1);
        sViewsWithIds.put(ViewIds.statusText, 2);
    }

    /**
     * Bits: 0x1 count, 0x2 a full pass. The -1 start value is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 79 :
                setCount((Integer) variable);
                return true;
        }
        return false;
    }

    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Integer count = this.count;
        // Mask 0x3 re-applies visibility on a count change or a full pass. Example: count 8 (GONE)
        // hides the whole status layout, while null unboxes to 0 and shows it.
        final long countFlags = 0x3L & dirtyFlags;
        final int countVisibility = countFlags != 0L ? ViewDataBinding.safeUnbox(count) : 0;

        if (countFlags != 0) {
            this.rootLayout.setVisibility(countVisibility);
        }
        // The binding flag is applied only on a full pass, never on a count change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBindingFlag(this.rootLayout, true);
        }
    }
}
