/*
 * Binds a pager screen whose root container includes a wait layout with its own binding. The
 * PagerViewModel's loading-state LiveData, watched through slot 0, is passed to that child
 * binding's setLoading. Invalidation, pending checks, the lifecycle owner and each binding pass
 * are forwarded to the child, so the included layout stays in step with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.resids.LayoutIds;
import app.resids.ViewIds;
import app.viewer.PagerViewModel;

public class ViewPagerHostBinding extends PagerHostBinding {

    /**
     * Four slots match the four entries of the bindings array built below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The wait_layout include sits inside the view at slot 0, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"wait_layout"}, new int[]{1}, new int[]{LayoutIds.wait_layout});
        sViewsWithIds = new SparseIntArray();
        // The fragment host goes to slot 2 and the pager to slot 3, both passed to the base class.
        sViewsWithIds.put(ViewIds.fragment_host, 2);
        sViewsWithIds.put(ViewIds.pager, 3);
    }

    private final app.binding.WaitLayoutBinding waitLayout;

    private final android.widget.RelativeLayout container;
    // 0x1: loading state changed, 0x2: pager model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ViewPagerHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewPagerHostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );

        this.waitLayout = (app.binding.WaitLayoutBinding) bindings[1];
        // Registers the child binding so the base class treats it as part of this one.
        setContainedBinding(this.waitLayout);

        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings makes this binding report true as well.
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full rebind also refreshes the wait layout.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes its LiveData with the same owner; data binding updates
        // LiveData-backed views only while an owner is set.
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setPagerModel((PagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPagerModel(PagerViewModel pagerModel) {
        this.mPagerModel = pagerModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final java.lang.Boolean loadingState;

        final PagerViewModel pagerModel = mPagerModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // A null model passes null here, which drops the slot 0 observation.
            final LiveData loadingState1 = (pagerModel) != (null)
                    ? pagerModel.getLoadingState()
                    : null;

            updateLiveDataRegistration(0, loadingState1);

            if (loadingState1 != null) {
                // Kept as a boxed Boolean, so null reaches setLoading when there is no model, no
                // LiveData or no value.
                loadingState = (Boolean) loadingState1.getValue();
            } else {
                loadingState = null;
            }
        } else {
            loadingState = null;
        }

        // 0x7 covers all three bits: a loading change, a new model or full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            this.waitLayout.setLoading(loadingState);
        }
        // Runs outside the mask checks, so the child applies its own pending changes on every pass
        // of this binding, even when nothing here changed.
        executeBindingsOn(waitLayout);
    }
}
