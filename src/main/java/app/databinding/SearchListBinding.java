/*
 * Holds the views of a message list screen, made of the list, an input field, an empty-state text,
 * a send button and its bottom panel. It has five bound variables: three click listeners, a
 * ChatState and a ChatItem. Every variable can only be set through its abstract setter, which a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatItem;
import chat.ChatState;

public abstract class SearchListBinding extends ViewDataBinding {

    public final RecyclerView messages;
    public final LinearLayout body;
    public final EditText inputText;
    public final TextView emptyText;
    public final ImageView btnSend;
    public final LinearLayout bottomPanel;

    /**
     * There are three independent click listeners, one each for requesting new content, sending
     * and cancelling; a null in any of them is simply stored.
     */
    protected View.OnClickListener onRequestNew;
    protected View.OnClickListener onSend;
    protected View.OnClickListener onCancel;
    protected ChatState viewModel;
    protected ChatItem viewItem;

    /**
     * The two LinearLayout parameters, body and bottomPanel, share a type, so their positions must
     * not be swapped.
     */
    protected SearchListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView messages
        , LinearLayout body
        , EditText inputText
        , TextView emptyText
        , ImageView btnSend
        , LinearLayout bottomPanel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.messages = messages;
        this.body = body;
        this.inputText = inputText;
        this.emptyText = emptyText;
        this.btnSend = btnSend;
        this.bottomPanel = bottomPanel;
    }
    public abstract void setOnRequestNew(View.OnClickListener onRequestNew);
    public abstract void setOnSend(View.OnClickListener onSend);
    public abstract void setOnCancel(View.OnClickListener onCancel);
    public abstract void setViewModel(ChatState viewModel);
    public abstract void setViewItem(ChatItem viewItem);

}
