/*
 * Binds a settings text field made of a TextInputLayout, its edit text and a picker button, from
 * six nullable values: input type, hint, helper text, text, enabled flag and a PickerHandler. Each
 * setter sets one dirty bit and requests a rebind. executeBindings fills in defaults for null
 * values and writes only the views whose inputs changed. Clicks on the picker button and changes
 * to the text are relayed to onClick and onTextChanged, which pass the picker request or the
 * current text to the PickerHandler. Both relays are attached only on a full rebind, bit 0x40 from
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.linkify.BindingAdapters;

import callback.ClickCallback;
import callback.TextFieldListenerBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dravelin.app.views.SettingTextInputEditText;

import settings.PickerHandler;

public class SettingTextFieldBinding extends BaseSettingBinding   implements ClickCallback.ClickHandler, TextFieldListenerBinding.TextFieldCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id map, mapBindings finds all four views through their binding tags alone.
     */
    private static final SparseIntArray sparseIds = null;

    private final RelativeLayout rootLayout;

    private final View.OnClickListener clickListener;
    private final kotlin.jvm.functions.Function0 textWatcher;

    /**
     * Bits: 0x1 input type, 0x2 hint, 0x4 picker handler, 0x8 helper text, 0x10 text, 0x20
     * enabled, 0x40 full rebind; higher bits are only set on the local copy during
     * executeBindings.
     */
    private long dirtyFlags = -1L;


    public SettingTextFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, includes, sparseIds));
    }


    private SettingTextFieldBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (SettingTextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pickerButton.setTag(null);
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickCallback(this, 1);
        // Both relays are built once, with source ids 1 and 2, and attached on the first full
        // rebind.
        this.textWatcher = new TextFieldListenerBinding(this, 2);
        this.invalidateAll();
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
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setInputType((Integer) variable);
        } else if (145 == variableId) {
            setHint((String) variable);
        } else if (89 == variableId) {
            setPickerHandler((PickerHandler) variable);
        } else if (136 == variableId) {
            setHelperText((String) variable);
        } else if (38 == variableId) {
            setText((String) variable);
        } else if (53 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setInputType(@Nullable Integer InputType) {
        this.inputType = InputType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setPickerHandler(@Nullable PickerHandler PickerHandler) {
        // No block in executeBindings tests bit 0x4, so changing the handler writes nothing to the
        // views; onClick and onTextChanged read the field when they run.
        this.pickerHandler = PickerHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setHelperText(@Nullable String HelperText) {
        this.helperText = HelperText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Forwards the current text as a String only when a handler is set and the Editable is not
     * null, then returns null as its kotlin.Unit result.
     */
    @Override
    public final kotlin.Unit onTextChanged(int sourceId) {

        PickerHandler pickerHandler = this.pickerHandler;

        if(pickerHandler != null) {
            AppCompatEditText textInput = this.textInput;
            if(textInput != null) {
                textInput.getText();
                if(this.textInput.getText() != null) {
                    this.textInput.getText().toString();
                    pickerHandler.onTextChanged(this.textInput.getText().toString());
                }
            }
        }


        return null;
    }

    /**
     * Opens the picker from the edit text with whatever handler is set when the click happens,
     * null included.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // callbackArg_0 = click

        PickerHandler pickerHandler = this.pickerHandler;

        SettingTextInputEditText textInput = this.textInput;
        if(textInput != null) {
            textInput.openPicker(pickerHandler);
        }

    }

    @Override
    protected void executeBindings() {
        // The copy and the reset happen together under the lock, so a change made during this pass
        // schedules a new rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer inputType = this.inputType;

        java.lang.String hint = this.hint;

        java.lang.String helperText = this.helperText;

        java.lang.String text = this.text;

        java.lang.Boolean enabled = this.enabled;



        boolean inputTypeIsNull;
        boolean enabledIsNull;
        boolean enabledValue = true;

        int inputTypeIntValue = 0;
        // A null inputType falls back to plain text without suggestions instead of the boxed value.
        long inputTypeDirty = dirtyFlags & 0x41L;
        if (inputTypeDirty != 0L) {

                    // read @InputType == null
                    inputTypeIsNull = inputType == null;
                    if (inputTypeDirty != 0L) {
                        dirtyFlags |= inputTypeIsNull ? 1024L : 512L;
                    }
        } else {
            inputTypeIsNull = false;
        }
        // read @HelperText == null ? 0 : HelperText.length()
        boolean helperTextLengthGreaterThan0 = (dirtyFlags & 0x48L) != 0L && (helperText != null ? helperText.length() : 0) > 0;
        long enabledDirty = dirtyFlags & 0x60L;
        if (enabledDirty != 0L) {

                        // read @Enabled == null
                        enabledIsNull = enabled == null;
                        if (enabledDirty != 0L) {
                            dirtyFlags |= enabledIsNull ? 256L : 128L;
                        }
        } else {
            enabledIsNull = false;
        }
        long enabledValueDirty = dirtyFlags & 0x60L;
        if (enabledValueDirty != 0L) {
            // read @Enabled == null ? true : Enabled
            if (!enabledIsNull) {
                // enabled is unboxed only when it is not null, so a null value keeps the default
                // true. For example, setEnabled(null) leaves the layout enabled and
                // setEnabled(false) disables it.
                enabledValue = enabled;
            }
        } else {
            // When enabled is not dirty this value goes unused, because the write below tests the
            // same mask.
            enabledValue = false;
        }
        long inputTypeValueDirty = 0x41L & dirtyFlags;
        // For example, setInputType(null) gives TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_NO_SUGGESTIONS,
        // while a value such as TYPE_CLASS_NUMBER is used as it is.
        if (inputTypeValueDirty != 0L) {

                // read @InputType == null ? TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_NO_SUGGESTIONS : InputType
                    inputTypeIntValue = inputTypeIsNull ? android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS : inputType.intValue();
            }
        // batch finished
        if ((0x40L & dirtyFlags) != 0L) {
            // On a full rebind the picker button gets the click relay, the adapter links the
            // picker icon to the edit text, and the text relay is attached; later single-value
            // changes skip all three.
            this.pickerButton.setOnClickListener(clickListener);
            BindingAdapters.attachPickerIcon(this.textInput, this.pickerButton);
            BindingAdapters.setOnTextChanged(this.textInput, textWatcher);
        }
        if ((0x50L & dirtyFlags) != 0L) {

                // The text is written when it changed or a full rebind runs; a null text goes to
                // the adapter unchanged.
                TextViewBindingAdapter.setText(this.textInput, text);
        }
        if (inputTypeValueDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.textInput.setInputType(inputTypeIntValue);
        }
        if (enabledValueDirty != 0L) {
            this.textInputLayout.setEnabled(enabledValue);
        }
        if ((0x42L & dirtyFlags) != 0L) {
            this.textInputLayout.setHint(hint);
        }
        if ((dirtyFlags & 0x48L) != 0L) {

                // The helper text and its enabled flag are written together, so setting the text
                // to null or "" also turns helper text off.
                this.textInputLayout.setHelperText(helperText);
                this.textInputLayout.setHelperTextEnabled(helperTextLengthGreaterThan0);
        }
    }
}
