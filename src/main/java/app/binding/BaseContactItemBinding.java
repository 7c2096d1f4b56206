/*
 * Abstract data-binding base for a history group row: the constructor stores the five views it is
 * given in final public fields and passes bindingComponent, root and localFieldCount to
 * ViewDataBinding unchanged. The seven variables live in protected fields that only a subclass can
 * fill, through the abstract setters declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravelin.app.views.MarqueeTextView;

import viewmodel.CallStateViewModel;
import viewmodel.ContactDetailsViewModel;

/** Views and variables of a history group row (layout callLogGroupItem). */
public abstract class BaseContactItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; a null view passed in stays null, since there is no check.
     */
    public final ImageView contactImage;
    public final TextView contactInfoText;
    public final ImageView contactIcon;
    public final LinearLayout contactInfoLayout;
    public final MarqueeTextView contactName;

    /**
     * Protected so that the implementing class can store and read them; each stays null until its
     * setter runs.
     */
    protected ContactDetailsViewModel contactModel;
    protected CallStateViewModel presenceModel;
    /**
     * unreadCount and badgeCount are boxed Integers, so either may be null as well as a number.
     */
    protected Integer unreadCount;
    protected Integer badgeCount;
    protected View.OnClickListener okClickListener;
    protected View.OnClickListener cancelClickListener;
    protected View.OnLongClickListener longClickListener;

    protected BaseContactItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView contactImage,
            TextView contactInfoText, ImageView contactIcon, LinearLayout contactInfoLayout, MarqueeTextView contactName) {
        super(bindingComponent, root, localFieldCount);
        this.contactImage = contactImage;
        this.contactInfoText = contactInfoText;
        this.contactIcon = contactIcon;
        this.contactInfoLayout = contactInfoLayout;
        this.contactName = contactName;
    }

    /** The group's view model. */
    public abstract void setContactModel(ContactDetailsViewModel contactModel);

    /** The list's selection state. */
    public abstract void setPresenceModel(CallStateViewModel presenceModel);

    /** The row's position, its key in the selection. */
    public abstract void setUnreadCount(Integer unreadCount);

    /** The number of calls in the group. */
    public abstract void setBadgeCount(Integer badgeCount);

    /** Click on the expand control. */
    public abstract void setOkClickListener(View.OnClickListener okClickListener);

    /** Click on the row. */
    public abstract void setCancelClickListener(View.OnClickListener cancelClickListener);

    /**
     * The long-press listener; like the other setters it is only declared here.
     */
    public abstract void setLongClickListener(View.OnLongClickListener longClickListener);
}
