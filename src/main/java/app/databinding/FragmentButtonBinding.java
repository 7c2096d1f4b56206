/*
 * Binds one click-listener variable onto actionButton, in a layout that also holds a title and a
 * fragment container. setOnClickListener stores the listener and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings applies the listener whenever either bit is present, clearing the
 * flags in the same locked step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravelin.app.R;

public class FragmentButtonBinding extends FragmentHostBinding  {

    /**
     * No included layouts. The container and title take slots 2 and 3, after the root (0) and the
     * button (1).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_container, 2);
        viewIdMap.put(R.id.fragment_title, 3);
    }
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout containerLayout;
    @NonNull
    public final Button actionButton;

    public FragmentButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must return 4 slots to match the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private FragmentButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.containerLayout = (RelativeLayout)bindings[0];
        this.containerLayout.setTag(null);
        this.actionButton = (Button)bindings[1];
        this.actionButton.setTag(null);
        // Construction ends with invalidateAll, so the listener, even a null one, is applied on
        // the first pass.
        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter call during the pass sets a fresh bit
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        // A null listener, the initial state, removes any click handler from the button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so invalidation forces the listener to be applied again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 151 is accepted; any other id returns false.
        if (151 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The listener reaches the button on the next executeBindings pass, not immediately.
        this.mClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

}
