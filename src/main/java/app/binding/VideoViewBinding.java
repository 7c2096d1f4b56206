/*
 * Binds a RelativeLayout holding an image, a texture view and a fragment container to a
 * ToggleViewModel. The image's visibility follows the model's isVisible LiveData, which is
 * registered in slot 0 so that later changes return through onFieldChange. Tapping the image calls
 * toggle() on the model through a ClickCallback that dispatches to _internalCallbackOnClick. Bit
 * 0x1 marks the LiveData, 0x2 the view model and 0x4 a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import callback.ClickCallback;
import resids.ViewIds;
import app.signup.ToggleViewModel;

import com.dravelin.app.activities.voip.views.RoundCornersTextureView;

public class VideoViewBinding extends VideoViewBindingBase implements ClickCallback.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    // Only the fragment container and texture view are found by id, in slots 2 and 3; slots 0 and
    // 1 hold the root layout and the image, which are kept in private fields.
    sViewsWithIds.put(ViewIds.fragmentContainer, 2);
    sViewsWithIds.put(ViewIds.textureView, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final ImageView mImageView;
    /**
     * One listener instance serves the whole lifetime, so it only needs attaching on a full
     * refresh.
     */
    private final View.OnClickListener mCallback;

    public VideoViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single LiveData slot this binding observes.
    super(bindingComponent, root, 1
        , (RoundCornersTextureView) bindings[3]
        , (FragmentContainerView) bindings[2]
        );
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mImageView = (ImageView) bindings[1];
    this.mImageView.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the listener exists before any binding pass can attach it.
    mCallback = new ClickCallback(this, 1);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 154 is accepted here; any other id returns false.
        if (154 == variableId) {
            setViewModel((ToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable ToggleViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(154);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToggleViewModel viewModel = mViewModel;
        // 0 is View.VISIBLE, kept unless the model reports false.
        int imageVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelIsVisible;
            if (viewModel != null) {
                viewModelIsVisible = viewModel.isVisible();
            } else {
                viewModelIsVisible = null;
            }
            updateLiveDataRegistration(0, viewModelIsVisible);
            // A missing model or a null value unboxes to false, which hides the image; for
            // example, setViewModel(null) ends with View.GONE.
            boolean viewModelIsVisibleGetValue = safeUnbox(viewModelIsVisible != null ? (Boolean) viewModelIsVisible.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelIsVisibleGetValue ? 0x10L : 0x8L;
            }
            if (!viewModelIsVisibleGetValue) {
                imageVisibility = View.GONE;
            }
        }

        // The listener is attached only on a full refresh; a new view model needs no reattachment
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mImageView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mImageView.setVisibility(imageVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ToggleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click with no model set does nothing; sourceId is not consulted because this binding
        // creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.toggle();
        }
    }
}
