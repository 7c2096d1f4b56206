/*
 * Abstract binding for a selectable list row. It exposes seven views, among them a check box and a
 * label, and declares setters for three listeners, a CallStateViewModel, a ChatAttachmentItem and
 * a badge count. Their values live in protected fields. getItemState is the one concrete accessor
 * and returns whatever was last stored in mItemState.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.attachment.ChatAttachmentItem;
import app.conference.CallStateViewModel;

public abstract class SelectableItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout actionRow;

    public final ImageView statusIcon;

    public final LinearLayout contentRow;

    public final View divider;

    public final CheckBox checkBox;

    public final TextView label;

    protected View.OnClickListener mOnClickListener;

    protected View.OnClickListener mSecondaryClickListener;

    protected View.OnLongClickListener mLongClickListener;

    protected CallStateViewModel mFilterState;

    protected ChatAttachmentItem mItemState;

    /**
     * Boxed, so it is null when no count has been set.
     */
    protected Integer mBadgeCount;

    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, LinearLayout actionRow, ImageView statusIcon, LinearLayout contentRow, View divider, CheckBox checkBox, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionRow = actionRow;
        this.statusIcon = statusIcon;
        this.contentRow = contentRow;
        this.divider = divider;
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public abstract void setLongClickListener(View.OnLongClickListener longClickListener);

    public abstract void setFilterState(CallStateViewModel filterState);

    /**
     * Returns null until a value is stored in mItemState.
     */
    public ChatAttachmentItem getItemState() {
        return mItemState;
    }

    public abstract void setItemState(ChatAttachmentItem itemState);

    public abstract void setBadgeCount(Integer badgeCount);

}
