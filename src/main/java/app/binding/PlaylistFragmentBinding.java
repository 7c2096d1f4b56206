/*
 * Binds a playlist screen's views to a PlaylistViewModel and to touch and click listeners. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, reads the items and loading LiveData, re-registers
 * their observers and updates only the views whose bits are set. The item list drives the play
 * button's enabled state and the empty text, and the loading flag drives the preview texture's
 * visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.linkify.BindingAdapters;
import app.playlist.PlaylistViewModel;
import app.resids.StringIds;

import java.util.ArrayList;

public class PlaylistFragmentBinding extends ActivityCameraPreviewBinding {

    /**
     * No included layouts are mapped. sViewsWithIds sends four view ids to slots 4 to 7, after the
     * tagged views that fill slots 0 to 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(StringIds.playlistLinearLayout, 4);
        sViewsWithIds.put(StringIds.playlistImageView, 5);
        sViewsWithIds.put(StringIds.playlistFragmentContainer, 6);
        sViewsWithIds.put(StringIds.playlistRecyclerView, 7);
    }
    private final RelativeLayout rootLayout;
    private final ImageView playButton;
    private final TextView emptyText;
    /**
     * Bits: 0x1 items LiveData, 0x2 loading LiveData, 0x4 touch handler, 0x8 click handler, 0x10
     * view model, 0x20 rebind everything. The field starts at -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public PlaylistFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills an 8-slot array, and the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaylistFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for items and slot 1
        // for loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[5]
            , (FragmentContainerView) bindings[6]
            , (TextureView) bindings[3]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each captured view has the tag that marked it for mapping cleared.
        this.rootLayout.setTag(null);
        this.playButton = (ImageView) bindings[1];
        this.playButton.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.previewTexture.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x20 alone is contained in every mask used in
            // executeBindings (0x33, 0x31, 0x32, 0x28, 0x24).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A variable of the wrong type fails the cast with a ClassCastException. An unknown id
        // returns false.
        if (153 == variableId) {
            setTouchHandler((android.view.View.OnTouchListener) variable);
        }
        else if (49 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setViewModel((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. The helpers react
        // only to fieldId 0 and return false for anything else, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(MutableLiveData Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(MutableLiveData Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTouchHandler(android.view.View.OnTouchListener TouchHandler) {
        // The listener is stored in the inherited field before its bit is set, so the
        // executeBindings pass that follows reads the new value.
        this.touchHandler = TouchHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // Bit 0x8 makes the next pass reattach the play button's click listener.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PlaylistViewModel ViewModel) {
        // Bit 0x10 makes the next pass re-read both LiveData from the new view model and move the
        // observers over to them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    // applies the pending changes marked in the dirty flags to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are updated sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every view update in this pass uses the
        // same values.
        android.view.View.OnTouchListener touchHandler = this.touchHandler;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        PlaylistViewModel viewModel = this.viewModel;
        ArrayList itemsValue = null;
        boolean itemsEmpty = false;
        boolean loadingValue = false;
        int loadingVisibility = 0;
        int itemsEmptyVisibility = 0;
        LiveData loading = null;
        LiveData items = null;

        // 0x33 covers items, loading, view model and full rebind. A pass caused only by a listener
        // change skips the LiveData reads.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItems()
                    items = viewModel.getItems();
                }
                // Slot 0 is re-registered on every such pass so the current view model's items are
                // observed. items is still null here when viewModel is null.
                updateLiveDataRegistration(0, items);

                if (items != null) {
                    // read viewModel.getItems().getValue()
                    itemsValue = (ArrayList) items.getValue();
                }
                // A null view model, LiveData or list leaves itemsEmpty false. For example, with
                // viewModel null the play button stays enabled and emptyText is GONE.
                if (itemsValue != null) {
                    // read viewModel.getItems().getValue().isEmpty()
                    itemsEmpty = itemsValue.isEmpty();
                }
                if(itemsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // the empty text is shown only while the list is empty
                itemsEmptyVisibility = ((itemsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, loading);

                // safeUnbox turns a null LiveData or a null value into false, so the preview
                // texture stays GONE until loading is true.
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if(loadingValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                loadingVisibility = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x28 means a new click handler (0x8) or a full rebind (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.playButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The play button is enabled exactly when the list is not empty.
            this.playButton.setEnabled(!itemsEmpty);
            this.emptyText.setVisibility(itemsEmptyVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The touch handler is applied through BindingAdapters.setTouchListener when bit 0x4
            // or 0x20 is set.
            BindingAdapters.setTouchListener(this.previewTexture, touchHandler);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The preview texture is VISIBLE while loading is true and GONE otherwise.
            this.previewTexture.setVisibility(loadingVisibility);
        }
    }
}
