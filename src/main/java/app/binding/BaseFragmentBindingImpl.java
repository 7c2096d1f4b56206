/*
 * Binds a fragment layout whose root is a RelativeLayout holding a fragment container and a title
 * view, and it observes no data. mapBindings finds three views, the two non-root ones through
 * sparseIds, and hands them to the superclass. The dirty-bit field only tracks whether a rebind is
 * pending, because executeBindings writes nothing to the views and only clears the bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.resids.ViewIds;

public class BaseFragmentBindingImpl extends BaseFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIds;

    static {
        // Maps the container and title view ids to binding slots 1 and 2; slot 0 is the root, so
        // the array that mapBindings fills must have length 3.
        sparseIds =
                new SparseIntArray();
        sparseIds.put(ViewIds.fragmentContainer, 1);
        sparseIds.put(ViewIds.fragmentTitle, 2);
    }

    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;


    public BaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, includes, sparseIds));
    }


    private BaseFragmentBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // always returns false.
        super(
                bindingComponent,
                root,
                0,
                (FragmentContainerView) bindings[1],
                (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (149 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener in the inherited field and nothing more; no dirty bit is set and no
     * rebind is requested, since no view here reads it.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
