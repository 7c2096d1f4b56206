/*
 * Binds a sign-in form to a SearchViewModel, with a wait layout included as a child binding and a
 * fragment container mapped by view id. Changes in four LiveData slots, a new view model, a new
 * click handler and a full refresh each set a bit, and executeBindings reads only what the set
 * bits cover. Text typed in the single input field flows back through two inverse listeners into
 * two MutableLiveData values of the model. A click on the status view goes to the model's submit
 * handler, and a click on the footer goes to the outside click handler. The wait layout receives
 * the loading value, shares the lifecycle owner and is bound at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.linkify.BindingAdapters;
import callback.ClickCallback;
import app.signup.SearchViewModel;
import resources.Id;
import resources.Layout;

public class LoginFormBinding extends FragmentContainerBinding implements ClickCallback.ClickHandler {
	/**
	 * Six slots, matching the count passed to mapBindings. The include is declared on binding 0,
	 * the root.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
	private static final SparseIntArray sViewsWithIds;

	static {
		// The wait layout is included into the root at binding index 4
		sIncludes.setIncludes(0, new String[] { "wait_layout" }, new int[] { 4 }, new int[] {
				Layout.wait_layout
		});
		sViewsWithIds = new SparseIntArray();
		// The fragment container is found by its view id and stored in slot 5, which the
		// constructor passes to the base class.
		sViewsWithIds.put(Id.fragment_container, 5);
	}

	private final View.OnClickListener mLoginClickListener;
	/**
	 * Starts with every bit set until invalidateAll narrows it to bit 64. Stored bits: 1 input
	 * value LiveData, 2 loading LiveData, 4 submit-enabled LiveData, 8 input text LiveData, 16
	 * click handler, 32 view model, 64 full refresh.
	 */
	private long mDirtyFlags = -1L;
	private final TextView mFooterView;
	/**
	 * Copies the field's value, read through the custom adapter, into the model's input value
	 * LiveData. With no model or no LiveData, the edit is not stored.
	 */
	private InverseBindingListener mFirstTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			TextInputEditText editText = LoginFormBinding.this.mInputField;
			String s = BindingAdapters.getInputValue(editText);
			SearchViewModel viewModel = LoginFormBinding.this.mViewModel;

			if (viewModel != null) {
				MutableLiveData search = viewModel.getInputValue();
				if (search != null) {
					search.setValue(s);
				}
			}
		}
	};
	private final TextInputEditText mInputField;
	private final RelativeLayout mRootLayout;
	private final TextView mStatusView;
	/**
	 * Runs on each text change through the TextWatcher set in executeBindings. It stores the
	 * field's plain text in the model's input text LiveData, the same value that executeBindings
	 * writes back into the field.
	 */
	private InverseBindingListener mSecondTextChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			TextInputEditText editText = LoginFormBinding.this.mInputField;
			String s = TextViewBindingAdapter.getTextString(editText);
			SearchViewModel viewModel = LoginFormBinding.this.mViewModel;

			if (viewModel != null) {
				MutableLiveData pass = viewModel.getInputText();
				if (pass != null) {
					pass.setValue(s);
				}
			}
		}
	};
	private final WaitLayoutBinding mWaitLayout;

	public LoginFormBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private LoginFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of LiveData registration slots, numbered 0 to 3.
		super(bindingComponent, root, 4, (FragmentContainerView) bindings[5]);
		this.mRootLayout = (RelativeLayout) bindings[0];
		this.mRootLayout.setTag((Object) null);
		this.mWaitLayout = (WaitLayoutBinding) bindings[4];
		this.setContainedBinding(this.mWaitLayout);
		this.mInputField = (TextInputEditText) bindings[1];
		this.mInputField.setTag((Object) null);
		this.mStatusView = (TextView) bindings[2];
		this.mStatusView.setTag((Object) null);
		this.mFooterView = (TextView) bindings[3];
		this.mFooterView.setTag((Object) null);
		this.setRootTag(root);
		this.mLoginClickListener = new ClickCallback(this, 1);
		this.invalidateAll();
	}

	/**
	 * Receives slot 3, the input text LiveData; bit 8 reruns the field's text.
	 */
	private boolean onChangeEnabledState(MutableLiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 8L;
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Receives slot 0, the input value LiveData; bit 1 reruns the value set through the custom
	 * adapter.
	 */
	private boolean onChangeHintText(MutableLiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Receives slot 1, the loading LiveData; bit 2 passes the loading value on to the wait layout.
	 */
	private boolean onChangeInputText(MutableLiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2L;
			}

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Receives slot 2, the submit-enabled LiveData; bit 4 reruns the status view's enabled state.
	 */
	private boolean onChangeLoadingState(androidx.lifecycle.LiveData data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 4L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in the included wait layout also counts, so this binding can report pending
		// even with all its own bits clear.
		return this.mWaitLayout.hasPendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The wait layout is invalidated together with this binding, so both are fully redrawn
			// in the same pass.
			this.mDirtyFlags = 64L;
		}

		this.mWaitLayout.invalidateAll();
		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object value, int fieldId) {
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				if (localFieldId != 2) {
					if (localFieldId != 3) {
						return false;
					} else {
						return this.onChangeEnabledState((MutableLiveData) value, fieldId);
					}
				} else {
					return this.onChangeLoadingState((androidx.lifecycle.LiveData) value, fieldId);
				}
			} else {
				return this.onChangeInputText((MutableLiveData) value, fieldId);
			}
		} else {
			return this.onChangeHintText((MutableLiveData) value, fieldId);
		}
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so its LiveData observers follow the same
		// lifecycle.
		this.mWaitLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Id 112 sets the click handler and id 154 sets the view model. Any other id returns
		// false.
		if (112 == variableId) {
			this.setClickHandler((View.OnClickListener) value);
			return true;
		} else if (154 == variableId) {
			this.setViewModel((SearchViewModel) value);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setClickHandler(View.OnClickListener clickHandler) {
		this.mClickHandler = clickHandler;
		synchronized (this) {
			// Bit 16 appears only in the footer mask 80, so a new handler rebinds only the
			// footer's click listener.
			this.mDirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(112);
		super.requestRebind();
	}

	@Override
	public void setViewModel(SearchViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 32 is in every mask that reads the view model, so a new model rereads all four
			// LiveData values.
			this.mDirtyFlags |= 32L;
		}

		this.notifyPropertyChanged(154);
		super.requestRebind();
	}

	@Override
	public final void onItemClick(int callbackId, View view) {
		// The model is read at click time, so the status view's click reaches the current model
		// and does nothing when there is none.
		SearchViewModel viewModel = this.mViewModel;
		if (viewModel != null) {
			viewModel.onSubmitClick();
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		View.OnClickListener clickHandler = this.mClickHandler;
		SearchViewModel viewModel = this.mViewModel;
		// The footer listener needs only a new handler or a full refresh, which are bits 16 and
		// 64.
		long clickHandlerFlags = dirtyFlags & 80L;
		Boolean loading;
		String inputValue;
		String inputText;
		boolean submitEnabled;
		// 111 covers bits 1, 2, 4, 8, 32 and 64, every bit that needs a view model read, so a pass
		// with only bit 16 skips all reads.
		if ((dirtyFlags & 111L) != 0L) {
			if ((dirtyFlags & 97L) != 0L) {
				LiveData inputValueData;
				if (viewModel != null) {
					inputValueData = viewModel.getInputValue();
				} else {
					inputValueData = null;
				}

				this.updateLiveDataRegistration(0, inputValueData);
				if (inputValueData != null) {
					inputValue = (String) inputValueData.getValue();
				} else {
					inputValue = null;
				}
			} else {
				inputValue = null;
			}

			if ((dirtyFlags & 98L) != 0L) {
				LiveData loadingData;
				if (viewModel != null) {
					loadingData = viewModel.getLoading();
				} else {
					loadingData = null;
				}

				this.updateLiveDataRegistration(1, loadingData);
				if (loadingData != null) {
					loading = (Boolean) loadingData.getValue();
				} else {
					loading = null;
				}
			} else {
				loading = null;
			}

			if ((dirtyFlags & 100L) != 0L) {
				LiveData submitEnabledData;
				if (viewModel != null) {
					submitEnabledData = viewModel.getSubmitEnabled();
				} else {
					submitEnabledData = null;
				}

				this.updateLiveDataRegistration(2, submitEnabledData);
				// A missing LiveData or a null value unboxes to false, which leaves the status
				// view disabled.
				submitEnabled = ViewDataBinding
						.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
			} else {
				submitEnabled = false;
			}

			if ((dirtyFlags & 104L) != 0L) {
				LiveData inputTextData;
				if (viewModel != null) {
					inputTextData = viewModel.getInputText();
				} else {
					inputTextData = null;
				}

				this.updateLiveDataRegistration(3, inputTextData);
				if (inputTextData != null) {
					inputText = (String) inputTextData.getValue();
				} else {
					inputText = null;
				}
			} else {
				inputText = null;
			}
		} else {
			loading = null;
			inputText = null;
			inputValue = null;
			submitEnabled = false;
		}

		if ((dirtyFlags & 98L) != 0L) {
			// Example: with no model, loading is null, and the wait layout receives null.
			this.mWaitLayout.setViewModel(loading);
		}

		if ((dirtyFlags & 97L) != 0L) {
			BindingAdapters.setInputValue(this.mInputField, inputValue);
		}

		if ((dirtyFlags & 64L) != 0L) {
			// The inverse listeners, the input flag and the status view's click listener never
			// change, so they are attached only on a full refresh.
			BindingAdapters.setInputValueListener(this.mInputField, this.mFirstTextChanged);
			BindingAdapters.setInputFlag(this.mInputField, true);
			// Only the text-changed inverse listener is set; the before-change and after-change
			// callbacks stay null.
			TextViewBindingAdapter.setTextWatcher(this.mInputField, null, null, null, this.mSecondTextChanged);
			this.mStatusView.setOnClickListener(this.mLoginClickListener);
		}

		if ((dirtyFlags & 104L) != 0L) {
			// TextViewBindingAdapter.setText leaves the field alone when its text already matches,
			// so a value the second listener has just stored does not return to the field as a new
			// edit.
			TextViewBindingAdapter.setText(this.mInputField, inputText);
		}

		if ((dirtyFlags & 100L) != 0L) {
			this.mStatusView.setEnabled(submitEnabled);
		}

		if (clickHandlerFlags != 0L) {
			this.mFooterView.setOnClickListener(clickHandler);
		}

		// Runs last, so the wait layout binds with the loading value set earlier in this pass.
		ViewDataBinding.executeBindingsOn(this.mWaitLayout);
	}
}
