package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.chat.ChatInputViewModel;
import app.chat.ChatRoomViewModel;

import com.dravelin.app.R;

/**
 * The binding of layout chat_input: a text field bound both ways to the editor's textToSend, a
 * send button and an attach button. The layout holds only these three views; the other views of
 * the base stay null.
 */
public class ChatInputBindingImpl extends ChatInputBinding {

    private boolean mDirty = true;

    public ChatInputBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 1, root.findViewById(R.id.send_icon), null, null, null, null, null, null, null,
                root.findViewById(R.id.input_field), null, null, root.findViewById(R.id.attach_button), null, null,
                null, null, null);
        setRootTag(root);
        // Pushes text typed into the field back into the view model.
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                ChatInputViewModel editor = mInputEditor;
                if (editor != null && !s.toString().equals(editor.getTextToSend().getValue())) {
                    editor.getTextToSend().setValue(s.toString());
                }
            }
        });
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    /** Field 0 is the editor's textToSend; fieldId 0 is a change of its whole value. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Override
    public void setInputEditor(ChatInputViewModel inputEditor) {
        mInputEditor = inputEditor;
        invalidateAll();
    }

    @Override
    public void setInputState(ChatRoomViewModel inputState) {
        mInputState = inputState;
        invalidateAll();
    }

    @Override
    public void setTouchListener(View.OnTouchListener touchListener) {
        mTouchListener = touchListener;
        invalidateAll();
    }

    @Override
    public void setAttachClickListener(View.OnClickListener attachClickListener) {
        mAttachClickListener = attachClickListener;
        invalidateAll();
    }

    @Override
    public void setSendClickListener(View.OnClickListener sendClickListener) {
        mSendClickListener = sendClickListener;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        MutableLiveData<String> text = mInputEditor != null ? mInputEditor.getTextToSend() : null;
        updateLiveDataRegistration(0, text);
        String value = text != null ? text.getValue() : null;
        // Set only when it differs, so that the field's own edits do not come back to it.
        if (value != null && !value.equals(inputField.getText().toString())) {
            inputField.setText(value);
        }
        inputField.setOnTouchListener(mTouchListener);
        sendIcon.setOnClickListener(mSendClickListener);
        attachButton.setOnClickListener(mAttachClickListener);
    }
}
