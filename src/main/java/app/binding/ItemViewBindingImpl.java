/*
 * Binds an ItemViewModel's LiveData values onto a RelativeLayout holding four ImageViews and two
 * TextViews, using a bit mask of pending changes. Observers on twelve LiveData slots call
 * onFieldChange, which sets one low bit per slot; setViewModel sets 0x1000 and invalidateAll sets
 * 0x2000, and each then requests a rebind. executeBindings takes and clears the mask under the
 * object lock, re-reads only the values whose masks are hit, and re-registers each LiveData it
 * reads so later changes come back through onFieldChange. Extra branch bits set during that pass
 * decide which further values are read, so the status icon and its visibility are worked out the
 * way nested ?: and || expressions would be.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.viewmodel.ItemViewModel;
import app.linkify.BindingAdapters;
import app.resids.DimenIds;
import app.resids.DrawableIds;

public class ItemViewBindingImpl extends ItemBindingBase2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout root;

  private final ImageView image1;

  private final ImageView image2;

  private final ImageView image3;

  private final TextView text1;

  private final TextView text2;

  private final ImageView image4;

  /**
   * Pending-change mask: bits 0x1 to 0x800 belong to the twelve observed slots, 0x1000 means a new
   * model and 0x2000 a full invalidate. The starting -1 never reaches a bind, because the
   * constructor's invalidateAll overwrites it with 0x2000.
   */
  private long dirtyFlags = -1L;

  public ItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Collects the 7 views of the layout into an array indexed 0 to 6, in the order the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 12 is the number of observable slots, matching localFieldId 0 to 11 handled in onFieldChange
    // and used by updateLiveDataRegistration.
    super(bindingComponent, root, 12);
    this.root = (RelativeLayout)bindings[0];
    // Each view's tag is cleared after lookup so only the root carries the binding tag set by
    // setRootTag.
    this.root.setTag(null);
    this.image1 = (ImageView)bindings[1];
    this.image1.setTag(null);
    this.image2 = (ImageView)bindings[2];
    this.image2.setTag(null);
    this.image3 = (ImageView)bindings[3];
    this.image3.setTag(null);
    this.text1 = (TextView)bindings[4];
    this.text1.setTag(null);
    this.text2 = (TextView)bindings[5];
    this.text2.setTag(null);
    this.image4 = (ImageView)bindings[6];
    this.image4.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so views are filled without waiting for a model change.
    invalidateAll();
  }

  /**
   * Reached through slot 6, which executeBindings registers to isMovable(). Only fieldId 0 marks
   * the value as changed; any other id returns false so no rebind is asked for. Bit 0x40 lies in
   * the 0x3252 and 0x3446 masks, so it reruns the status icon and status visibility.
   */
  private boolean onChangeViewModelImageUrl(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      // The mask is written from observer callbacks and read then cleared in executeBindings, both
      // under this lock, so no change is lost between them.
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 8, registered to getLabel(); bit 0x100 reruns only the text2 text block
   * (mask 0x3100).
   */
  private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 2, registered to isLiked(); bit 0x4 lies in mask 0x3446, so the
   * liked-or-marked chain and image4 visibility are recomputed.
   */
  private boolean onChangeViewModelCaption(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 0, registered to getTitle(); bit 0x1 reruns the content description of
   * image2 and image4 (mask 0x3001).
   */
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 7, registered to getImageUrl(); bit 0x80 reloads image1 and image3 (mask
   * 0x3080).
   */
  private boolean onChangeViewModelActive(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 11, registered to getDescription(); bit 0x800 resets the text of text1
   * (mask 0x3800).
   */
  private boolean onChangeViewModelPinned(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 10, registered to isStatusVisible(); bit 0x400 lies in mask 0x3446 and so
   * recomputes image4 visibility.
   */
  private boolean onChangeViewModelLiked(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 9, registered to isExpanded(); bit 0x200 lies in masks 0x3200 and 0x3252,
   * covering image1 visibility and the image4 drawable.
   */
  private boolean onChangeViewModelExpanded(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 5, registered to isLabelVisible(); bit 0x20 reruns text2 visibility (mask
   * 0x3020).
   */
  private boolean onChangeViewModelSelected(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 3, registered to isDescriptionVisible(); bit 0x8 reruns text1 visibility
   * (mask 0x3008).
   */
  private boolean onChangeViewModelIconVisible(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 1, registered to isMarked(); bit 0x2 lies in masks 0x3252 and 0x3446, as
   * marked feeds both the image4 drawable and its visibility.
   */
  private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached through slot 4, registered to isActive(); bit 0x10 lies in masks 0x3010 and 0x3252,
   * covering image2 and image3 visibility and the image4 drawable.
   */
  private boolean onChangeViewModelBadge(androidx.lifecycle.MutableLiveData observable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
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
        // Assigns rather than ORs, since 0x2000 is inside every 0x3xxx block mask and so already
        // forces every block; it is also the only bit that triggers the scale-type block.
        dirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes an observer callback by slot number to the handler owning that slot's bit; a slot
    // outside 0 to 11 returns false and asks for no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelCaption((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelIconVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelBadge((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelImageUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 7 :
        return onChangeViewModelActive((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 8 :
        return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 9 :
        return onChangeViewModelExpanded((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 10 :
        return onChangeViewModelLiked((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 11 :
        return onChangeViewModelPinned((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 36 is accepted, and the value is cast to ItemViewModel, so a wrong type
    // throws ClassCastException; any other id returns false and leaves the binding unchanged.
    boolean variableSet = true;
    if (36 == variableId) {
      setViewModel((ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The model may be null; executeBindings then leaves every LiveData null, so every Boolean
   * unboxes to false and every string is null.
   */
  public void setViewModel(@Nullable ItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x1000 is part of every 0x3xxx mask, so swapping the model rereads and re-registers every
      // slot.
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Works on a local snapshot and zeroes the field at once, so a change arriving mid-pass sets
    // fresh bits and causes another pass; branch bits added below go into this local copy only.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once so the whole pass uses one model even if setViewModel runs concurrently.
    ItemViewModel viewModel = this.viewModel;
    LiveData<String> viewModelTitle = null;
    String viewModelTitleGetValue = null;
    LiveData<Boolean> viewModelLiked = null;
    boolean viewModelLikedUnboxed = false;
    boolean viewModelVertical = false;
    float image1Spacing = 0f;
    float image3Spacing = 0f;
    float image4Spacing = 0f;
    LiveData<Boolean> viewModelDescriptionVisible = null;
    boolean viewModelDescriptionVisibleUnboxed = false;
    int text1Visibility = 0;
    LiveData<Boolean> viewModelActive = null;
    boolean viewModelActiveUnboxed = false;
    int activeVisibility = 0;
    LiveData<Boolean> viewModelLabelVisible = null;
    boolean viewModelLabelVisibleUnboxed = false;
    int text2Visibility = 0;
    LiveData<String> viewModelImageUrl = null;
    String viewModelImageUrlGetValue = null;
    LiveData<String> viewModelLabel = null;
    String viewModelLabelGetValue = null;
    LiveData<Boolean> viewModelExpanded = null;
    Boolean viewModelExpandedGetValue = null;
    boolean viewModelExpandedUnboxed = false;
    int image1Visibility = 0;
    LiveData<String> viewModelDescription = null;
    String viewModelDescriptionGetValue = null;
    LiveData<Boolean> viewModelMarked = null;
    Boolean viewModelMarkedGetValue = null;
    boolean viewModelMarkedUnboxed = false;
    boolean likedOrMarked = false;
    LiveData<Boolean> viewModelMovable = null;
    Boolean viewModelMovableGetValue = null;
    boolean viewModelMovableUnboxed = false;
    boolean likedMarkedOrMovable = false;
    Drawable movableDrawable = null;
    LiveData<Boolean> viewModelStatusVisible = null;
    boolean viewModelStatusVisibleUnboxed = false;
    boolean statusShown = false;
    int image4Visibility = 0;
    Drawable markedDrawable = null;
    Drawable expandedDrawable = null;
    Drawable image4Drawable = null;

    // 0x3fff covers all twelve slot bits plus 0x1000 and 0x2000; if none is set, only the
    // branch-bit sections below can run, and they find nothing set.
    if ((dirtyFlags & 0x3fffL) != 0) {

        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Points slot 0 at the current LiveData, so a replaced model's old LiveData stops
                // driving this binding.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // Mask 0x3446 joins liked (0x4), marked (0x2), movable (0x40) and status visibility
        // (0x400), as all four feed the image4 visibility chain that starts here.
        if ((dirtyFlags & 0x3446L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liked
                    viewModelLiked = viewModel.isLiked();
                }
                updateLiveDataRegistration(2, viewModelLiked);

                // read safeUnbox(viewModel.liked.getValue())
                viewModelLikedUnboxed = ViewDataBinding.safeUnbox(viewModelLiked != null ? viewModelLiked.getValue() : null);
            // Records liked as 0x800000 or 0x400000; only 0x400000 is used later, to read marked,
            // so marked is evaluated only when liked is false, as with ||.
            if((dirtyFlags & 0x3446L) != 0) {
                if(viewModelLikedUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // isVertical() is a plain getter, not LiveData, so it is reread only on a new model or a
        // full invalidate (mask 0x3000).
        if ((dirtyFlags & 0x3000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVertical()
                    viewModelVertical = viewModel.isVertical();
                }
            if((dirtyFlags & 0x3000L) != 0) {
                if(viewModelVertical) {
                        dirtyFlags |= 0x2080008000L;
                }
                else {
                        dirtyFlags |= 0x1040004000L;
                }
            }

                // vertical items get no spacing
                image3Spacing = viewModelVertical ? 0f : image3.getResources().getDimension(DimenIds.itemSpacing);
                // All three images get the same itemSpacing dimension when not vertical, read from
                // each view's own Resources.
                image4Spacing = viewModelVertical ? 0f : image4.getResources().getDimension(DimenIds.itemSpacing);
                image1Spacing = viewModelVertical ? 0f : image1.getResources().getDimension(DimenIds.itemSpacing);
        }
        // safeUnbox turns a null LiveData or null value into false, so text1 is GONE until the
        // value is true.
        if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDescriptionVisible()
                    viewModelDescriptionVisible = viewModel.isDescriptionVisible();
                }
                updateLiveDataRegistration(3, viewModelDescriptionVisible);

                viewModelDescriptionVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelDescriptionVisible != null ? viewModelDescriptionVisible.getValue() : null);
            if((dirtyFlags & 0x3008L) != 0) {
                if(viewModelDescriptionVisibleUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                text1Visibility = viewModelDescriptionVisibleUnboxed ? View.VISIBLE : View.GONE;
        }
        // Mask 0x3252 adds marked, movable and expanded bits to active, because the image4
        // drawable depends on all four; any of them changing reruns this block.
        if ((dirtyFlags & 0x3252L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isActive()
                    viewModelActive = viewModel.isActive();
                }
                updateLiveDataRegistration(4, viewModelActive);

                viewModelActiveUnboxed = ViewDataBinding.safeUnbox(viewModelActive != null ? viewModelActive.getValue() : null);
            // Bit 0x10000 records active as false, meaning the drawable falls through to the
            // expanded case; later steps read expanded and pick the next drawable only when it is
            // set.
            if((dirtyFlags & 0x3252L) != 0) {
                if(viewModelActiveUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // The narrower mask 0x3010 limits the image2 and image3 visibility work to an active
            // change, a new model or an invalidate.
            if((dirtyFlags & 0x3010L) != 0) {
                if(viewModelActiveUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3010L) != 0) {
                activeVisibility = viewModelActiveUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLabelVisible()
                    viewModelLabelVisible = viewModel.isLabelVisible();
                }
                updateLiveDataRegistration(5, viewModelLabelVisible);

                viewModelLabelVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelLabelVisible != null ? viewModelLabelVisible.getValue() : null);
            if((dirtyFlags & 0x3020L) != 0) {
                if(viewModelLabelVisibleUnboxed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }

                text2Visibility = viewModelLabelVisibleUnboxed ? View.VISIBLE : View.GONE;
        }
        // One image URL feeds two views: loadImage on image1 and loadThumbnail on image3.
        if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateLiveDataRegistration(7, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateLiveDataRegistration(8, viewModelLabel);

                if (viewModelLabel != null) {
                    viewModelLabelGetValue = viewModelLabel.getValue();
                }
        }
        // Expanded drives image1 visibility directly and is the second link of the image4 drawable
        // chain.
        if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpanded()
                    viewModelExpanded = viewModel.isExpanded();
                }
                updateLiveDataRegistration(9, viewModelExpanded);

                if (viewModelExpanded != null) {
                    viewModelExpandedGetValue = viewModelExpanded.getValue();
                }

                viewModelExpandedUnboxed = ViewDataBinding.safeUnbox(viewModelExpandedGetValue);
            // The expanded branch bits are set only when active is false (0x10000); 0x4000000,
            // expanded false, later allows marked to be read for the drawable.
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelExpandedUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3200L) != 0) {
                if(viewModelExpandedUnboxed) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                image1Visibility = viewModelExpandedUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(11, viewModelDescription);

                if (viewModelDescription != null) {
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
        }
    }
    // Handles the case where only a chain bit was dirty, for example marked (0x2): the active
    // block ran but the expanded block (mask 0x3200) did not, so expanded is read here when active
    // is false, and marked when liked is false.
    if ((dirtyFlags & 0x410000L) != 0) {

        if((dirtyFlags & 0x400000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMarked()
                    viewModelMarked = viewModel.isMarked();
                }
                updateLiveDataRegistration(1, viewModelMarked);

                if (viewModelMarked != null) {
                    viewModelMarkedGetValue = viewModelMarked.getValue();
                }

                viewModelMarkedUnboxed = ViewDataBinding.safeUnbox(viewModelMarkedGetValue);
            // Sets the marked branch bits only when expanded is false; 0x40000000000, marked
            // false, is what lets the movable drawable be chosen.
            if((dirtyFlags & 0x4000000L) != 0) {
                if(viewModelMarkedUnboxed) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        }
        if((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpanded()
                    viewModelExpanded = viewModel.isExpanded();
                }
                updateLiveDataRegistration(9, viewModelExpanded);

                if (viewModelExpanded != null) {
                    viewModelExpandedGetValue = viewModelExpanded.getValue();
                }

                viewModelExpandedUnboxed = ViewDataBinding.safeUnbox(viewModelExpandedGetValue);
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelExpandedUnboxed) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3200L) != 0) {
                if(viewModelExpandedUnboxed) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
    }
    // liked || marked, with marked still false whenever it was skipped because liked was true;
    // 0x10000000 then records the false case so movable is read next.
    if ((dirtyFlags & 0x3446L) != 0) {

            likedOrMarked = viewModelLikedUnboxed || viewModelMarkedUnboxed;
        if((dirtyFlags & 0x3446L) != 0) {
            if(likedOrMarked) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
    }
    // Reads marked for the drawable chain when expanded is false, and movable when liked-or-marked
    // is false, so each value is read only if an earlier condition lets it matter.
    if ((dirtyFlags & 0x14000000L) != 0) {

        if((dirtyFlags & 0x4000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMarked()
                    viewModelMarked = viewModel.isMarked();
                }
                updateLiveDataRegistration(1, viewModelMarked);

                if (viewModelMarked != null) {
                    viewModelMarkedGetValue = viewModelMarked.getValue();
                }

                viewModelMarkedUnboxed = ViewDataBinding.safeUnbox(viewModelMarkedGetValue);
            if((dirtyFlags & 0x4000000L) != 0) {
                if(viewModelMarkedUnboxed) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        }
        // Movable is needed here for the visibility chain; its drawable bits are set only if
        // marked is also false.
        if((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMovable()
                    viewModelMovable = viewModel.isMovable();
                }
                updateLiveDataRegistration(6, viewModelMovable);

                if (viewModelMovable != null) {
                    viewModelMovableGetValue = viewModelMovable.getValue();
                }

                viewModelMovableUnboxed = ViewDataBinding.safeUnbox(viewModelMovableGetValue);
            if((dirtyFlags & 0x40000000000L) != 0) {
                if(viewModelMovableUnboxed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
    }
    // Third link of the || chain; if still false, 0x4000000000 asks for the status-visible value.
    if ((dirtyFlags & 0x3446L) != 0) {

            likedMarkedOrMovable = likedOrMarked || viewModelMovableUnboxed;
        if((dirtyFlags & 0x3446L) != 0) {
            if(likedMarkedOrMovable) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }
    }
    // The last drawable link: with marked false, movable picks movableIcon, otherwise fixedIcon,
    // both loaded from image4's context.
    if ((dirtyFlags & 0x40000000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.isMovable()
                viewModelMovable = viewModel.isMovable();
            }
            updateLiveDataRegistration(6, viewModelMovable);

            if (viewModelMovable != null) {
                viewModelMovableGetValue = viewModelMovable.getValue();
            }

            viewModelMovableUnboxed = ViewDataBinding.safeUnbox(viewModelMovableGetValue);
        if((dirtyFlags & 0x40000000000L) != 0) {
            if(viewModelMovableUnboxed) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }

            movableDrawable = viewModelMovableUnboxed ? AppCompatResources.getDrawable(image4.getContext(), DrawableIds.movableIcon) : AppCompatResources.getDrawable(image4.getContext(), DrawableIds.fixedIcon);
    }
    // Slot 10 is read and registered only when liked, marked and movable are all false; otherwise
    // its value is not needed and stays false.
    if ((dirtyFlags & 0x4000000000L) != 0) {

            if (viewModel != null) {
                // read viewModel.isStatusVisible()
                viewModelStatusVisible = viewModel.isStatusVisible();
            }
            updateLiveDataRegistration(10, viewModelStatusVisible);

            viewModelStatusVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelStatusVisible != null ? viewModelStatusVisible.getValue() : null);
    }
    if ((dirtyFlags & 0x3446L) != 0) {

            // Example: liked false, marked false, movable true gives likedMarkedOrMovable true, so
            // status visibility is never read and image4 is VISIBLE.
            statusShown = likedMarkedOrMovable || viewModelStatusVisibleUnboxed;
        if((dirtyFlags & 0x3446L) != 0) {
            if(statusShown) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
        }

            image4Visibility = statusShown ? View.VISIBLE : View.GONE;
    }
    // status icon: active, then expanded, then marked, then movable/fixed
    if ((dirtyFlags & 0x4000000L) != 0) {
            // Built from the end of the chain backward. Example: active false, expanded false,
            // marked true sets 0x10000 and 0x4000000, so markedDrawable is markedIcon and passes
            // up unchanged to image4Drawable.
            markedDrawable = viewModelMarkedUnboxed ? AppCompatResources.getDrawable(image4.getContext(), DrawableIds.markedIcon) : movableDrawable;
    }
    if ((dirtyFlags & 0x10000L) != 0) {
            // Only computed when active is false; when active is true this stays null and is not
            // used.
            expandedDrawable = viewModelExpandedUnboxed ? AppCompatResources.getDrawable(image4.getContext(), DrawableIds.expandedIcon) : markedDrawable;
    }
    if ((dirtyFlags & 0x3252L) != 0) {
            // With a null model every flag unboxes to false, so the chain ends at fixedIcon.
            image4Drawable = viewModelActiveUnboxed ? AppCompatResources.getDrawable(image4.getContext(), DrawableIds.activeIcon) : expandedDrawable;
    }
    // batch finished
    if ((dirtyFlags & 0x3000L) != 0) {

            // Spacing values come from the vertical block and are applied only when that block ran
            // (mask 0x3000).
            BindingAdapters.setSpacing(this.image1, image1Spacing);
            BindingAdapters.setSpacing(this.image3, image3Spacing);
            BindingAdapters.setSpacing(this.image4, image4Spacing);
    }
    if ((dirtyFlags & 0x3080L) != 0) {

            // A null URL is passed through as is when the LiveData or its value is null.
            BindingAdapters.loadImage(this.image1, viewModelImageUrlGetValue);
            BindingAdapters.loadThumbnail(this.image3, viewModelImageUrlGetValue);
    }
    if ((dirtyFlags & 0x3200L) != 0) {

            this.image1.setVisibility(image1Visibility);
    }
    if ((dirtyFlags & 0x2000L) != 0) {

            // CENTER_CROP is a fixed value, so it is applied only on a full invalidate, not on a
            // model change.
            BindingAdapters.setScaleType(this.image1, ImageView.ScaleType.CENTER_CROP);
            BindingAdapters.setScaleType(this.image3, ImageView.ScaleType.CENTER_CROP);
    }
    if ((dirtyFlags & 0x3001L) != 0) {
        // setContentDescription needs API level 4, so the title is only set as a content
        // description on builds at or above it.
        if(getBuildSdkInt() >= 4) {

                this.image2.setContentDescription(viewModelTitleGetValue);
                this.image4.setContentDescription(viewModelTitleGetValue);
        }
    }
    if ((dirtyFlags & 0x3010L) != 0) {

            // image2 and image3 share the active-derived visibility.
            this.image2.setVisibility(activeVisibility);
            this.image3.setVisibility(activeVisibility);
    }
    if ((dirtyFlags & 0x3008L) != 0) {

            this.text1.setVisibility(text1Visibility);
    }
    if ((dirtyFlags & 0x3800L) != 0) {

            // Description text is set even while text1 is GONE, so it is current when the
            // visibility flag turns true.
            TextViewBindingAdapter.setText(this.text1, viewModelDescriptionGetValue);
    }
    if ((dirtyFlags & 0x3020L) != 0) {

            this.text2.setVisibility(text2Visibility);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

            TextViewBindingAdapter.setText(this.text2, viewModelLabelGetValue);
    }
    if ((dirtyFlags & 0x3252L) != 0) {

            // Applied whenever any chain input changed; this is the only place image4's drawable
            // is set.
            ImageViewBindingAdapter.setImageDrawable(this.image4, image4Drawable);
    }
    if ((dirtyFlags & 0x3446L) != 0) {

            // Visibility follows liked || marked || movable || status visible; all false, as with
            // a null model, makes image4 GONE.
            this.image4.setVisibility(image4Visibility);
    }
  }
}
