/*
 * Connects the chat composer layout to a CallStateViewModel editor and a ChatRoomViewModel state.
 * The editor's LiveData flags become view visibility, enablement, hint, padding and text, and
 * button clicks, picked emoji and typed text are sent back to the editor. Every setter and every
 * observed LiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits, reads only the sources they cover, and touches only the views whose masks
 * match. The reply preview and recording panel stubs get their values through their own bindings
 * once inflated, and those bindings are flushed at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.linkify.BindingAdapters;
import app.linkify.ChatEmojiListener;
import callbacks.ChatComposerClickListener;
import callbacks.ClickCallback;

import com.dravelin.app.activities.main.chat.views.RichEditText;

import emoji.ChatTextHolder;

import java.util.ArrayList;

import models.ChatMessageData;

import org.linphone.core.ChatRoom;

import res.R;

import viewmodels.CallStateViewModel;
import viewmodels.ChatRoomViewModel;

/**
 * Both callback interfaces route here. handleViewClick receives the id given to each ClickCallback
 * built in the constructor, and handleInsertText receives emoji from the picker.
 */
public class ChatComposerBinding extends ChatInputBinding implements ChatComposerClickListener.Listener, ClickCallback.ClickHandler  {

    /**
     * Stays null, so mapBindings maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-only view the slot it takes in the bindings array handed to the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private final Group mReplyPreviewGroup;
    private final LinearLayout mAttachmentContainer;

    /**
     * Built with id 1 and set on the emoji picker at full rebind, so each picked emoji reaches
     * handleInsertText.
     */
    private final ChatEmojiListener mEmojiCallback;
    /**
     * Built with id 4 and set on sendMessageButton, so a click lands in handleViewClick case 4 and
     * calls sendMessage on the editor.
     */
    private final View.OnClickListener mEmojiClickListener;
    /**
     * Built with id 2 and set on voiceRecordButton, so a click lands in case 2 and toggles voice
     * recording.
     */
    private final View.OnClickListener mAttachClickListener2;
    /**
     * Built with id 3 and set on emojiPickerToggle, so a click lands in case 3 and toggles the
     * emoji picker.
     */
    private final View.OnClickListener mSendClickListener;

    // Pushes text typed into the input field back into the view model
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current content as a String, which is the value the view model's
            // text LiveData receives.
            String value = TextViewBindingAdapter.getTextString(inputField);
            // Copying the field into a local makes the null check and the use below see the same
            // editor object.
            CallStateViewModel viewModel = mInputEditor;

            // With no editor, or an editor without a text LiveData, typed text is simply not
            // stored.
            if (viewModel != null) {
                MutableLiveData text = viewModel.getTextToSend();

                if (text != null) {
                    // Writing here marks local slot 10 dirty, so the next pass writes the text
                    // back into the field. TextViewBindingAdapter.setText compares before it
                    // writes, which stops the cursor from jumping.
                    text.setValue(value);
                }
            }
        }
    };

    /**
     * Bits 0 to 13 mark the fourteen observed LiveData slots. Bits 14 to 18 mark the send
     * listener, touch listener, editor, attach listener and state setters, and bit 19 (0x80000)
     * means rebind everything. Starting at -1 makes hasPendingBindings true until the
     * constructor's invalidateAll sets the value to bit 19 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        // No includes are passed to mapBindings.
        sIncludes = null;
        // Views that have an id but no binding expression
        sViewsWithIds = new SparseIntArray();
        // The value is the view's slot in the bindings array; slot 2 becomes replyStub and slot 3
        // becomes recordingStub in the private constructor.
        sViewsWithIds.put(R.id.reply_stub, 2);
        sViewsWithIds.put(R.id.voice_record_stub, 3);
        sViewsWithIds.put(R.id.input_barrier, 16);
        sViewsWithIds.put(R.id.buttons_barrier, 17);
        sViewsWithIds.put(R.id.stub_barrier, 18);
        sViewsWithIds.put(R.id.attachments_scroll_view, 19);
    }

    /**
     * mapBindings walks the root and fills a 20-slot array (indices 0 to 19) from layout tags and
     * sViewsWithIds, and the private constructor casts each slot to its view type.
     */
    public ChatComposerBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root,  20, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 9, the isSendPossible LiveData. Field id 0 is the whole-value change a LiveData
     * reports, and it sets bit 0x200 and returns true so a rebind is requested.
     */
    private boolean onAvatarChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 11, the isSending LiveData, by setting bit 0x800.
     */
    private boolean onMessageChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 7, the isUploading LiveData, by setting bit 0x80.
     */
    private boolean onLabelChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, the attachments LiveData, by setting bit 0x2.
     */
    private boolean onTitleChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the isEmojiPickerVisible LiveData, by setting bit 0x4.
     */
    private boolean onSubtitleChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 12, the isEmojiButtonVisible LiveData, by setting bit 0x1000.
     */
    private boolean onTypingChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 8, the isVoiceButtonEnabled LiveData, by setting bit 0x100.
     */
    private boolean onEphemeralChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, the isReplying LiveData, by setting bit 0x1.
     */
    private boolean onEmojiStateChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 5, the isVoiceRecordPanelVisible LiveData, by setting bit 0x20.
     */
    private boolean onEnabledChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 13, the isReadOnly LiveData, by setting bit 0x2000.
     */
    private boolean onSendChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 4, the isVoiceRecording LiveData, by setting bit 0x10.
     */
    private boolean onPickerChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 6, the reply message LiveData, by setting bit 0x40.
     */
    private boolean onVisibilityChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, the isSendAllowed LiveData, by setting bit 0x8.
     */
    private boolean onHintChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 10, the text-to-send LiveData, by setting bit 0x400.
     */
    private boolean onCounterChanged(MutableLiveData source, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the field instead of OR-ing into it. Bit 19 is part of every apply mask
            // in executeBindings, so the next pass recomputes and writes every view no matter
            // which other bits were set.
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onEmojiStateChanged((MutableLiveData) object, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData) object, fieldId);
            case 2:
                return onSubtitleChanged((MutableLiveData) object, fieldId);
            case 3:
                return onHintChanged((MutableLiveData) object, fieldId);
            case 4:
                return onPickerChanged((MutableLiveData) object, fieldId);
            case 5:
                return onEnabledChanged((MutableLiveData) object, fieldId);
            case 6:
                return onVisibilityChanged((MutableLiveData) object, fieldId);
            case 7:
                return onLabelChanged((MutableLiveData) object, fieldId);
            case 8:
                return onEphemeralChanged((MutableLiveData) object, fieldId);
            case 9:
                return onAvatarChanged((MutableLiveData) object, fieldId);
            case 10:
                return onCounterChanged((MutableLiveData) object, fieldId);
            case 11:
                return onMessageChanged((MutableLiveData) object, fieldId);
            case 12:
                return onTypingChanged((MutableLiveData) object, fieldId);
            case 13:
                return onSendChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only these five variable ids are accepted. Any other id returns false so the caller
        // knows the binding has no such variable.
        boolean handled = true;
        if (11 == variableId) {
            setSendClickListener((View.OnClickListener) object);
        } else if (156 == variableId) {
            setTouchListener((View.OnTouchListener) object);
        } else if (21 == variableId) {
            setInputEditor((CallStateViewModel) object);
        } else if (17 == variableId) {
            setAttachClickListener((View.OnClickListener) object);
        } else if (154 == variableId) {
            setInputState((ChatRoomViewModel) object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setSendClickListener(View.OnClickListener listener) {
        mSendListener = listener;
        synchronized (this) {
            // Bit 0x4000 is read only by mask 0x84000, so this change alone makes the next pass
            // re-set the click listener on attachFileButton and nothing else.
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAttachClickListener(View.OnClickListener listener) {
        mAttachClickListener = listener;
        synchronized (this) {
            // Bit 0x20000 is read only by mask 0xa0000, which passes the listener to the inflated
            // reply stub as variable 15.
            mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setInputEditor(CallStateViewModel editor) {
        mInputEditor = editor;
        synchronized (this) {
            // Bit 0x10000 is part of every LiveData mask, so a new editor re-reads and
            // re-registers all fourteen sources. A null editor unregisters them, and safeUnbox
            // turns every flag to false.
            mDirtyFlags |= 65536L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setInputState(ChatRoomViewModel state) {
        mInputState = state;
        synchronized (this) {
            // Bit 0x40000 is part of masks 0xd3fff and 0xd2000, so a new state recomputes the
            // read-only branch and the ephemeral indicator.
            mDirtyFlags |= 262144L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setTouchListener(View.OnTouchListener listener) {
        mTouchListener = listener;
        synchronized (this) {
            // Bit 0x8000 is read only by mask 0x88000, which passes the listener to
            // voiceRecordButton.
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public final void handleViewClick(int id, View v) {
        // The id is the one each ClickCallback was built with. Every case does nothing while no
        // editor is set.
        switch(id) {
            case 2:
                CallStateViewModel editor2 = mInputEditor;
                if (editor2 != null) {
                    editor2.toggleVoiceRecording();
                }
                break;
            case 3:
                CallStateViewModel editor3 = mInputEditor;
                if (editor3 != null) {
                    editor3.toggleEmojiPicker();
                }
                break;
            case 4:
                CallStateViewModel editor4 = mInputEditor;
                if (editor4 != null) {
                    editor4.sendMessage();
                }
                break;
        }
    }

    @Override
    public final void handleInsertText(int id, ChatTextHolder holder) {
        // Inserts the picked emoji at the field's selection start. The id is ignored, and a null
        // field, text or holder inserts nothing.
        if (inputField != null) {
            inputField.getText();
            if (inputField.getText() != null) {
                inputField.getSelectionStart();
                if (holder != null) {
                    String receivedText = holder.getEmoji();
                    // Editable.insert adds text without replacing, so any selected text stays and
                    // the emoji goes in front of it.
                    inputField.getText().insert(inputField.getSelectionStart(), receivedText);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change during this pass sets fresh
        // bits and schedules another pass, rather than being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each bound field is read once into a local, so the whole pass works with one consistent
        // set of values.
        View.OnClickListener sendListener = mSendListener;
        View.OnTouchListener touchListener = mTouchListener;
        CallStateViewModel editor = mInputEditor;
        View.OnClickListener attachListener = mAttachClickListener;
        ChatRoomViewModel inputState = mInputState;
        LiveData voiceButtonEnabledData;
        Boolean voiceButtonEnabledValue;
        boolean notReadOnly;
        String hint;
        int emojiButtonVisibility;
        boolean recordPanelVisible;
        int emojiPickerVisibility;
        int replyVisibility;
        int replyGroupVisibility;
        boolean emojiPickerVisible;
        int imeOptions;
        LiveData uploadingData;
        float inputPadding;
        Boolean uploadingValue;
        boolean voiceRecording;
        boolean uploading;
        int progressVisibility;
        boolean sendPossible;
        ChatMessageData replyMessage;
        LiveData attachmentsData;
        ArrayList attachments;
        boolean sendAllowed;
        boolean voiceButtonEnabled;
        String text;
        int recordPanelVisibility;
        // 0xd3fff covers slots 0 to 13 plus the editor, state and full-rebind bits. When only
        // listener bits are dirty, this block is skipped and the defaults further down are used.
        if ((dirtyFlags & 0xd3fffL) != 0L) {
            // 0x90001 is bit 19, the editor bit and slot 0, so the reply branch re-runs on a full
            // rebind, a new editor or a change in isReplying.
            long replyingFlags = dirtyFlags & 0x90001L;
            if (replyingFlags != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isReplying();
                } else {
                    source = null;
                }
                // Registering slot 0 keeps this LiveData observed. A different LiveData replaces
                // the old observer, and null drops it.
                updateLiveDataRegistration(0, source);
                // safeUnbox turns null into false, so a missing editor or an unset value counts as
                // not replying.
                boolean replying = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                if (replyingFlags != 0L) {
                    dirtyFlags |= replying ? 549789368320L : 274894684160L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, the values setVisibility expects.
                if (replying) {
                    replyVisibility = 0;
                } else {
                    replyVisibility = 8;
                }
                if (replying) {
                    // The hint is chosen by reply state: reply_hint while replying, message_hint
                    // otherwise.
                    hint = inputField.getResources().getString(R.string.reply_hint);
                } else {
                    hint = inputField.getResources().getString(R.string.message_hint);
                }
            } else {
                replyVisibility = 0;
                hint = null;
            }
            // 0x90002 re-reads the attachments list on slot 1 changes, as well as on editor or
            // full rebinds.
            if ((dirtyFlags & 0x90002L) != 0L) {
                if (editor != null) {
                    attachmentsData = editor.getAttachments();
                } else {
                    attachmentsData = null;
                }
                updateLiveDataRegistration(1, attachmentsData);
                if (attachmentsData != null) {
                    attachments = (ArrayList) attachmentsData.getValue();
                } else {
                    attachments = null;
                }
            } else {
                attachmentsData = null;
                attachments = null;
            }
            // The picker's visibility and the toggle's selected state both come from this one
            // flag.
            long emojiPickerFlags = dirtyFlags & 0x90004L;
            if (emojiPickerFlags != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isEmojiPickerVisible();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(2, source);
                emojiPickerVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                if (emojiPickerFlags != 0L) {
                    dirtyFlags |= emojiPickerVisible ? 2199023255552L : 1099511627776L;
                }
                if (!emojiPickerVisible) {
                    emojiPickerVisibility = 8;
                } else {
                    emojiPickerVisibility = 0;
                }
            } else {
                emojiPickerVisible = false;
                emojiPickerVisibility = 0;
            }
            // 0x90088 also covers the uploading slot (0x80), because the send button's enabled
            // state needs both values.
            long sendAllowedFlags = dirtyFlags & 0x90088L;
            if (sendAllowedFlags != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isSendAllowed();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(3, source);
                sendAllowed = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                if (sendAllowedFlags != 0L) {
                    if (sendAllowed) {
                        // Bit 0x8000000000000 on the local copy records that sending is allowed.
                        // Only then is isUploading read at the notUploading step, since a false
                        // sendAllowed already decides sendButtonEnabled.
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                sendAllowed = false;
            }
            if ((dirtyFlags & 0x90010L) != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isVoiceRecording();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(4, source);
                voiceRecording = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
            } else {
                voiceRecording = false;
            }
            // 0x90022 also covers the attachments slot (0x2), because the separator depends on
            // both the panel flag and the attachment count.
            if ((dirtyFlags & 0x90022L) != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isVoiceRecordPanelVisible();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(5, source);
                recordPanelVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                if ((dirtyFlags & 0x90020L) != 0L) {
                    dirtyFlags |= recordPanelVisible ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x90022L) != 0L) {
                    if (recordPanelVisible) {
                        // Bit 0x200000000000 marks a visible panel, which is the only case where
                        // the attachment count is read for the separator.
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                if ((dirtyFlags & 0x90020L) != 0L) {
                    recordPanelVisibility = recordPanelVisible ? 0 : 8;
                } else {
                    recordPanelVisibility = 0;
                }
            } else {
                recordPanelVisible = false;
                recordPanelVisibility = 0;
            }
            if ((dirtyFlags & 0x90040L) != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.getReplyMessage();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(6, source);
                if (source != null) {
                    replyMessage = (ChatMessageData) source.getValue();
                } else {
                    replyMessage = null;
                }
            } else {
                replyMessage = null;
            }
            // 0x90082 also covers the attachments slot, because the attachments row shows when an
            // upload is running or the list is not empty.
            if ((dirtyFlags & 0x90082L) != 0L) {
                if (editor != null) {
                    uploadingData = editor.isUploading();
                } else {
                    uploadingData = null;
                }
                updateLiveDataRegistration(7, uploadingData);
                if (uploadingData != null) {
                    uploadingValue = (Boolean) uploadingData.getValue();
                } else {
                    uploadingValue = null;
                }
                uploading = ViewDataBinding.safeUnbox(uploadingValue);
                if ((dirtyFlags & 0x90080L) != 0L) {
                    dirtyFlags |= uploading ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x90082L) != 0L) {
                    if (uploading) {
                        // When not uploading, bit 0x10000000000000 asks for the attachment count
                        // further down. When uploading, the row is visible whatever the count.
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // Gives GONE only when the upload flag was really read as false. The 0 in the
                // other branch is only written when mask 0x90080 holds.
                if ((dirtyFlags & 0x90080L) != 0L && !uploading) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                uploadingValue = null;
                uploadingData = null;
                uploading = false;
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x90100L) != 0L) {
                if (editor != null) {
                    voiceButtonEnabledData = editor.isVoiceButtonEnabled();
                } else {
                    voiceButtonEnabledData = null;
                }
                updateLiveDataRegistration(8, voiceButtonEnabledData);
                if (voiceButtonEnabledData != null) {
                    voiceButtonEnabledValue = (Boolean) voiceButtonEnabledData.getValue();
                } else {
                    voiceButtonEnabledValue = null;
                }
                voiceButtonEnabled = ViewDataBinding.safeUnbox(voiceButtonEnabledValue);
            } else {
                voiceButtonEnabledData = null;
                voiceButtonEnabledValue = null;
                voiceButtonEnabled = false;
            }
            // 0x90b00 covers slots 8, 9 and 11 (voice enabled, send possible, sending), which
            // together decide whether attachFileButton is enabled.
            long sendPossibleFlags = dirtyFlags & 0x90b00L;
            if (sendPossibleFlags != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isSendPossible();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(9, source);
                sendPossible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                // A true sendPossible sets bit 0x200000000, which is the only case where isSending
                // is read below.
                dirtyFlags = sendPossibleFlags != 0L ? dirtyFlags | (sendPossible ? 8589934592L : 4294967296L) : dirtyFlags;
            } else {
                sendPossible = false;
            }
            if ((dirtyFlags & 0x90400L) != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.getTextToSend();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(10, source);
                if (source != null) {
                    text = (String) source.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            // The IME options are a plain getter, not LiveData, so they update only when the
            // editor changes or on a full rebind.
            if ((dirtyFlags & 0x90000L) != 0L && editor != null) {
                imeOptions = editor.getImeOptions();
            } else {
                imeOptions = 0;
            }
            long emojiButtonFlags = dirtyFlags & 0x91000L;
            if (emojiButtonFlags != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isEmojiButtonVisible();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(12, source);
                boolean emojiButtonVisible = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                if (emojiButtonFlags != 0L) {
                    dirtyFlags |= emojiButtonVisible ? 139586437120L : 69793218560L;
                }
                if (emojiButtonVisible) {
                    // The end padding of the input field depends on whether the emoji button is
                    // shown.
                    inputPadding = inputField.getResources().getDimension(R.dimen.input_padding_with_emoji_button);
                } else {
                    inputPadding = inputField.getResources().getDimension(R.dimen.input_padding);
                }
                emojiButtonVisibility = emojiButtonVisible ? 0 : 8;
            } else {
                emojiButtonVisibility = 0;
                inputPadding = 0.0F;
            }
            // 0xd2000 joins the read-only slot with the state bit, because the ephemeral indicator
            // needs both the read-only flag and the chat room.
            if ((dirtyFlags & 0xd2000L) != 0L) {
                LiveData source;
                if (editor != null) {
                    source = editor.isReadOnly();
                } else {
                    source = null;
                }
                updateLiveDataRegistration(13, source);
                boolean readOnly = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
                if ((dirtyFlags & 0x92000L) != 0L) {
                    dirtyFlags |= readOnly ? 140737488355328L : 70368744177664L;
                }
                notReadOnly = !readOnly;
                if ((dirtyFlags & 0xd2000L) != 0L) {
                    // Not being read-only sets bit 0x800000000, which is the only case where the
                    // chat room is asked about ephemeral mode.
                    dirtyFlags |= !readOnly ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x92000L) != 0L) {
                    // Read-only hides the whole reply preview group.
                    replyGroupVisibility = readOnly ? 8 : 0;
                } else {
                    replyGroupVisibility = 0;
                }
            } else {
                notReadOnly = false;
                replyGroupVisibility = 0;
            }
        } else {
            // These defaults are never written to views. Every view mask below also needs a bit
            // from 0xd3fff, and none are set in this branch.
            emojiPickerVisible = false;
            hint = null;
            replyGroupVisibility = 0;
            text = null;
            progressVisibility = 0;
            inputPadding = 0.0F;
            replyMessage = null;
            emojiPickerVisibility = 0;
            imeOptions = 0;
            emojiButtonVisibility = 0;
            sendAllowed = false;
            replyVisibility = 0;
            recordPanelVisible = false;
            attachmentsData = null;
            notReadOnly = false;
            voiceRecording = false;
            attachments = null;
            uploadingValue = null;
            uploadingData = null;
            uploading = false;
            voiceButtonEnabledData = null;
            voiceButtonEnabledValue = null;
            recordPanelVisibility = 0;
            sendPossible = false;
            voiceButtonEnabled = false;
        }
        // 1 when there is at least one attachment, 0 otherwise
        int hasAttachments;
        // Kept as a fallback count for the second attachment read below, when the LiveData there
        // is null.
        int attachmentCount;
        // Counts attachments only when the record panel is visible, since the separator needs
        // nothing else.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            attachmentsData = editor != null ? editor.getAttachments() : attachmentsData;
            updateLiveDataRegistration(1, attachmentsData);
            if (attachmentsData != null) {
                attachments = (ArrayList) attachmentsData.getValue();
            }
            if (attachments != null) {
                // A null list counts as zero attachments.
                attachmentCount = attachments.size();
            } else {
                attachmentCount = 0;
            }
            if (attachmentCount > 0) {
                hasAttachments = 1;
            } else {
                hasAttachments = 0;
            }
        } else {
            attachmentCount = 0;
            hasAttachments = 0;
        }
        boolean notUploading;
        // Reached only when sending is allowed. This is the right-hand side of sendAllowed &&
        // !uploading.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            LiveData source = editor != null ? editor.isUploading() : uploadingData;
            updateLiveDataRegistration(7, source);
            // Falls back to the value unboxed earlier when there is no LiveData to read.
            uploading = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : uploadingValue);
            if ((dirtyFlags & 0x90080L) != 0L) {
                dirtyFlags |= uploading ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x90082L) != 0L) {
                if (uploading) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            notUploading = !uploading;
        } else {
            notUploading = false;
        }
        boolean sendReady;
        // Reached only when sendPossible was true. sendReady becomes the negation of isSending, so
        // a send in progress blocks it.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            LiveData source;
            if (editor != null) {
                source = editor.isSending();
            } else {
                source = null;
            }
            updateLiveDataRegistration(11, source);
            sendReady = !ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : null);
        } else {
            sendReady = false;
        }
        boolean ephemeralEnabled;
        // Asks the chat room only when the composer is not read-only. With no state or no chat
        // room, ephemeral counts as off.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            ChatRoom room;
            if (inputState != null) {
                room = inputState.getChatRoom();
            } else {
                room = null;
            }
            if (room != null) {
                ephemeralEnabled = room.isEphemeralEnabled();
            } else {
                ephemeralEnabled = false;
            }
        } else {
            ephemeralEnabled = false;
        }
        long sendReadyFlags = dirtyFlags & 0x90b00L;
        if (sendReadyFlags != 0L) {
            // Works out sendReady = sendPossible && !isSending. For example, sendPossible true and
            // isSending false gives true, which sets bit 0x80000000000 so the voice-button flag is
            // read for attachEnabled.
            if (!sendPossible) {
                sendReady = false;
            }
            if (sendReadyFlags != 0L) {
                dirtyFlags |= sendReady ? 8796093022208L : 4398046511104L;
            }
        } else {
            sendReady = false;
        }
        long ephemeralFlags = dirtyFlags & 0xd2000L;
        int ephemeralVisibility;
        if (ephemeralFlags != 0L) {
            // Works out notReadOnly && ephemeralEnabled. For example, a read-only composer forces
            // false, so the indicator is GONE even in an ephemeral room.
            if (!notReadOnly) {
                ephemeralEnabled = false;
            }
            if (ephemeralFlags != 0L) {
                dirtyFlags |= ephemeralEnabled ? 2097152L : 1048576L;
            }
            if (!ephemeralEnabled) {
                ephemeralVisibility = 8;
            } else {
                ephemeralVisibility = 0;
            }
        } else {
            ephemeralVisibility = 0;
        }
        long separatorFlags = dirtyFlags & 0x90022L;
        int separatorVisibility;
        if (separatorFlags != 0L) {
            int showSeparator;
            // The separator shows only when the record panel is visible and at least one
            // attachment exists. For example, a visible panel with two attachments gives 1, which
            // is VISIBLE.
            if (recordPanelVisible) {
                showSeparator = hasAttachments;
            } else {
                showSeparator = 0;
            }
            if (separatorFlags != 0L) {
                dirtyFlags |= showSeparator != 0 ? 134217728L : 67108864L;
            }
            separatorVisibility = showSeparator != 0 ? 0 : 8;
        } else {
            separatorVisibility = 0;
        }
        boolean sendButtonEnabled;
        if ((dirtyFlags & 0x90088L) != 0L) {
            // Works out sendAllowed && !uploading. When sendAllowed is false the button stays
            // disabled without the upload flag being read.
            sendButtonEnabled = !sendAllowed ? false : notUploading;
        } else {
            sendButtonEnabled = false;
        }
        // Reached only when not uploading. The row's visibility then depends on whether the list
        // has any entries.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            LiveData source = editor != null ? editor.getAttachments() : attachmentsData;
            updateLiveDataRegistration(1, source);
            if (source != null) {
                attachments = (ArrayList) source.getValue();
            }
            // Uses the earlier count when the LiveData is missing or its value is null.
            hasAttachments = (attachments != null ? attachments.size() : attachmentCount) > 0 ? 1 : 0;
        }
        // Reached only when sendReady is true. This is the right-hand side of sendReady &&
        // voiceButtonEnabled.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            LiveData source = editor != null ? editor.isVoiceButtonEnabled() : voiceButtonEnabledData;
            updateLiveDataRegistration(8, source);
            voiceButtonEnabled = ViewDataBinding.safeUnbox(source != null ? (Boolean) source.getValue() : voiceButtonEnabledValue);
        }
        // Works out sendReady && voiceButtonEnabled. For example, sendPossible true, isSending
        // false and voice enabled true gives true.
        boolean attachEnabled = (dirtyFlags & 0x90b00L) != 0L ? sendReady ? voiceButtonEnabled : false : false;
        long attachmentsFlags = dirtyFlags & 0x90082L;
        int attachmentsVisibility;
        if (attachmentsFlags != 0L) {
            // An upload in progress forces the attachments row visible even while the list is
            // empty.
            if (uploading) {
                hasAttachments = 1;
            }
            if (attachmentsFlags != 0L) {
                dirtyFlags |= hasAttachments != 0 ? 8388608L : 4194304L;
            }
            attachmentsVisibility = hasAttachments != 0 ? 0 : 8;
        } else {
            attachmentsVisibility = 0;
        }
        // From here on, each view is written only when one of its input bits is dirty, so
        // unchanged views are left alone.
        if ((dirtyFlags & 0x90b00L) != 0L) {
            attachFileButton.setEnabled(attachEnabled);
        }
        if ((dirtyFlags & 0x84000L) != 0L) {
            // attachFileButton gets the listener passed to setSendClickListener.
            attachFileButton.setOnClickListener(sendListener);
        }
        if ((dirtyFlags & 0x90080L) != 0L) {
            // The three progress views share one visibility, VISIBLE only while uploading.
            progressBar.setVisibility(progressVisibility);
            progressBackground.setVisibility(progressVisibility);
            progressText.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x90004L) != 0L) {
            emojiPicker.setVisibility(emojiPickerVisibility);
            // The toggle's selected state follows the picker's visibility.
            emojiPickerToggle.setSelected(emojiPickerVisible);
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            // These listeners are final and fixed, so they are wired only on a full rebind (bit
            // 19).
            BindingAdapters.setEmojiPickedListener(emojiPicker, mEmojiCallback);
            emojiPickerToggle.setOnClickListener(mSendClickListener);
            // Registers mTextAttrChanged as the field's change listener, so typed text flows back
            // to the editor.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, mTextAttrChanged);
            sendMessageButton.setOnClickListener(mEmojiClickListener);
            voiceRecordButton.setOnClickListener(mAttachClickListener2);
        }
        if ((dirtyFlags & 0x91000L) != 0L) {
            emojiPickerToggle.setVisibility(emojiButtonVisibility);
            BindingAdapters.setPaddingEnd(inputField, inputPadding);
        }
        if ((dirtyFlags & 0x92000L) != 0L) {
            mReplyPreviewGroup.setVisibility(replyGroupVisibility);
        }
        if ((dirtyFlags & 0x90082L) != 0L) {
            mAttachmentContainer.setVisibility(attachmentsVisibility);
        }
        if ((dirtyFlags & 0x90002L) != 0L) {
            // Passes the attachments list and the item layout to BindingAdapters.setEntries each
            // time slot 1 or the editor changes.
            BindingAdapters.setEntries(mAttachmentContainer, attachments, R.layout.chat_attachment_item);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            inputField.setHint(hint);
            // A ViewStub that has not been inflated takes the visibility itself. Making it VISIBLE
            // inflates it, after which the value goes to the inner binding as variable 79.
            if (!replyStub.isInflated()) {
                replyStub.getViewStub().setVisibility(replyVisibility);
            }
            if (replyStub.isInflated()) {
                replyStub.getBinding().setVariable(79, replyVisibility);
            }
        }
        if ((dirtyFlags & 0x90000L) != 0L) {
            // Setting IME options is guarded by the build SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                inputField.setImeOptions(imeOptions);
            }
            if (recordingStub.isInflated()) {
                // The recording panel's binding gets the editor as variable 154, but only once the
                // stub has been inflated.
                recordingStub.getBinding().setVariable(154, editor);
            }
        }
        if ((dirtyFlags & 0x90400L) != 0L) {
            // Writes the editor's text. A value that matches the field's content is skipped by the
            // adapter.
            TextViewBindingAdapter.setText(inputField, text);
        }
        if ((dirtyFlags & 0x90008L) != 0L) {
            // The ephemeral indicator's enabled state follows the send-allowed flag alone.
            ephemeralIndicator.setEnabled(sendAllowed);
        }
        if ((dirtyFlags & 0xd2000L) != 0L) {
            ephemeralIndicator.setVisibility(ephemeralVisibility);
        }
        if ((dirtyFlags & 0x90088L) != 0L) {
            sendMessageButton.setEnabled(sendButtonEnabled);
        }
        // The attach listener and the reply message reach the reply binding only once it has been
        // inflated.
        if ((dirtyFlags & 0xa0000L) != 0L && replyStub.isInflated()) {
            replyStub.getBinding().setVariable(15, attachListener);
        }
        if ((dirtyFlags & 0x90040L) != 0L && replyStub.isInflated()) {
            replyStub.getBinding().setVariable(36, replyMessage);
        }
        if ((dirtyFlags & 0x90020L) != 0L) {
            // Same pattern as the reply stub: the stub's own visibility is set before inflation,
            // and variable 79 is passed afterwards.
            if (!recordingStub.isInflated()) {
                recordingStub.getViewStub().setVisibility(recordPanelVisibility);
            }
            if (recordingStub.isInflated()) {
                recordingStub.getBinding().setVariable(79, recordPanelVisibility);
            }
        }
        if ((dirtyFlags & 0x88000L) != 0L) {
            BindingAdapters.setTouchListener(voiceRecordButton, touchListener);
        }
        if ((dirtyFlags & 0x90010L) != 0L) {
            // The button's selected state follows whether recording is in progress.
            voiceRecordButton.setSelected(voiceRecording);
        }
        if ((dirtyFlags & 0x90100L) != 0L) {
            voiceRecordButton.setEnabled(voiceButtonEnabled);
        }
        if ((dirtyFlags & 0x90022L) != 0L) {
            attachmentsSeparator.setVisibility(separatorVisibility);
        }
        // Flushes the inflated child bindings in this same pass, so the variables set on them
        // above reach their views at once.
        if (replyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(replyStub.getBinding());
        }
        if (recordingStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(recordingStub.getBinding());
        }
    }

    /**
     * Each bindings slot is cast to the view type the superclass expects. 14 is the number of
     * observable slots, 0 to 13, used by onFieldChange.
     */
    private ChatComposerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 14, (ImageView) bindings[7], (HorizontalScrollView) bindings[19], (ProgressBar) bindings[14], (View) bindings[13],
                (TextView) bindings[15], (Barrier) bindings[18], (EmojiPickerView) bindings[6], (ImageView) bindings[10], (RichEditText) bindings[9],
                (Barrier) bindings[16], (ImageView) bindings[12], (ImageView) bindings[11],
                new ViewStubProxy((ViewStub) bindings[2]), new ViewStubProxy((ViewStub) bindings[3]),
                (Barrier) bindings[17], (ImageView) bindings[8], (View) bindings[4]);
        // Clears the layout tags that mapBindings used to find views.
        attachFileButton.setTag(null);
        progressBar.setTag(null);
        progressBackground.setTag(null);
        progressText.setTag(null);
        emojiPicker.setTag(null);
        emojiPickerToggle.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mReplyPreviewGroup = (Group) bindings[1];
        mReplyPreviewGroup.setTag(null);
        mAttachmentContainer = (LinearLayout) bindings[5];
        mAttachmentContainer.setTag(null);
        inputField.setTag(null);
        ephemeralIndicator.setTag(null);
        sendMessageButton.setTag(null);
        // Links each stub proxy to this binding, so the binding it inflates is tied to this one.
        replyStub.setContainingBinding(this);
        recordingStub.setContainingBinding(this);
        voiceRecordButton.setTag(null);
        attachmentsSeparator.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        mEmojiCallback = new ChatComposerClickListener(this, 1);
        mEmojiClickListener = new ClickCallback(this, 4);
        mAttachClickListener2 = new ClickCallback(this, 2);
        mSendClickListener = new ClickCallback(this, 3);
        // Must come after the four listeners are assigned, because the full pass it schedules
        // hands them to their views. It also replaces the initial -1 with bit 19 alone.
        invalidateAll();
    }
}
