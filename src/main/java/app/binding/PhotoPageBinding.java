/*
 * Binds a photo page. A PhotoView loads the page's image URL and reports taps to the model's
 * onPhotoClick, and the model's controls-visibility LiveData sets the visibility of a fragment
 * container. setPage and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings applies only what those bits call for, so a change in visibility alone does not
 * reload the image.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickCallback;
import app.linkify.BindingAdapters;
import app.viewer.PhotoPage;
import app.viewer.PhotoPageViewModel;

public class PhotoPageBinding extends ViewBindingBase implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views come from the bindings array by position, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Slot 2 of the bindings array; it receives the image and the tap listener.
     */
    private final com.github.chrisbanes.photoview.PhotoView mboundView2;
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Created before invalidateAll so that the first full pass can attach it to the photo view.
     */
    private final android.view.View.OnClickListener mCallback1;
    // 0x1: controls visibility changed, 0x2: page set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public PhotoPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the controls-visibility LiveData;
        // bindings[1] becomes fragmentContainer in the base class.
        super(bindingComponent, root, 1
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (com.github.chrisbanes.photoview.PhotoView) bindings[2];
        this.mboundView2.setTag(null);

        this.fragmentContainer.setTag(null);
        setRootTag(root);

        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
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
        // Field id 0 marks the visibility dirty, and returning true requests a rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (154 == variableId) {
            setPage((PhotoPage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(PhotoPage page) {
        this.page = page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Read at click time; with no page set the tap is ignored.
        final PhotoPageViewModel viewModel = page;

        boolean viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.onPhotoClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final boolean controlsVisibleBoolean;
        final java.lang.String imageUrl;

        final PhotoPageViewModel viewModel = page;

        // 0x7 is every bit this class sets, so any change re-reads the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            final LiveData controlsVisibility = (viewModel) != (null)
                    ? viewModel.getControlsVisibility()
                    : null;

            // Registers the current LiveData in slot 0, or drops the old one when the page is
            // null.
            updateLiveDataRegistration(0, controlsVisibility);

            final Boolean controlsVisible = (controlsVisibility) != (null)
                    ? ((Boolean) controlsVisibility.getValue())
                    : null;
            // safeUnbox turns a null page, a null LiveData or a null value into false.
            controlsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(controlsVisible);

            if ((dirtyFlags & 0x7L) != 0) {
                if (controlsVisibleBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // The URL is read only when the page was set or on full rebind. Example: a visibility
            // change alone leaves the flags at 0x1, and 0x1 & 0x6 = 0, so imageUrl stays null and
            // loadImage below is skipped.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                imageUrl = viewModel.getImageUrl();
            } else {
                imageUrl = null;
            }
        } else {
            controlsVisibleBoolean = false;
            imageUrl = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on full rebind.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // After setPage(null), loadImage is called with a null URL.
            BindingAdapters.loadImage(this.mboundView2, imageUrl);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.fragmentContainer.setVisibility((controlsVisibleBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }

}
