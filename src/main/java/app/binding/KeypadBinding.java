/*
 * Binds a twelve-key phone keypad to a KeypadHandler. Each key gets a click listener with its own
 * callback id, and the one and zero keys also get long-click listeners. The listeners are attached
 * only on the full refresh that invalidateAll requests. Each listener reads the current handler
 * when its key is pressed, so replacing the handler needs no rebind. onItemClick and
 * onKeyLongClick turn a callback id back into the key's character. No LiveData is observed, so the
 * dirty word holds only bit 1 for a new handler and bit 2 for a full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import callback.ClickCallback;
import callback.LongClickHandler;
import keypad.KeypadHandler;

public class KeypadBinding extends KeypadBaseBinding
		implements ClickCallback.ClickHandler, LongClickHandler.LongClickListener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	private final View.OnClickListener mKeyEightListener;
	private final ImageView mKeyEight;
	private final View.OnClickListener mKeyFiveListener;
	private final ImageView mKeyFive;
	private final View.OnClickListener mKeyFourListener;
	private final ImageView mKeyFour;
	private final View.OnLongClickListener mKeyOneLongListener;
	private final View.OnClickListener mKeyNineListener;
	private final View.OnClickListener mKeyOneListener;
	private final ImageView mKeyStar;
	private final View.OnClickListener mKeyPoundListener;
	private final ImageView mKeyOne;
	private final View.OnClickListener mKeyStarListener;
	private final View.OnClickListener mKeySevenListener;
	private final ImageView mKeySeven;
	private final View.OnClickListener mKeySixListener;
	private final ImageView mKeySix;
	private final View.OnLongClickListener mKeyZeroLongListener;
	private final View.OnClickListener mKeyThreeListener;
	private final View.OnClickListener mKeyTwoListener;
	private final View.OnClickListener mKeyZeroListener;
	private final ImageView mKeyZero;
	/**
	 * Starts with every bit set, so the binding reports pending work until the constructor's
	 * invalidateAll sets it to bit 2 alone.
	 */
	private long mDirtyFlags = -1L;
	private final ImageView mKeyPound;
	private final ImageView mKeyNine;
	private final ImageView mKeyTwo;
	private final ImageView mKeyThree;

	public KeypadBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills 13 slots: slot 0 is the FlexboxLayout, slots 1 to 9 are the keys one
		// to nine, 10 is star, 11 is zero and 12 is pound.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	private KeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 0 means no LiveData registration slots, which is why onFieldChange always returns
		// false.
		super(bindingComponent, root, 0, (FlexboxLayout) bindings[0]);
		this.mKeyOne = (ImageView) bindings[1];
		this.mKeyOne.setTag((Object) null);
		this.mKeyStar = (ImageView) bindings[10];
		this.mKeyStar.setTag((Object) null);
		this.mKeyZero = (ImageView) bindings[11];
		this.mKeyZero.setTag((Object) null);
		this.mKeyPound = (ImageView) bindings[12];
		this.mKeyPound.setTag((Object) null);
		this.mKeyTwo = (ImageView) bindings[2];
		this.mKeyTwo.setTag((Object) null);
		this.mKeyThree = (ImageView) bindings[3];
		this.mKeyThree.setTag((Object) null);
		this.mKeyFour = (ImageView) bindings[4];
		this.mKeyFour.setTag((Object) null);
		this.mKeyFive = (ImageView) bindings[5];
		this.mKeyFive.setTag((Object) null);
		this.mKeySix = (ImageView) bindings[6];
		this.mKeySix.setTag((Object) null);
		this.mKeySeven = (ImageView) bindings[7];
		this.mKeySeven.setTag((Object) null);
		this.mKeyEight = (ImageView) bindings[8];
		this.mKeyEight.setTag((Object) null);
		this.mKeyNine = (ImageView) bindings[9];
		this.mKeyNine.setTag((Object) null);
		this.mKeypadLayout.setTag((Object) null);
		this.setRootTag(root);
		// Click ids are 1 and 3 to 12 for the keys one through nine, star and zero, and 14 for
		// pound. Ids 2 and 13 belong to the long-click listeners, so no click id is shared with a
		// long-click id.
		this.mKeyOneListener = new ClickCallback(this, 1);
		this.mKeyNineListener = new ClickCallback(this, 10);
		this.mKeyStarListener = new ClickCallback(this, 11);
		this.mKeySevenListener = new ClickCallback(this, 8);
		this.mKeyEightListener = new ClickCallback(this, 9);
		this.mKeyFiveListener = new ClickCallback(this, 6);
		this.mKeySixListener = new ClickCallback(this, 7);
		this.mKeyThreeListener = new ClickCallback(this, 4);
		this.mKeyFourListener = new ClickCallback(this, 5);
		this.mKeyOneLongListener = new LongClickHandler(this, 2);
		this.mKeyZeroLongListener = new LongClickHandler(this, 13);
		this.mKeyTwoListener = new ClickCallback(this, 3);
		this.mKeyPoundListener = new ClickCallback(this, 14);
		this.mKeyZeroListener = new ClickCallback(this, 12);
		// Last step, so every listener field is set before executeBindings can attach them.
		this.invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts as pending, including bit 1 from setKeypadHandler, even though
			// executeBindings does nothing for bit 1 alone.
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the whole word with bit 2, the only bit that executeBindings acts on.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
		// With no observed fields there is nothing to react to, so no field change ever schedules
		// a rebind.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Only variable id 84 is accepted, and it sets the handler. Any other id returns false.
		if (84 == variableId) {
			this.setKeypadHandler((KeypadHandler) value);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setKeypadHandler(KeypadHandler handler) {
		this.mKeypadHandler = handler;
		synchronized (this) {
			// Bit 1 schedules a pass, but executeBindings does not act on it. The new handler
			// reaches the keys because the listeners read mKeypadHandler when a key is pressed.
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(84);
		super.requestRebind();
	}

	// Callback ids 2 and 13 are the long presses on the one and zero keys
	@Override
	public final boolean onKeyLongClick(int callbackId, View view) {
		// Returns the handler's own result. With no handler, or for any other id, it returns
		// false, which leaves the long press unconsumed.
		if (callbackId != 2) {
			if (callbackId != 13) {
				return false;
			}
			KeypadHandler handler = this.mKeypadHandler;
			if (handler != null) {
				// Example: holding the zero key sends '+' to the handler rather than '0'.
				return handler.onKeyLongPress('+');
			}
			return false;
		}
		KeypadHandler handler = this.mKeypadHandler;
		if (handler != null) {
			return handler.onKeyLongPress('1');
		}
		return false;
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		// Each case copies the handler into a local before the null check, and a press with no
		// handler is ignored. Ids 2, 13 and any unknown id fall to the default case and do
		// nothing.
		switch (callbackId) {
			case 1: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('1');
				}

				return;
			}
			case 3: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('2');
				}

				return;
			}
			case 4: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('3');
				}

				return;
			}
			case 5: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('4');
				}

				return;
			}
			case 6: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('5');
				}

				return;
			}
			case 7: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('6');
				}

				return;
			}
			case 8: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('7');
				}

				return;
			}
			case 9: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('8');
				}

				return;
			}
			case 10: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('9');
				}

				return;
			}
			case 11: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('*');
				}

				return;
			}
			case 12: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('0');
				}

				return;
			}
			case 14: {
				KeypadHandler handler = this.mKeypadHandler;
				if (handler != null) {
					handler.onKeyPress('#');
				}

				return;
			}
			default:
				return;
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// All listeners are attached together, only on a full refresh. Because each listener field
		// is final, reattaching them on a later refresh installs the same objects again.
		if ((dirtyFlags & 2L) != 0L) {
			this.mKeyOne.setOnClickListener(this.mKeyOneListener);
			this.mKeyOne.setOnLongClickListener(this.mKeyOneLongListener);
			this.mKeyStar.setOnClickListener(this.mKeyStarListener);
			this.mKeyZero.setOnClickListener(this.mKeyZeroListener);
			this.mKeyZero.setOnLongClickListener(this.mKeyZeroLongListener);
			this.mKeyPound.setOnClickListener(this.mKeyPoundListener);
			this.mKeyTwo.setOnClickListener(this.mKeyTwoListener);
			this.mKeyThree.setOnClickListener(this.mKeyThreeListener);
			this.mKeyFour.setOnClickListener(this.mKeyFourListener);
			this.mKeyFive.setOnClickListener(this.mKeyFiveListener);
			this.mKeySix.setOnClickListener(this.mKeySixListener);
			this.mKeySeven.setOnClickListener(this.mKeySevenListener);
			this.mKeyEight.setOnClickListener(this.mKeyEightListener);
			this.mKeyNine.setOnClickListener(this.mKeyNineListener);
		}

	}
}
