/*
 * Holds references to a toolbar's root layout, icon and actions container, plus a HeaderModel
 * slot. A subclass supplies the views through the protected constructor, which stores each one as
 * given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.header.HeaderModel;

public abstract class ToolbarBinding extends ViewDataBinding {

    /**
     * Protected and without a setter in this class, so only subclasses read or set it.
     */
    protected HeaderModel headerModel;
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final LinearLayout actionsLayout;

    protected ToolbarBinding(Object component, View view, int localFieldCount, RelativeLayout rootLayout, ImageView iconView, LinearLayout actionsLayout) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionsLayout = actionsLayout;
    }
}
