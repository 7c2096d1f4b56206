/*
 * Binds a dialer keypad layout to a call presenter. Twelve key images, a close button, a digits
 * text and the root layout are mapped from the view tree. Each clickable view gets a numbered
 * ClickCallback that routes back into onClick. The presenter's dialed-digits LiveData is observed
 * to refresh the text. Setters and LiveData changes set bits in mDirtyFlags and request a rebind,
 * which executeBindings later applies to only the views each bit affects.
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

import resources.ViewIds;
import app.linkify.BindingAdapters;

public class DialerKeypadBinding extends KeypadBindingBase implements callback.ClickCallback.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views located by id rather than by binding tag; the divider lands in slot 15 of the
     * sixteen-entry array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.keypadDivider, 15);
    }

    /**
     * Pending-rebind bits: 0x1 dialed-digits LiveData changed, 0x2 position set, 0x4 presenter
     * set, 0x8 full rebind including listeners and insets. Every write, and the read-and-clear in
     * executeBindings, happens under the instance lock.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;

	{
		// Starts with every bit set so the binding reports pending work from the moment it exists;
		// invalidateAll in the constructor then narrows this to the full-rebind bit.
		mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
	}
	public DialerKeypadBinding(DataBindingComponent bindingComponent,
            View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
	}

    private DialerKeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 the close button, 2 the digits text and 15 the
        // divider; the 1 matches the single observed local field handled in onFieldChange.
        super(bindingComponent, root, 1
            , (View) bindings[15], (ImageView) bindings[13], (ImageView) bindings[3]
            , (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]
            , (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9]
            , (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[14]
            , (ImageView) bindings[12], (TextView) bindings[2], (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that were used to find each view during mapping.
        key0.setTag(null);
        key1.setTag(null);
        key2.setTag(null);
        key3.setTag(null);
        key4.setTag(null);
        key5.setTag(null);
        key6.setTag(null);
        key7.setTag(null);
        key8.setTag(null);
        key9.setTag(null);
        keyHash.setTag(null);
        keyStar.setTag(null);
        digitsText.setTag(null);
        closeButton.setTag(null);
        keypadLayout.setTag(null);
        setRootTag(root);

        // Each callback carries the id that onClick switches on; executeBindings decides which
        // view gets which id, for example key0 gets id 12.
        mCallback4 = new callback.ClickCallback(this, 4);
        mCallback2 = new callback.ClickCallback(this, 2);
        mCallback12 = new callback.ClickCallback(this, 12);
        mCallback10 = new callback.ClickCallback(this, 10);
        mCallback8 = new callback.ClickCallback(this, 8);
        mCallback6 = new callback.ClickCallback(this, 6);
        mCallback5 = new callback.ClickCallback(this, 5);
        mCallback13 = new callback.ClickCallback(this, 13);
        mCallback3 = new callback.ClickCallback(this, 3);
        mCallback11 = new callback.ClickCallback(this, 11);
        mCallback1 = new callback.ClickCallback(this, 1);
        mCallback9 = new callback.ClickCallback(this, 9);
        mCallback7 = new callback.ClickCallback(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any partial bits fold into the full rebind, which
                // is part of every mask checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 79 is the position and 30 the presenter, the same ids passed to
        // notifyPropertyChanged; any other id is left unset and reported with false.
        if (79 == variableId) {
            setPosition((Integer) variable);
        }
        else if (30 == variableId) {
            setPresenter((presenter.CallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the dialed-digits LiveData registered in executeBindings.
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData Data
            , int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true asks for a rebind
        // that refreshes the digits text through mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read the dialed-digits LiveData from the new presenter; click
     * handlers see it at once because they read mPresenter on each click.
     */
    public void setPresenter(presenter.CallPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reapply only the keypad visibility.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int PositionGone = 0;
        java.lang.String DataToString = null;
        LiveData<java.lang.String> Data = null;

        // Taking and clearing the bits together under the lock means a setter running during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer Position = mPosition;
        presenter.CallPresenter Presenter = mPresenter;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null position unboxes to 0, which is View.VISIBLE; the value goes straight to
            // setVisibility, so a position of 8 (View.GONE) hides the keypad.
            PositionGone = ViewDataBinding.safeUnbox(Position);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (Presenter != null) {
                Data = Presenter.getDialedDigits();
            }
            // Registering even when Data is null drops the observer on a previous presenter's
            // LiveData, so a replaced presenter no longer triggers rebinds.
            updateLiveDataRegistration(0, Data);
            if(Data!=null) {
                DataToString = Data.getValue();
            }
        }
        // Listeners and insets depend on no variable, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            key0.setOnClickListener(mCallback12);
            key1.setOnClickListener(mCallback2);
            key2.setOnClickListener(mCallback3);
            key3.setOnClickListener(mCallback4);
            key4.setOnClickListener(mCallback5);
            key5.setOnClickListener(mCallback6);
            key6.setOnClickListener(mCallback7);
            key7.setOnClickListener(mCallback8);
            key8.setOnClickListener(mCallback9);
            key9.setOnClickListener(mCallback10);
            keyHash.setOnClickListener(mCallback13);
            keyStar.setOnClickListener(mCallback11);
            closeButton.setOnClickListener(mCallback1);
			BindingAdapters.applyInsets(keypadLayout,true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is null when there is no presenter or no value yet, and is passed on as is.
            TextViewBindingAdapter.setText(this.digitsText, DataToString);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.keypadLayout.setVisibility(PositionGone);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // The presenter is read at click time, and a click with no presenter is ignored; for
        // example tapping keyStar fires callback 11 and sends '*'.
        switch(sourceId) {
            case 1: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onCloseKeypad();
                }
				break;
            }
            case 2: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('1');
                }
				break;
            }
            case 3: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('2');
                }
				break;
            }
            case 4: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('3');
                }
				break;
            }
            case 5: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('4');
                }
				break;
            }
            case 6: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('5');
                }
				break;
            }
            case 7: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('6');
                }
				break;
            }
            case 8: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('7');
                }
				break;
            }
            case 9: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('8');
                }
				break;
            }
            case 10: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('9');
                }
				break;
            }
            case 11: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('*');
                }
				break;
            }
            case 12: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('0');
                }
				break;
            }
            case 13: {
				presenter.CallPresenter Presenter = mPresenter;
				if (Presenter != null) {
                    Presenter.onKeypadPress('#');
                }
				break;
            }
        }
    }
}
