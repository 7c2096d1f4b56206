/*
 * Binds a player screen layout to a PlayerViewModel and to five directly set variables: four click
 * listeners and an isPlaying flag. Setters and LiveData change callbacks each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, recomputes only the
 * view states whose source bits are set, and writes them to the views. The search field is
 * two-way: edits flow back through mInputCallback into the view model's title, whose change then
 * flows forward again on the next pass. An included wait layout binding receives the status value
 * and every invalidation, lifecycle and execution call made on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.ArrayList;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.viewmodel.PlayerViewModel;

public class PlayerScreenBinding extends PlayerScreenBaseBinding  {

    /**
     * Describes the one include: the view at binding index 20 holds the wait_layout include, and
     * its binding goes to index 23 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 24 to 27 so mapBindings can place views that have ids but
     * no binding expressions; all four are handed to the base class constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 28 to match the array length passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(20, 
            new String[] {"wait_layout"},
            new int[] {23},
            new int[] {LayoutIds.wait_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_layout, 24);
        sViewsWithIds.put(ViewIds.list_fragment_container, 25);
        sViewsWithIds.put(ViewIds.detail_fragment_container, 26);
        sViewsWithIds.put(ViewIds.side_fragment_container, 27);
    }
    // views
    @NonNull
    private final RelativeLayout bottomPanel;
    @NonNull
    private final View topDivider;
    @NonNull
    private final TextView retryButton;
    @NonNull
    private final View bottomDivider;
    @NonNull
    private final TextView nextButton;
    @NonNull
    private final LinearLayout controlsLayout;
    @NonNull
    private final RelativeLayout overlayLayout;
    /**
     * Child binding for the included wait layout. It is registered with setContainedBinding in the
     * constructor, and this class forwards invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings to it so the include stays in step with the parent.
     */
    @NonNull
    private final WaitLayoutBinding waitLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final View leftIndicator;
    @NonNull
    private final View leftPanel;
    @NonNull
    private final RelativeLayout errorContainer;
    @NonNull
    private final TextView playButton;
    @NonNull
    private final View playDivider;
    @NonNull
    private final View rightPanel;
    @NonNull
    private final View emptyView;

        // writes the search text back into the view model's title
        private InverseBindingListener mInputCallback = new InverseBindingListener() {
            // Runs when the search field's text changes. It reads the text back as a string and
            // stores it in the view model's title LiveData, and does nothing when the view model
            // or its title is null. The setValue call fires onChangeViewModelTitle through slot 6,
            // so the next executeBindings writes the title back into the field under mask 0x6040.
            @Override
            public void onChange() {
                // Inverse of viewModel.getTitle().getValue()
                //         is viewModel.getTitle().setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
                // localize variables for thread safety
                // viewModel
                PlayerViewModel viewModel = mViewModel;
                // viewModel.getTitle()
                MutableLiveData<java.lang.String> viewModelTitle = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getTitle() != null
                boolean viewModelTitleJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelTitle = viewModel.getTitle();
                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                    if (viewModelTitleJavaLangObjectNull) {




                        viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * Pending-change bits, read and written under the instance lock. Bits 0x1 to 0x80 mark the
     * eight LiveData sources in slot order, 0x100 to 0x1000 the listeners and isPlaying, 0x2000 a
     * new view model and 0x4000 a full invalidation. Higher bits are only ever set on the local
     * copy inside executeBindings. The -1 start value is replaced by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public PlayerScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 28-entry array using the include
        // and id tables above. The private constructor then casts entries by index, so those
        // indices must match this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PlayerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, one per LiveData slot handled in
        // onFieldChange. The views passed here become base class fields such as searchInput,
        // slidingPane and contentArea.
        super(bindingComponent, root, 8
            , (RecyclerView) bindings[19]
            , (FragmentContainerView) bindings[27]
            , (FragmentContainerView) bindings[25]
            , (TextView) bindings[10]
            , (View) bindings[17]
            , (FragmentContainerView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (EditText) bindings[15]
            , (SlidingPaneLayout) bindings[0]
            , (LinearLayout) bindings[24]
            );
        this.bottomPanel = (RelativeLayout) bindings[1];
        // Clears the tag the inflated view carried for binding lookup once the view is captured;
        // every bound view below gets the same treatment.
        this.bottomPanel.setTag(null);
        this.controlsLayout = (LinearLayout) bindings[2];
        this.controlsLayout.setTag(null);
        this.emptyView = (View) bindings[9];
        this.emptyView.setTag(null);
        this.errorContainer = (RelativeLayout) bindings[5];
        this.errorContainer.setTag(null);
        this.leftIndicator = (View) bindings[3];
        this.leftIndicator.setTag(null);
        this.leftPanel = (View) bindings[4];
        this.leftPanel.setTag(null);
        this.nextButton = (TextView) bindings[14];
        this.nextButton.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[20];
        this.overlayLayout.setTag(null);
        this.playButton = (TextView) bindings[6];
        this.playButton.setTag(null);
        this.playDivider = (View) bindings[7];
        this.playDivider.setTag(null);
        this.retryButton = (TextView) bindings[12];
        this.retryButton.setTag(null);
        this.rightPanel = (View) bindings[8];
        this.rightPanel.setTag(null);
        this.slidingPane.setTag(null);
        this.subtitleText = (TextView) bindings[22];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[21];
        this.titleText.setTag(null);
        this.topDivider = (View) bindings[11];
        this.topDivider.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[23];
        // Registers the include as a child binding; it gets no setTag call because it is a
        // binding, not a view.
        setContainedBinding(this.waitLayout);
        this.bottomDivider = (View) bindings[13];
        this.bottomDivider.setTag(null);
        this.contentArea.setTag(null);
        this.contentPanel.setTag(null);
        this.gestureLayer.setTag(null);
        this.loadingIndicator.setTag(null);
        this.playingIndicator.setTag(null);
        this.searchInput.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then marks everything
        // dirty and schedules the first executeBindings, so no view state is written before that
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x4000 is enough because every update
                // mask in executeBindings includes it, so all views are rewritten and the one-time
                // text watcher is installed.
                mDirtyFlags = 0x4000L;
        }
        // The include keeps its own dirty bits, so it is invalidated separately.
        waitLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included wait layout still has bits that have
            // not been flushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0, a change of the whole LiveData
     * value, sets bit 0x1 and returns true so a rebind follows; any other id returns false. The
     * seven methods below work the same way for slots 1 to 7, with bits 0x2 to 0x80.
     */
    private boolean onChangeViewModelVisible(MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData<java.lang.Boolean> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(MutableLiveData<java.util.ArrayList<?>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(MutableLiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusy(MutableLiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNext(MutableLiveData<java.lang.Boolean> ViewModelHasNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that executeBindings passes to updateLiveDataRegistration:
        // 0 visible, 1 status, 2 items, 3 playing, 4 busy, 5 enabled, 6 title, 7 hasNext. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((MutableLiveData<java.util.ArrayList<?>>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaying((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelBusy((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHasNext((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the include as well, so both bindings observe their LiveData
        // against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter; the same ids are passed to notifyPropertyChanged
        // by each setter. An id not listed here leaves variableSet false and changes nothing. A
        // value of the wrong type throws ClassCastException at the cast.
        if (136 == variableId) {
            setPlayClickListener((View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setNextClickListener((View.OnClickListener) variable);
        }
        else if (103 == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setControlsClickListener((View.OnClickListener) variable);
        }
        else if (156 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setControlsClickListener(@Nullable View.OnClickListener ControlsClickListener) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // observers of the variable id, then request a rebind. Bit 0x1000 drives only the
        // controlsLayout click listener, through mask 0x5000.
        this.mControlsClickListener = ControlsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setNextClickListener(@Nullable View.OnClickListener NextClickListener) {
        // Bit 0x400 drives only nextButton's click listener, through mask 0x4400.
        this.mNextClickListener = NextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsPlaying(boolean IsPlaying) {
        // Bit 0x200 feeds every mask built on isPlaying, such as 0x4200 for the visibility group
        // and 0x6210 for the play and controls states.
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(@Nullable View.OnClickListener RetryClickListener) {
        // Bit 0x800 drives only retryButton's click listener, through mask 0x4800.
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setPlayClickListener(@Nullable View.OnClickListener PlayClickListener) {
        // Bit 0x100 drives only playButton's click listener, through mask 0x4100.
        this.mPlayClickListener = PlayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayerViewModel ViewModel) {
        // Bit 0x2000 appears in every LiveData mask, so a new view model makes all eight sources
        // be re-read and re-registered. A null view model registers null in each slot, and the
        // dependent views fall back to false or null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a copy and clears the field under the lock, so a change that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost. The rest of
        // the method works on the local copy, which also gains branch bits that never reach
        // mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies the setter-backed fields once so the whole pass sees one consistent set of
        // values.
        View.OnClickListener playClickListener = mPlayClickListener;
        boolean isPlaying = mIsPlaying;
        View.OnClickListener nextClickListener = mNextClickListener;
        View.OnClickListener retryClickListener = mRetryClickListener;
        View.OnClickListener controlsClickListener = mControlsClickListener;
        PlayerViewModel viewModel = mViewModel;
        int playingHiddenVisibility;
        boolean notPlaying;
        int playingShownVisibility;
        int searchInputVisibility;
        // 0x6214 combines full invalidation, a new view model, isPlaying, busy and items: the
        // sources of values derived from isPlaying here. The large constants ORed in below record
        // which way isPlaying went, so later masks know which dependent values to compute.
        if ((dirtyFlags & 0x6214L) != 0L) {
            if ((dirtyFlags & 0x6210L) != 0L) {
                dirtyFlags |= isPlaying ? 4611686018427650048L : 2305843009213825024L;
            }
            if ((dirtyFlags & 0x4200L) != 0L) {
                dirtyFlags |= isPlaying ? 1152921779485802496L : 576460889742901248L;
            }
            if ((dirtyFlags & 0x4200L) != 0L) {
                // With isPlaying true, contentArea and overlayLayout go GONE; gestureLayer,
                // loadingIndicator and contentPanel turn VISIBLE; and searchInput turns INVISIBLE,
                // which keeps its layout space. False reverses each. All of these are written only
                // under mask 0x4200.
                playingHiddenVisibility = isPlaying ? View.GONE : View.VISIBLE;
                playingShownVisibility = isPlaying ? View.VISIBLE : View.GONE;
                searchInputVisibility = isPlaying ? View.INVISIBLE : View.VISIBLE;
            } else {
                // Zero placeholders here and in similar branches below are not written to a view,
                // because each view update tests the same mask that chose the branch.
                playingHiddenVisibility = 0;
                playingShownVisibility = 0;
                searchInputVisibility = 0;
            }
            notPlaying = !isPlaying;
            if ((dirtyFlags & 0x6210L) != 0L) {
                dirtyFlags |= !isPlaying ? 4402341478400L : 2201170739200L;
            }
            if ((dirtyFlags & 0x6204L) != 0L) {
                if (!isPlaying) {
                    // Records that isPlaying is false while items or the view model changed, which
                    // makes the second pass below read items for nextEnabled. While playing, items
                    // are not read for that purpose.
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            playingHiddenVisibility = 0;
            notPlaying = false;
            playingShownVisibility = 0;
            searchInputVisibility = 0;
        }
        boolean enabledValue;
        LiveData enabledLiveData;
        Boolean busyBoxed;
        boolean itemsEmpty;
        boolean playingValue;
        int nextButtonVisibility;
        Boolean hasNextBoxed;
        float nextButtonAlpha;
        ArrayList items;
        int bottomPanelVisibility;
        Boolean enabledBoxed;
        boolean notBusy;
        boolean busyValue;
        LiveData busyLiveData;
        String titleValue;
        boolean visibleValue;
        LiveData itemsLiveData;
        LiveData hasNextLiveData;
        Boolean statusValue;
        int enabledVisibility;
        // 0x60ff covers the eight LiveData bits plus a new view model and full invalidation. Each
        // source below is fetched, registered in its slot and read only when its own mask is set.
        // Registering null drops the previous observer for that slot.
        if ((dirtyFlags & 0x60ffL) != 0L) {
            long visibleDirty = dirtyFlags & 0x6081L;
            if (visibleDirty != 0L) {
                LiveData visibleLiveData;
                if (viewModel != null) {
                    visibleLiveData = viewModel.getVisible();
                } else {
                    visibleLiveData = null;
                }
                updateLiveDataRegistration(0, visibleLiveData);
                // safeUnbox turns a missing LiveData or a null value into false.
                visibleValue = ViewDataBinding.safeUnbox(visibleLiveData != null ? (Boolean) visibleLiveData.getValue() : null);
                if (visibleDirty != 0L) {
                    if (visibleValue) {
                        // Records whether visible was true; the true bit is what later lets the
                        // second pass read hasNext.
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                visibleValue = false;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData statusLiveData;
                if (viewModel != null) {
                    statusLiveData = viewModel.getStatus();
                } else {
                    statusLiveData = null;
                }
                updateLiveDataRegistration(1, statusLiveData);
                if (statusLiveData != null) {
                    statusValue = (Boolean) statusLiveData.getValue();
                } else {
                    statusValue = null;
                }
            } else {
                statusValue = null;
            }
            long itemsDirty = dirtyFlags & 0x6004L;
            if (itemsDirty != 0L) {
                if (viewModel != null) {
                    itemsLiveData = viewModel.getItems();
                } else {
                    itemsLiveData = null;
                }
                updateLiveDataRegistration(2, itemsLiveData);
                if (itemsLiveData != null) {
                    items = (ArrayList) itemsLiveData.getValue();
                } else {
                    items = null;
                }
                // A null list counts as not empty, so the alpha stays 1.0 and the later title and
                // subtitle steps treat it as non-empty.
                if (items != null) {
                    itemsEmpty = items.isEmpty();
                } else {
                    itemsEmpty = false;
                }
                if (itemsDirty != 0L) {
                    if (itemsEmpty) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                // the next button is dimmed while the list is empty
                if (itemsEmpty) {
                    // Example: an empty list gives alpha 0.5 and a list with one item gives 1.0;
                    // the value is written to nextButton only under mask 0x6004.
                    nextButtonAlpha = 0.5F;
                } else {
                    nextButtonAlpha = 1.0F;
                }
            } else {
                nextButtonAlpha = 0.0F;
                itemsLiveData = null;
                items = null;
                itemsEmpty = false;
            }
            if ((dirtyFlags & 0x6028L) != 0L) {
                LiveData playingLiveData;
                if (viewModel != null) {
                    playingLiveData = viewModel.getPlaying();
                } else {
                    playingLiveData = null;
                }
                updateLiveDataRegistration(3, playingLiveData);
                playingValue = ViewDataBinding.safeUnbox(playingLiveData != null ? (Boolean) playingLiveData.getValue() : null);
                if ((dirtyFlags & 0x6008L) != 0L) {
                    dirtyFlags |= playingValue ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x6028L) != 0L) {
                    dirtyFlags |= playingValue ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x6008L) != 0L) {
                    // Playing true hides the bottom panel with GONE; false or null shows it.
                    bottomPanelVisibility = playingValue ? View.GONE : View.VISIBLE;
                } else {
                    bottomPanelVisibility = 0;
                }
            } else {
                playingValue = false;
                bottomPanelVisibility = 0;
            }
            long busyDirty = dirtyFlags & 0x6014L;
            if (busyDirty != 0L) {
                if (viewModel != null) {
                    busyLiveData = viewModel.getBusy();
                } else {
                    busyLiveData = null;
                }
                updateLiveDataRegistration(4, busyLiveData);
                if (busyLiveData != null) {
                    busyBoxed = (Boolean) busyLiveData.getValue();
                } else {
                    busyBoxed = null;
                }
                busyValue = ViewDataBinding.safeUnbox(busyBoxed);
                if (busyDirty != 0L) {
                    dirtyFlags |= busyValue ? 17179869184L : 8589934592L;
                }
                notBusy = !busyValue;
                if ((dirtyFlags & 0x6014L) != 0L) {
                    dirtyFlags |= !busyValue ? 16777216L : 8388608L;
                }
            } else {
                busyLiveData = null;
                busyBoxed = null;
                notBusy = false;
                busyValue = false;
            }
            long enabledDirty = dirtyFlags & 0x6020L;
            if (enabledDirty != 0L) {
                if (viewModel != null) {
                    enabledLiveData = viewModel.getEnabled();
                } else {
                    enabledLiveData = null;
                }
                updateLiveDataRegistration(5, enabledLiveData);
                if (enabledLiveData != null) {
                    enabledBoxed = (Boolean) enabledLiveData.getValue();
                } else {
                    enabledBoxed = null;
                }
                enabledValue = ViewDataBinding.safeUnbox(enabledBoxed);
                // Inverted: an enabled value of true hides errorContainer and emptyView, while
                // false or null shows them. This is taken before the playing override further down
                // changes enabledValue, so that override does not affect these two views.
                enabledVisibility = enabledValue ? View.GONE : View.VISIBLE;
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabledValue ? 1125899906842624L : 562949953421312L;
                }
            } else {
                enabledLiveData = null;
                enabledBoxed = null;
                enabledVisibility = 0;
                enabledValue = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData titleLiveData;
                if (viewModel != null) {
                    titleLiveData = viewModel.getTitle();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(6, titleLiveData);
                if (titleLiveData != null) {
                    titleValue = (String) titleLiveData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            long hasNextDirty = dirtyFlags & 0x6080L;
            if (hasNextDirty != 0L) {
                if (viewModel != null) {
                    hasNextLiveData = viewModel.getHasNext();
                } else {
                    hasNextLiveData = null;
                }
                updateLiveDataRegistration(7, hasNextLiveData);
                if (hasNextLiveData != null) {
                    hasNextBoxed = (Boolean) hasNextLiveData.getValue();
                } else {
                    hasNextBoxed = null;
                }
                boolean hasNextValue = ViewDataBinding.safeUnbox(hasNextBoxed);
                if (hasNextDirty != 0L) {
                    dirtyFlags |= hasNextValue ? 4503599627370496L : 2251799813685248L;
                }
                // hasNext true makes nextButton VISIBLE; false or null makes it INVISIBLE, which
                // keeps its space.
                nextButtonVisibility = hasNextValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                hasNextBoxed = null;
                nextButtonVisibility = 0;
                hasNextLiveData = null;
            }
        } else {
            // No view model source is dirty, so defaults are set here. The second pass may still
            // fill items, busy, enabled and hasNext when branch bits call for them.
            nextButtonAlpha = 0.0F;
            statusValue = null;
            bottomPanelVisibility = 0;
            titleValue = null;
            enabledVisibility = 0;
            nextButtonVisibility = 0;
            visibleValue = false;
            itemsLiveData = null;
            items = null;
            playingValue = false;
            itemsEmpty = false;
            hasNextLiveData = null;
            busyLiveData = null;
            busyBoxed = null;
            notBusy = false;
            busyValue = false;
            enabledLiveData = null;
            enabledBoxed = null;
            enabledValue = false;
            hasNextBoxed = null;
        }
        // values that are only needed by a branch chosen above
        boolean itemsNotEmpty;
        boolean notHasNext;
        // Second pass: a source is fetched again only when a branch bit set above shows that its
        // value decides a result. It reuses the view model getter, or the LiveData held from the
        // first pass when the view model is null, and registers it in the same slot as before.
        if ((dirtyFlags & 0x2020041140020000L) != 0L) {
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (viewModel != null) {
                    itemsLiveData = viewModel.getItems();
                }
                updateLiveDataRegistration(2, itemsLiveData);
                if (itemsLiveData != null) {
                    items = (ArrayList) itemsLiveData.getValue();
                }
                if (items != null) {
                    itemsEmpty = items.isEmpty();
                }
                if ((dirtyFlags & 0x6004L) != 0L) {
                    if (itemsEmpty) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                // itemsNotEmpty is computed only on the not-playing path and otherwise stays
                // false. nextEnabled copes with that because playing already forces its result to
                // false.
                itemsNotEmpty = !itemsEmpty;
            } else {
                itemsNotEmpty = false;
            }
            if ((dirtyFlags & 0x2000040100020000L) != 0L) {
                // With a null view model this falls back to busyLiveData and then to busyBoxed,
                // both null in that case, so busy reads as false.
                LiveData busyData = viewModel != null ? viewModel.getBusy() : busyLiveData;
                updateLiveDataRegistration(4, busyData);
                busyValue = ViewDataBinding.safeUnbox(busyData != null ? (Boolean) busyData.getValue() : busyBoxed);
                if ((dirtyFlags & 0x6014L) != 0L) {
                    dirtyFlags |= busyValue ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x100020000L) != 0L) {
                    notBusy = !busyValue;
                    if ((dirtyFlags & 0x6014L) != 0L) {
                        dirtyFlags |= !busyValue ? 16777216L : 8388608L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                LiveData enabledData = viewModel != null ? viewModel.getEnabled() : enabledLiveData;
                updateLiveDataRegistration(5, enabledData);
                enabledValue = ViewDataBinding.safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : enabledBoxed);
                if ((dirtyFlags & 0x6020L) != 0L) {
                    dirtyFlags |= enabledValue ? 1125899906842624L : 562949953421312L;
                }
            }
            // That bit is set only when visible is true, so notHasNext is computed only for a
            // visible screen and otherwise stays false.
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (viewModel != null) {
                    hasNextLiveData = viewModel.getHasNext();
                }
                updateLiveDataRegistration(7, hasNextLiveData);
                boolean hasNextValue = ViewDataBinding.safeUnbox(hasNextLiveData != null ? (Boolean) hasNextLiveData.getValue() : hasNextBoxed);
                notHasNext = !hasNextValue;
                if ((dirtyFlags & 0x6080L) != 0L) {
                    dirtyFlags |= hasNextValue ? 4503599627370496L : 2251799813685248L;
                }
            } else {
                notHasNext = false;
            }
        } else {
            notHasNext = false;
            itemsNotEmpty = false;
        }
        long playStateDirty = dirtyFlags & 0x6210L;
        int playDividerVisibility;
        boolean playSelected;
        boolean playEnabled;
        int leftIndicatorVisibility;
        boolean controlsSelected;
        boolean controlsEnabled;
        if (playStateDirty != 0L) {
            // Truth table: playEnabled = playing or not busy; controlsSelected = not playing and
            // not busy; playSelected = not playing and busy; controlsEnabled = playing or busy.
            // Example: not playing and busy gives a play button that is disabled but selected,
            // with playDivider VISIBLE, and controls that are enabled and not selected, with
            // leftIndicator GONE.
            playEnabled = isPlaying ? true : notBusy;
            controlsSelected = notPlaying ? notBusy : false;
            if (notPlaying) {
                playSelected = busyValue;
            } else {
                playSelected = false;
            }
            if (isPlaying) {
                controlsEnabled = true;
            } else {
                controlsEnabled = busyValue;
            }
            if (playStateDirty != 0L) {
                dirtyFlags |= playSelected ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x6210L) != 0L) {
                dirtyFlags |= controlsEnabled ? 1099511627776L : 549755813888L;
            }
            playDividerVisibility = playSelected ? View.VISIBLE : View.GONE;
            leftIndicatorVisibility = controlsEnabled ? View.GONE : View.VISIBLE;
        } else {
            controlsSelected = false;
            controlsEnabled = false;
            playEnabled = false;
            playSelected = false;
            leftIndicatorVisibility = 0;
            playDividerVisibility = 0;
        }
        long retryDirty = dirtyFlags & 0x6081L;
        int dividerVisibility;
        int retryVisibility;
        if (retryDirty != 0L) {
            // retry shows only while visible and without a next item
            if (!visibleValue) {
                // Example: visible true and hasNext false leave notHasNext true, so both dividers
                // and retryButton are VISIBLE. Visible false forces it to false, giving GONE
                // dividers and an INVISIBLE retry button.
                notHasNext = false;
            }
            if (retryDirty != 0L) {
                dirtyFlags |= notHasNext ? 17592190238720L : 8796095119360L;
            }
            dividerVisibility = notHasNext ? View.VISIBLE : View.GONE;
            retryVisibility = notHasNext ? View.VISIBLE : View.INVISIBLE;
        } else {
            retryVisibility = 0;
            dividerVisibility = 0;
        }
        boolean nextEnabled;
        if ((dirtyFlags & 0x6204L) != 0L) {
            // True only when not playing and itemsNotEmpty holds. A null list leaves itemsEmpty
            // false, so on the not-playing path it also yields true.
            nextEnabled = !notPlaying ? false : itemsNotEmpty;
        } else {
            nextEnabled = false;
        }
        long panelDirty = dirtyFlags & 0x6028L;
        int leftPanelVisibility;
        int rightPanelVisibility;
        if (panelDirty != 0L) {
            // the panels switch when playing or enabled
            if (playingValue) {
                // Example: playing true with enabled false yields leftPanel GONE and rightPanel
                // VISIBLE; both false yields leftPanel VISIBLE and rightPanel GONE.
                enabledValue = true;
            }
            if (panelDirty != 0L) {
                dirtyFlags |= enabledValue ? 72057594105036800L : 36028797052518400L;
            }
            leftPanelVisibility = enabledValue ? View.GONE : View.VISIBLE;
            rightPanelVisibility = enabledValue ? View.VISIBLE : View.GONE;
        } else {
            leftPanelVisibility = 0;
            rightPanelVisibility = 0;
        }
        // Re-reads items when a branch bit calls for it, so itemsEmpty is current before the title
        // and subtitle step.
        if ((dirtyFlags & 0x401000000L) != 0L) {
            LiveData itemsData = viewModel != null ? viewModel.getItems() : itemsLiveData;
            updateLiveDataRegistration(2, itemsData);
            if (itemsData != null) {
                items = (ArrayList) itemsData.getValue();
            }
            if (items != null) {
                itemsEmpty = items.isEmpty();
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                if (itemsEmpty) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        }
        long busyItemsDirty = dirtyFlags & 0x6014L;
        int titleVisibility;
        int subtitleVisibility;
        if (busyItemsDirty != 0L) {
            boolean subtitleShown;
            if (notBusy) {
                // Example: not busy with an empty list shows subtitleText and hides titleText;
                // busy with an empty list shows titleText instead; a non-empty or null list hides
                // both.
                subtitleShown = itemsEmpty;
            } else {
                subtitleShown = false;
            }
            if (!busyValue) {
                // From here on itemsEmpty means busy and empty, which is what titleText needs.
                itemsEmpty = false;
            }
            if (busyItemsDirty != 0L) {
                dirtyFlags |= subtitleShown ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x6014L) != 0L) {
                dirtyFlags |= itemsEmpty ? 65536L : 32768L;
            }
            subtitleVisibility = subtitleShown ? View.VISIBLE : View.GONE;
            titleVisibility = itemsEmpty ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = 0;
            subtitleVisibility = 0;
        }
        // Each view below is written only when a source in its mask changed; 0x4000 is in every
        // mask, so all groups run after invalidateAll.
        if ((dirtyFlags & 0x4200L) != 0L) {
            this.contentArea.setVisibility(playingHiddenVisibility);
            this.overlayLayout.setVisibility(playingHiddenVisibility);
            this.playingIndicator.setSelected(isPlaying);
            this.gestureLayer.setVisibility(playingShownVisibility);
            this.loadingIndicator.setVisibility(playingShownVisibility);
            this.contentPanel.setVisibility(playingShownVisibility);
            this.searchInput.setVisibility(searchInputVisibility);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.bottomPanel.setVisibility(bottomPanelVisibility);
        }
        if ((dirtyFlags & 0x6081L) != 0L) {
            this.topDivider.setVisibility(dividerVisibility);
            this.retryButton.setVisibility(retryVisibility);
            this.bottomDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x4800L) != 0L) {
            // The listener writes depend only on their own setter bit and full invalidation, never
            // on the view model.
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x4400L) != 0L) {
            this.nextButton.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x6204L) != 0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        // View.setAlpha exists from API 11, hence the build SDK check.
        if ((dirtyFlags & 0x6004L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.nextButton.setAlpha(nextButtonAlpha);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            this.nextButton.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0L) {
            this.controlsLayout.setOnClickListener(controlsClickListener);
        }
        if ((dirtyFlags & 0x6210L) != 0L) {
            this.controlsLayout.setEnabled(controlsEnabled);
            this.controlsLayout.setSelected(controlsSelected);
            this.leftIndicator.setVisibility(leftIndicatorVisibility);
            this.playButton.setEnabled(playEnabled);
            this.playButton.setSelected(playSelected);
            this.playDivider.setVisibility(playDividerVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            // The boxed status is passed on as it is, so a null LiveData value reaches the include
            // as null.
            this.waitLayout.setStatus(statusValue);
        }
        if ((dirtyFlags & 0x6014L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x6028L) != 0L) {
            this.leftPanel.setVisibility(leftPanelVisibility);
            this.rightPanel.setVisibility(rightPanelVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            this.errorContainer.setVisibility(enabledVisibility);
            this.emptyView.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x4100L) != 0L) {
            this.playButton.setOnClickListener(playClickListener);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, titleValue);
        }
        if ((dirtyFlags & 0x4000L) != 0L) {
            // Runs only on full invalidation, so the watcher carrying mInputCallback is attached
            // after construction and after later invalidateAll calls rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, mInputCallback);
        }
        // Flushes the include's pending bindings in the same pass, so its status appears together
        // with the parent's view changes.
        executeBindingsOn(waitLayout);
    }
}
