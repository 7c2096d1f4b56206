/*
 * Connects a dialpad layout of sixteen views to a CallControlsViewModel and an Integer count.
 * Setters and LiveData callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates only the views whose inputs changed. Each key
 * view gets a BindingClickListener carrying a numeric id, and onClick turns that id into a
 * character for onKeyPressed, or into onCloseClicked for id 1. The view model's display text is
 * observed through LiveData slot 0, and the count is applied directly as the root's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import remoteconfig.ViewBindingAdapters;
import app.resources.ViewIds;
import viewmodel.CallControlsViewModel;

public class DialpadBinding extends ToolbarControlsBinding implements BindingClickListener.ClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view ID to its index in the bindings array, for a view that mapBindings finds by ID;
     * here the divider lands at index 15.
     */
    private static final SparseIntArray viewIdMap;

    /**
     * Pending-change bits: 0x1 display-text LiveData, 0x2 count, 0x4 view model, 0x8 full
     * invalidation. It starts at -1 so every bit reads as pending until the constructor's
     * invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1;

    /**
     * One listener per key, each carrying the id that onClick switches on, so a field and its id
     * must stay paired (key1Listener uses 2, which onClick turns into '1').
     */
    private final View.OnClickListener key1Listener;
    private final View.OnClickListener key0Listener;
    private final View.OnClickListener key9Listener;
    private final View.OnClickListener key7Listener;
    private final View.OnClickListener key5Listener;
    private final View.OnClickListener key3Listener;
    private final View.OnClickListener keyHashListener;
    private final View.OnClickListener key2Listener;
    private final View.OnClickListener keyStarListener;
    private final View.OnClickListener callListener;
    private final View.OnClickListener key8Listener;
    private final View.OnClickListener key6Listener;
    private final View.OnClickListener key4Listener;

    static {
        int view7Id;
        view7Id = ViewIds.dividerViewId;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(view7Id, 15);
    }

    public DialpadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private DialpadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must line up with the views collected by mapBindings: index 0 is the
        // root ConstraintLayout and 15 is the divider from viewIdMap. The 1 matches the single
        // LiveData slot, 0, that executeBindings registers.
        super(bindingComponent, root, 1
                , (View) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[12]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Each collected view's tag is reset to null once mapBindings has located it; from here on
        // the views are reached only through the superclass fields.
        this.backButton.setTag(null);
        this.micButton.setTag(null);
        this.cameraButton.setTag(null);
        this.speakerButton.setTag(null);
        this.hangupButton.setTag(null);
        this.flipCameraButton.setTag(null);
        this.chatButton.setTag(null);
        this.shareButton.setTag(null);
        this.recordButton.setTag(null);
        this.muteButton.setTag(null);
        this.screenButton.setTag(null);
        this.moreButton.setTag(null);
        this.timerText.setTag(null);
        this.closeButton.setTag(null);
        this.controlsRoot.setTag(null);

        setRootTag(root);
        // listeners
        key1Listener = new BindingClickListener(this, 2);
        key0Listener = new BindingClickListener(this, 12);
        key9Listener = new BindingClickListener(this, 10);
        key7Listener = new BindingClickListener(this, 8);
        key5Listener = new BindingClickListener(this, 6);
        key3Listener = new BindingClickListener(this, 4);
        keyHashListener = new BindingClickListener(this, 13);
        key2Listener = new BindingClickListener(this, 3);
        keyStarListener = new BindingClickListener(this, 11);
        // Id 1 is the only id that calls onCloseClicked instead of onKeyPressed; executeBindings
        // attaches it to closeButton.
        callListener = new BindingClickListener(this, 1);
        key8Listener = new BindingClickListener(this, 9);
        key6Listener = new BindingClickListener(this, 7);
        key4Listener = new BindingClickListener(this, 5);
        // Replaces dirtyFlags with 8 and requests a rebind, so the first executeBindings attaches
        // every listener and applies the text and the visibility.
        invalidateAll();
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
            // Assigns rather than ORs because bit 8 alone satisfies every mask checked in
            // executeBindings (0xa, 0xd and 8).
            dirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onLiveDataChanged(LiveData liveData, int fieldId) {
        // Only fieldId 0, the plain change notification from the observed LiveData, marks the
        // display text dirty; returning true asks the base class for a rebind, and false ignores
        // the change.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 80 and 31 are binding variable ids. An unknown id returns false so the caller can tell
        // that the variable is not part of this layout, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (80 == variableId) {
            setCount((Integer) variable);
        } else if (31 == variableId) {
            setViewModel((CallControlsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CallControlsViewModel ViewModel) {
        // The views see the new view model only after a bind pass reads bit 0x4;
        // notifyPropertyChanged(31) separately tells observers of this binding that the variable
        // changed.
        this.controlsViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public void setCount(Integer Count) {
        // The count is later passed straight to setVisibility, so it carries View constants: 0
        // shows the controls and 8 (View.GONE) hides them.
        this.count = Count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        CallControlsViewModel viewModel;
        // Ids 2 to 10 send '1' to '9', 12 sends '0', 11 sends '*', 13 sends '#', and 1 closes;
        // with no view model set, a press does nothing.
        switch (id) {
            case 13: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('#');
                }
                break;
            }
            case 11: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('*');
                }
                break;
            }
            case 10: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('9');
                }
                break;
            }
            case 9: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('8');
                }
                break;
            }
            case 8: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('7');
                }
                break;
            }
            case 7: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('6');
                }
                break;
            }
            case 6: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('5');
                }
                break;
            }
            case 5: {
                viewModel = controlsViewModel;

                if (viewModel != null) {
                    viewModel.onKeyPressed('4');
                }
                break;
            }
            case 4: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('3');
                }
                break;
            }
            case 3: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('2');
                }
                break;
            }
            case 2: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('1');
                }
                break;
            }
            case 12: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('0');
                }
                break;
            }
            case 1: {
                viewModel = controlsViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter or LiveData callback
            // that fires during this pass sets fresh bits and triggers another pass instead of
            // being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer count = this.count;
        CallControlsViewModel viewModel = controlsViewModel;
        String text = null;
        int countViewVisibilityInv = 0;
        // 0xa means a count change or a full invalidation; safeUnbox turns a null count into 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            countViewVisibilityInv = safeUnbox(count);
        }
        // 0xd means a LiveData change, a new view model or a full invalidation; each of them
        // fetches getDisplayText again, so the registration follows the current view model.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> str = null;
            if (viewModel != null) {
                str = viewModel.getDisplayText();
            }

            // Registering in slot 0 routes later value changes to onFieldChange; with no view
            // model, null is registered and text stays null.
            updateLiveDataRegistration(0, str);

            if (str != null) {
                text = str.getValue();
            }
        }
        // Bit 8 is set only by invalidateAll, so listeners are attached once per full invalidation
        // and not on every data change. Keys are assigned by position: backButton sends '0',
        // micButton through muteButton send '1' to '9', screenButton '#', moreButton '*', and
        // closeButton closes.
        if ((dirtyFlags & 8) != 0) {
            this.backButton.setOnClickListener(key0Listener);
            this.micButton.setOnClickListener(key1Listener);
            this.cameraButton.setOnClickListener(key2Listener);
            this.speakerButton.setOnClickListener(key3Listener);
            this.hangupButton.setOnClickListener(key4Listener);
            this.flipCameraButton.setOnClickListener(key5Listener);
            this.chatButton.setOnClickListener(key6Listener);
            this.shareButton.setOnClickListener(key7Listener);
            this.recordButton.setOnClickListener(key8Listener);
            this.muteButton.setOnClickListener(key9Listener);
            this.screenButton.setOnClickListener(keyHashListener);
            this.moreButton.setOnClickListener(keyStarListener);
            this.closeButton.setOnClickListener(callListener);
            ViewBindingAdapters.setClickable(this.controlsRoot, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same 0xd mask as the fetch above, so text is null here only when the view
            // model, its LiveData or its value is null.
            TextViewBindingAdapter.setText(this.timerText, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.controlsRoot.setVisibility(countViewVisibilityInv);
        }
    }
}
