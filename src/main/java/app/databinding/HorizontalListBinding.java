/*
 * Holds an icon, a horizontally scrolling container and a RecyclerView, bound to a ListItemModel
 * and a click listener that a subclass stores through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import call.ListItemModel;

public abstract class HorizontalListBinding extends ViewDataBinding {

    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final HorizontalScrollView scrollView;

    protected ListItemModel viewModel;
    /**
     * The click listener is kept separate from the model, so each can be replaced without touching
     * the other.
     */
    protected View.OnClickListener click;

    protected HorizontalListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , RecyclerView recyclerView
        , HorizontalScrollView scrollView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }
    public abstract void setViewModel(ListItemModel viewModel);
    public abstract void setClick(View.OnClickListener click);

}
