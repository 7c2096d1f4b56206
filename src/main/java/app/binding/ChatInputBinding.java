/*
 * Abstract binding for a chat input layout. It exposes the layout's views as public fields,
 * including two ViewStubProxy panels, and declares setters for two view models and three
 * listeners. The protected fields hold those variables. A concrete subclass implements the setters
 * and the binding pass, so callers change the variables through the setters.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.emoji2.emojipicker.EmojiPickerView;

import com.dravelin.app.activities.main.chat.views.RichEditText;

import app.chat.ChatInputViewModel;
import app.chat.ChatRoomViewModel;

public abstract class ChatInputBinding extends ViewDataBinding {

    public final ImageView sendIcon;

    public final HorizontalScrollView scroller;

    public final ProgressBar progress;

    public final View overlay;

    public final TextView counter;

    public final Barrier barrierTop;

    public final EmojiPickerView emojiPicker;

    public final ImageView emojiButton;

    public final RichEditText inputField;

    public final Barrier barrierBottom;

    public final ImageView micButton;

    public final ImageView attachButton;

    public final Barrier barrierEnd;

    public final ImageView closeButton;

    public final View divider;

    /**
     * A ViewStubProxy stands for a stub that may not be inflated yet, so its view can be absent
     * until the stub is inflated.
     */
    public final ViewStubProxy leftPanel;

    public final ViewStubProxy rightPanel;

    protected ChatInputViewModel mInputEditor;

    protected ChatRoomViewModel mInputState;

    protected View.OnTouchListener mTouchListener;

    protected View.OnClickListener mAttachClickListener;

    protected View.OnClickListener mSendClickListener;

    /**
     * Parameter order differs from field order: aboveButtonRow and belowButtonRow arrive before
     * barrierEnd but are stored last, as leftPanel and rightPanel.
     */
    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView sendIcon, HorizontalScrollView scroller, ProgressBar progress, View overlay, TextView counter, Barrier barrierTop, EmojiPickerView emojiPicker, ImageView emojiButton, RichEditText inputField, Barrier barrierBottom, ImageView micButton, ImageView attachButton, ViewStubProxy aboveButtonRow, ViewStubProxy belowButtonRow, Barrier barrierEnd, ImageView closeButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendIcon = sendIcon;
        this.scroller = scroller;
        this.progress = progress;
        this.overlay = overlay;
        this.counter = counter;
        this.barrierTop = barrierTop;
        this.emojiPicker = emojiPicker;
        this.emojiButton = emojiButton;
        this.inputField = inputField;
        this.barrierBottom = barrierBottom;
        this.micButton = micButton;
        this.attachButton = attachButton;
        this.barrierEnd = barrierEnd;
        this.closeButton = closeButton;
        this.divider = divider;
        this.leftPanel = aboveButtonRow;
        this.rightPanel = belowButtonRow;
    }

    public abstract void setInputEditor(ChatInputViewModel inputEditor);

    public abstract void setInputState(ChatRoomViewModel inputState);

    public abstract void setTouchListener(View.OnTouchListener touchListener);

    public abstract void setAttachClickListener(View.OnClickListener attachClickListener);

    public abstract void setSendClickListener(View.OnClickListener sendClickListener);

}
