/*
 * Binds a clickable row with two images to an item view model, a count and a long-click listener.
 * The count is used directly as the root's visibility, the view model's selected state shows one
 * image and hides the other, and the value of the view model's title LiveData is handed to both
 * images through BindingAdapters. That LiveData is registered as observable field 0, so when it
 * changes onLiveDataChanged sets bit 0x1 and the next executeBindings reloads the images. Root
 * clicks go through a ClickCallback to onClick, which forwards to the current view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.linkify.BindingAdapters;
import callback.ClickCallback;
import items.ItemViewModel;

public class CounterBinding extends BaseCounterBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView leftImage;
    @NonNull
    private final ImageView rightImage;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public CounterBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private CounterBinding(DataBindingComponent component, View root,
            Object[] bindings) {
        // One observable slot, used for the title LiveData.
        super(component, root, 1
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftImage = (ImageView) bindings[1];
        this.leftImage.setTag(null);
        this.rightImage = (ImageView) bindings[2];
        this.rightImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0 marks the title bit 0x1 and reports a change; any other id leaves the flags
     * untouched and returns false.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 title value, 0x2 long-click listener, 0x4 count, 0x8 view model, 0x10 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title LiveData registered in executeBindings, and the cast
                // relies on nothing else being registered there.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (92 == variableId) {
            setLongClickListener((android.view.View.OnLongClickListener) variable);
        } else if (79 == variableId) {
            setCount((java.lang.Integer) variable);
        } else if (36 == variableId) {
            setViewModel((ItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public void setCount(@Nullable java.lang.Integer count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * callbackId and the view are not used, and with no view model a click does nothing.
     */
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg) {
        // localize variables for thread safety
        ItemViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onClick();
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickListener = this.longClickListener;
        java.lang.Integer count = this.count;
        ItemViewModel viewModel = this.viewModel;
        LiveData viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        int countVisibility = 0;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        int viewModelSelectedViewGONEViewVISIBLE = 0;
        boolean viewModelSelected = false;

        // setCount(8) hides the whole row because 8 equals View.GONE, while a null count unboxes
        // to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            // the count is applied as the root view's visibility
            countVisibility = ViewDataBinding.safeUnbox(count);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Selection is recomputed only for a view model change or an invalidate; a title-only
            // change (0x1) skips it, and the image visibility writes are guarded by the same 0x18
            // mask.
            if ((dirtyFlags & 0x18L) != 0) {
                // A null view model counts as not selected, leaving leftImage GONE and rightImage
                // VISIBLE.
                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelSelected = viewModel.isSelected();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelSelected) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }

                // read viewModel.isSelected() ? View.VISIBLE : View.GONE
                viewModelSelectedViewVISIBLEViewGONE = ((viewModelSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isSelected() ? View.GONE : View.VISIBLE
                viewModelSelectedViewGONEViewVISIBLE = ((viewModelSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }

            // Registration runs on every pass through this block, so the title being observed is
            // always the current view model's.
            this.updateLiveDataRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener and clickable flag are applied only on a full invalidate, since the
            // listener field is final.
            this.rootLayout.setOnClickListener(clickListener);
            BindingAdapters.setClickable(this.rootLayout, true);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rootLayout.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both images get the same title value, which is null when there is no view model or
            // no title.
            BindingAdapters.setImageUrl(this.leftImage, viewModelTitleGetValue);
            BindingAdapters.setImageUrlSecondary(this.rightImage, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.leftImage.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.rightImage.setVisibility(viewModelSelectedViewGONEViewVISIBLE);
        }
    }
}
