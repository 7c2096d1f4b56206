/*
 * Holds the views of a media list layout (background image, RecyclerView, horizontal scroll view,
 * search input and container) as final fields set once in the constructor. It declares setters for
 * three click listeners and a MediaListModel, which implementing subclasses provide. The class
 * itself attaches none of these values to the views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import medialist.MediaListModel;

public abstract class MediaListBinding extends ViewDataBinding {

    public final ImageView backgroundImage;

    public final RecyclerView recyclerView;

    public final HorizontalScrollView scrollView;

    public final EditText searchInput;

    public final LinearLayout container;

    protected android.view.View.OnClickListener listenerPrimary;
    protected android.view.View.OnClickListener listenerSecondary;
    protected android.view.View.OnClickListener listenerTertiary;
    protected MediaListModel listAdapter;

    /**
     * The views are stored exactly as given with no null checks, so a caller must pass them in
     * parameter order; _localFieldCount goes straight to ViewDataBinding.
     */
    protected MediaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , RecyclerView recyclerView
        , HorizontalScrollView scrollView
        , EditText searchInput
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.container = container;
    }

    public abstract void setPrimaryListener(android.view.View.OnClickListener PrimaryListener);

    public abstract void setSecondaryListener(android.view.View.OnClickListener SecondaryListener);

    public abstract void setTertiaryListener(android.view.View.OnClickListener TertiaryListener);

    public abstract void setListAdapter(MediaListModel ListAdapter);
}
