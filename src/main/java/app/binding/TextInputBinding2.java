/*
 * Binds a text input row to an InputViewModel; the row is a TextInputLayout with its edit field
 * and an image that acts as a clear button. executeBindings reads the view model's text and
 * loading LiveData and its email flag, re-registers the observers, and sets the text, hint, input
 * type and root visibility. textWatcher writes typed text back into the same text LiveData. Clicks
 * on the image pass through a ClickCallback to onClick, which forwards them to the view model's
 * onClearClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickCallback;
import app.input.InputViewModel;
import app.resids.ResourceIds;

public class TextInputBinding2 extends ImageHolderBinding2 implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-mapped views, so all four views are found by their
        // binding tags and fill slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final RelativeLayout rootLayout;
    private final TextInputLayout inputLayout;
    private final TextInputEditText inputEdit;
    /**
     * Created once in the constructor and attached to the image on the full rebind.
     */
    private final View.OnClickListener clearClickListener;
    // writes the edited text back into the view model
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read at the moment of the edit. A null view model or a null text
            // LiveData means the edit is not stored.
            String textString = TextViewBindingAdapter.getTextString(TextInputBinding2.this.inputEdit);
            InputViewModel stateHolder = TextInputBinding2.this.stateHolder;
            if (stateHolder != null) {
                MutableLiveData Text = stateHolder.getText();
                if (Text != null) {
                    // This setValue fires onChangeText through slot 0, which flags 0x1, so the
                    // next pass pushes the same text back into the field.
                    Text.setValue(textString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 text LiveData, 0x2 loading LiveData, 0x4 view model, 0x8 rebind everything. The
     * field is -1 until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public TextInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots are used: slot 0 for text and slot 1 for loading. bindings[3] is the
        // image held by the superclass.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputLayout = (TextInputLayout) bindings[1];
        this.inputLayout.setTag(null);
        this.inputEdit = (TextInputEditText) bindings[2];
        this.inputEdit.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new ClickCallback(this, 1);
        // invalidateAll comes after clearClickListener is created, so the full pass it requests
        // has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 36 is accepted, and any other id returns false.
        if (36 == variableId) {
            setViewModel((InputViewModel) variable);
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
                return onChangeText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(MutableLiveData Text, int fieldId) {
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

    public void setViewModel(InputViewModel ViewModel) {
        // The view model goes into the inherited stateHolder field, which executeBindings, onClick
        // and textWatcher all read.
        this.stateHolder = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once so that the null check and the call use the same reference.
        InputViewModel stateHolder = this.stateHolder;
        boolean stateHolderBoolean = false;

        stateHolderBoolean = (stateHolder) != (null);
        if (stateHolderBoolean) {
            stateHolder.onClearClick();
        }
    }

    // applies the pending changes marked in the dirty flags to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InputViewModel stateHolder = this.stateHolder;
        java.lang.String stateHolderTextGetValue = null;
        java.lang.String stateHolderHintGetValue = null;
        boolean stateHolderLoadingGetValue = false;
        boolean stateHolderEmailInput = false;
        int stateHolderLoadingGetValueViewGONEViewVISIBLE = 0;
        int stateHolderInputType = 0;
        LiveData stateHolderLoading = null;
        LiveData stateHolderText = null;

        // 0xf matches any bit, so every pass enters this block.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means a text change, a new view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                if (stateHolder != null) {
                    // read stateHolder.getText()
                    stateHolderText = stateHolder.getText();
                }
                updateLiveDataRegistration(0, stateHolderText);

                // A null view model or null LiveData leaves the text null, so the field is
                // cleared.
                if (stateHolderText != null) {
                    // read stateHolder.getText().getValue()
                    stateHolderTextGetValue = (java.lang.String) stateHolderText.getValue();
                }
            }
            // 0xe means a loading change, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                if (stateHolder != null) {
                    // read stateHolder.getLoading()
                    stateHolderLoading = stateHolder.getLoading();
                }
                updateLiveDataRegistration(1, stateHolderLoading);

                // A null value becomes false, so the row stays VISIBLE. While loading is true the
                // whole root layout is GONE.
                stateHolderLoadingGetValue = ViewDataBinding.safeUnbox(stateHolderLoading != null ? (Boolean) stateHolderLoading.getValue() : null);
                if(stateHolderLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                stateHolderLoadingGetValueViewGONEViewVISIBLE = ((stateHolderLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xc means a new view model or a full rebind. The email flag is a plain read that is
            // not observed, so the hint and input type refresh only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {
                if (stateHolder != null) {
                    // read stateHolder.isEmailInput()
                    stateHolderEmailInput = stateHolder.isEmailInput();
                }
                if(stateHolderEmailInput) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }

                // 32 is the e-mail address text variation, 3 the phone class
                stateHolderInputType = ((stateHolderEmailInput) ? (32) : (3));
                // For example, isEmailInput false (or a null view model) gives input type 3 and
                // the phone hint, while true gives 32 and the email hint.
                stateHolderHintGetValue = inputLayout.getResources().getString(stateHolderEmailInput ? ResourceIds.emailHint : ResourceIds.phoneHint);
            }
        }
        // The click listener and the text watcher are attached only on the full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(clearClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.rootLayout.setVisibility(stateHolderLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.inputLayout.setHint(stateHolderHintGetValue);
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.inputEdit.setInputType(stateHolderInputType);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Pushes the LiveData text into the field. The text is set only when bit 0x1, 0x4 or
            // 0x8 is present.
            TextViewBindingAdapter.setText(this.inputEdit, stateHolderTextGetValue);
        }
    }
}
