/*
 * Abstract base for a preview screen binding. It exposes five views received in its constructor as
 * public final fields: the thumbnail image, fragment container, texture view, item list and bottom
 * bar, so callers reach them without lookups. Three protected fields hold the click listener,
 * touch listener and PreviewAdapter variables, and a subclass implements their abstract setters.
 * The binding component, root and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PreviewAdapter;

public abstract class PreviewScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final TextureView previewTexture;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Variable storage for the abstract setters below; nothing in this class reads these fields.
     */
    protected View.OnClickListener mClickListener;
    protected View.OnTouchListener mTouchListener;
    protected PreviewAdapter mAdapter;

    protected PreviewScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnailImage
        , FragmentContainerView fragmentContainer
        , TextureView previewTexture
        , RecyclerView itemList
        , LinearLayout bottomBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.fragmentContainer = fragmentContainer;
        this.previewTexture = previewTexture;
        this.itemList = itemList;
        this.bottomBar = bottomBar;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    public abstract void setTouchListener(@Nullable View.OnTouchListener touchListener);
    public abstract void setAdapter(@Nullable PreviewAdapter adapter);

}
