/*
 * Abstract base for an item binding. Its constructor receives five views that have already been
 * looked up and exposes them as public final fields. The protected count, list model and presenter
 * fields are left to subclass setters, as FilterListBinding does.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.call.CallPresenter;
import app.call.ListViewModel;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final View divider;

    public final ImageView icon;

    public final ConstraintLayout content;

    public final LinearLayout footer;

    public final NestedScrollView scrollView;

    protected Integer mCount;

    protected ListViewModel mItemModel;

    protected CallPresenter mItemPresenter;

    /**
     * Only stores the given views. Clearing tags, creating listeners and starting the first bind
     * are left to the subclass constructor.
     */
    protected BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView icon, ConstraintLayout content, LinearLayout footer, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.content = content;
        this.footer = footer;
        this.scrollView = scrollView;
    }

}
