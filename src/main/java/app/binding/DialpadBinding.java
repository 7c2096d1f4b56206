/*
 * Binds a phone keypad layout to a CallPresenter. Twelve key buttons and an action button forward
 * taps to the presenter, a text view shows the presenter's phone-number label, and the keypad's
 * visibility follows the count variable. Setters and the LiveData change callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose inputs changed. Each click listener is a
 * ClickCallback carrying a numeric id, which comes back through onCallbackClick and is mapped
 * there to a key character.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.linkify.BindingAdapters;
import call.CallPresenter;
import callback.ClickCallback;
import resources.ViewIds;

public class DialpadBinding extends KeypadBindingBase implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource ID rather than by binding tag: the keypad view goes into slot 15 of
     * the 16-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.keypadView, 15);
    }

    /**
     * Bits of pending work: 0x1 the phone-number label LiveData, 0x2 count, 0x4 viewModel, 0x8 a
     * full invalidation. The -1 start value is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener starClickListener;
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener eightClickListener;
    private final android.view.View.OnClickListener sixClickListener;
    private final android.view.View.OnClickListener fourClickListener;
    private final android.view.View.OnClickListener hashClickListener;
    private final android.view.View.OnClickListener twoClickListener;
    private final android.view.View.OnClickListener zeroClickListener;
    private final android.view.View.OnClickListener nineClickListener;
    private final android.view.View.OnClickListener sevenClickListener;
    private final android.view.View.OnClickListener fiveClickListener;
    private final android.view.View.OnClickListener threeClickListener;
    private final android.view.View.OnClickListener oneClickListener;

    public DialpadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialpadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, index 0, which executeBindings uses for the
        // phone-number label LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings read from the bound views, then setRootTag marks the root
        // with this binding; the slot 15 view, found by ID, is not touched.
        this.buttonZero.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonNine.setTag(null);
        this.buttonHash.setTag(null);
        this.buttonStar.setTag(null);
        this.numberText.setTag(null);
        this.actionButton.setTag(null);
        this.keypadLayout.setTag(null);
        setRootTag(root);
        // listeners
        starClickListener = new ClickCallback(this, 11);
        actionClickListener = new ClickCallback(this, 1);
        eightClickListener = new ClickCallback(this, 9);
        sixClickListener = new ClickCallback(this, 7);
        fourClickListener = new ClickCallback(this, 5);
        hashClickListener = new ClickCallback(this, 13);
        twoClickListener = new ClickCallback(this, 3);
        zeroClickListener = new ClickCallback(this, 12);
        nineClickListener = new ClickCallback(this, 10);
        sevenClickListener = new ClickCallback(this, 8);
        fiveClickListener = new ClickCallback(this, 6);
        threeClickListener = new ClickCallback(this, 4);
        oneClickListener = new ClickCallback(this, 2);
        // Schedules the first full binding pass, which is what attaches the listeners and reads
        // the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from a setter or LiveData change until the next executeBindings clears the
        // bits.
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
            case 30 :
                setViewModel((CallPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the presenter and marks bit 0x4; the subscription to its label LiveData is moved
     * later in executeBindings. Click callbacks read the field directly, so taps reach the new
     * presenter at once.
     */
    public void setViewModel(CallPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2. The Integer is later passed straight to setVisibility, so it is taken as a
     * View visibility constant, and null counts as 0 (visible).
     */
    public void setCount(Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 marks the label dirty (bit 0x1). Returning true tells the
     * base class that a rebind is needed.
     */
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // dirty flag
        final long dirtyFlags;
        // Snapshots the flags and clears them under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final java.lang.Integer count = this.count;
        final CallPresenter viewModel = this.viewModel;
        // Mask 0xa is count (0x2) or a full pass (0x8). Example: count 8 with only bit 0x2 set
        // gives countFlags 2 and countVisibility 8 (GONE), hiding the keypad; a null count unboxes
        // to 0, which shows it.
        final long countFlags = 0xaL & dirtyFlags;
        final int countVisibility = countFlags != 0L ? ViewDataBinding.safeUnbox(count) : 0;
        // Mask 0xd covers a label change (0x1), a new presenter (0x4) and a full pass (0x8); any
        // of them re-reads the label.
        final long viewModelFlags = 0xdL & dirtyFlags;
        java.lang.String text1 = null;

        if (viewModelFlags != 0) {
            final LiveData liveData1;
            if (viewModel != null) {
                liveData1 = viewModel.getPhoneNumberLabel();
            } else {
                liveData1 = null;
            }
            // Moves observed slot 0 to the current label LiveData. With no presenter liveData1 is
            // null, which drops the old subscription, and text1 stays null so the number text is
            // cleared.
            updateLiveDataRegistration(0, liveData1);

            if (liveData1 != null) {
                text1 = ((java.lang.String) liveData1.getValue());
            }
        }
        // The listener objects never change after construction, so they and the binding flag are
        // applied only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonZero.setOnClickListener(zeroClickListener);
            this.buttonOne.setOnClickListener(oneClickListener);
            this.buttonTwo.setOnClickListener(twoClickListener);
            this.buttonThree.setOnClickListener(threeClickListener);
            this.buttonFour.setOnClickListener(fourClickListener);
            this.buttonFive.setOnClickListener(fiveClickListener);
            this.buttonSix.setOnClickListener(sixClickListener);
            this.buttonSeven.setOnClickListener(sevenClickListener);
            this.buttonEight.setOnClickListener(eightClickListener);
            this.buttonNine.setOnClickListener(nineClickListener);
            this.buttonHash.setOnClickListener(hashClickListener);
            this.buttonStar.setOnClickListener(starClickListener);
            this.actionButton.setOnClickListener(actionClickListener);

            BindingAdapters.setBindingFlag(this.keypadLayout, true);
        }
        if (viewModelFlags != 0) {
            TextViewBindingAdapter.setText(this.numberText, text1);
        }
        if (countFlags != 0) {
            this.keypadLayout.setVisibility(countVisibility);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onActionClick();
                }
                break;
            }
            case 2: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('1');
                }
                break;
            }
            case 3: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('2');
                }
                break;
            }
            case 4: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('3');
                }
                break;
            }
            case 5: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('4');
                }
                break;
            }
            case 6: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('5');
                }
                break;
            }
            case 7: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('6');
                }
                break;
            }
            case 8: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('7');
                }
                break;
            }
            case 9: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('8');
                }
                break;
            }
            case 10: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('9');
                }
                break;
            }
            case 11: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('*');
                }
                break;
            }
            case 12: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('0');
                }
                break;
            }
            case 13: {
                final CallPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onKeyPressed('#');
                }
                break;
            }
        }
    }
}
