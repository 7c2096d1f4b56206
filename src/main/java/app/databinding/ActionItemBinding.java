/*
 * Binds one action row, made of an icon, a title and a subtitle inside a clickable RelativeLayout,
 * to five variables: an ActionHandler, title, icon, subtitle and an active flag. Each setter
 * stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, then touches only the views whose inputs changed. A click on the root
 * goes through the shared click callback to onClick, which runs the current handler. The
 * dirtyFlags word, guarded by the binding's own lock, is the only state the setters and the
 * binding pass share.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import actions.ActionHandler;
import callback.BindingClickListener;

public class ActionItemBinding extends RowBindingBase implements BindingClickListener.Listener {

    /**
     * With no included layouts and no id-mapped views, mapBindings finds all four views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout mboundView0;
    /**
     * One listener object is created per binding and reused; it forwards every root click to
     * onClick with source id 1.
     */
    private final View.OnClickListener mCallback1;

    // dirty bits: 0x1 actionHandler, 0x2 title, 0x4 icon, 0x8 subtitle, 0x10 active, 0x20 all
    private long dirtyFlags = -1;

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: index 0 is the root layout, and indexes 1 to 3 are the icon and
        // the two text views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view has been found, so the binding tag does not
        // remain on the view.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // This must run last, after every view and mCallback1 are assigned, because the first
        // binding pass reads all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial value of -1 that the field holds
        // before invalidateAll runs.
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
            // Bit 0x20 is part of every mask that executeBindings tests, so setting it alone
            // forces every view and the click listener to be rebound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here (the local field count passed to the base
        // class is 0), so no field change ever triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves every field unchanged.
        if (90 == variableId) {
            setActionHandler((ActionHandler) value);
        }
        else if (138 == variableId) {
            setTitle((java.lang.String) value);
        }
        else if (77 == variableId) {
            setIcon((android.graphics.drawable.Drawable) value);
        }
        else if (147 == variableId) {
            setSubtitle((java.lang.String) value);
        }
        else if (54 == variableId) {
            setActive((java.lang.Boolean) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(Boolean active) {
        // Each setter follows the same order: store the field, set its dirty bit under the lock,
        // notify, then request a rebind. The rebind reads the stored field, so the field must be
        // written first.
        this.mActive = active;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(ActionHandler actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // actionHandler
        ActionHandler actionHandler = mActionHandler;
        // actionHandler != null
        boolean actionHandlerJavaLangObjectNull = false;

        // With no handler set, a click does nothing; sourceId is not checked, because 1 is the
        // only id in use.
        actionHandlerJavaLangObjectNull = (actionHandler) != (null);
        if (actionHandlerJavaLangObjectNull) {
            actionHandler.perform();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleText = mTitle;
        Drawable iconDrawable = mIcon;
        String subtitleText = mSubtitle;
        Boolean activeValue = mActive;
        // 0x22 is the title bit plus the full-rebind bit; the same mask guards where the title is
        // applied below.
        long titleDirty = dirtyFlags & 0x22L;
        int subtitleVisibility = View.GONE;
        boolean activeDefault = true;
        boolean enabled = false;
        int titleVisibility;
        if (titleDirty != 0L) {
            // Null and "" both count as no title, so either one hides the title with GONE; "Call"
            // gives a length of 4 and makes it VISIBLE.
            boolean hasTitle = (titleText != null ? titleText.length() : 0) > 0;
            if (titleDirty != 0L) {
                dirtyFlags |= hasTitle ? 0x800L : 0x400L;
            }
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        } else {
            titleVisibility = View.VISIBLE;
        }
        long iconDirty = dirtyFlags & 0x24L;
        int iconVisibility;
        if (iconDirty != 0L) {
            boolean hasIcon = iconDrawable != null;
            if (iconDirty != 0L) {
                dirtyFlags |= hasIcon ? 0x2000L : 0x1000L;
            }
            // The icon is shown only when the drawable is non-null; a null icon collapses with
            // GONE instead of leaving empty space.
            iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
        } else {
            iconVisibility = View.VISIBLE;
        }
        long subtitleDirty = dirtyFlags & 0x28L;
        if (subtitleDirty != 0L) {
            // Unlike the title, the subtitle starts as GONE and becomes VISIBLE only when it is
            // non-empty; for example, "" stays GONE.
            boolean hasSubtitle = (subtitleText != null ? subtitleText.length() : 0) > 0;
            if (subtitleDirty != 0L) {
                dirtyFlags |= hasSubtitle ? 0x200L : 0x100L;
            }
            if (hasSubtitle) {
                subtitleVisibility = View.VISIBLE;
            }
        } else {
            subtitleVisibility = View.VISIBLE;
        }
        long activeDirty = dirtyFlags & 0x30L;
        boolean activeIsNull;
        if (activeDirty != 0L) {
            activeIsNull = activeValue == null;
            if (activeDirty != 0L) {
                dirtyFlags |= activeIsNull ? 0x80L : 0x40L;
            }
        } else {
            activeIsNull = false;
        }
        // Worked case: active = FALSE gives enabled = false, so the root and both texts are
        // disabled, while the icon is not changed. active = null gives true.
        long enabledDirty = dirtyFlags & 0x30L;
        if (enabledDirty != 0L) {
            // a missing active value counts as enabled
            enabled = !activeIsNull ? activeValue.booleanValue() : activeDefault;
        }

        // The icon's visibility is set before its drawable; both come from the same dirty check.
        if ((0x24L & dirtyFlags) != 0L) {
            this.icon.setVisibility(iconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
        // The click listener depends only on the full-rebind bit, so it is attached on the first
        // pass and is not rebound when a single variable changes.
        if ((0x20L & dirtyFlags) != 0L) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (enabledDirty != 0L) {
            this.mboundView0.setEnabled(enabled);
            this.title.setEnabled(enabled);
            this.subtitle.setEnabled(enabled);
        }
        // The title text and its visibility are always written together, from the same snapshot of
        // mTitle.
        if ((dirtyFlags & 0x22L) != 0L) {
            TextViewBindingAdapter.setText(this.title, titleText);
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            this.subtitle.setVisibility(subtitleVisibility);
        }
    }
}
