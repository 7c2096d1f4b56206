/*
 * Declares the binding for a layout with an image, a fragment container, a preview texture view, a
 * recycler list and a linear container. Each view is a final field set once in the constructor.
 * Click, touch and playlist view-model variables sit in protected fields, and each is assigned
 * through an abstract setter that a concrete subclass supplies.
 */
package app.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.playlist.PlaylistViewModel;

public abstract class ActivityCameraPreviewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final FragmentContainerView fragmentContainer;

  public final TextureView previewTexture;

  public final RecyclerView recyclerView;

  public final LinearLayout container;

  protected View.OnClickListener clickHandler;

  protected View.OnTouchListener touchHandler;

  protected PlaylistViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field slots from it. Each
   * view argument is stored as given in its matching final field.
   */
  protected ActivityCameraPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, FragmentContainerView fragmentContainer,
      TextureView previewTexture, RecyclerView recyclerView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.fragmentContainer = fragmentContainer;
    this.previewTexture = previewTexture;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setTouchHandler(View.OnTouchListener touchHandler);

  public abstract void setViewModel(PlaylistViewModel viewModel);
}
