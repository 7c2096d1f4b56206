/*
 * Binds one list row, made of a root layout, a title and an icon, to an ItemViewModel, a badge
 * count and a long-click listener. Each setter, and each change of the two observed LiveData
 * values, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock. It reads only the values whose bits are set, re-registers its
 * LiveData observers and pushes the results into the views. A click on the root goes through
 * OnClickListener to _internalCallbackOnClick, which calls onItemClick on whatever view model is
 * current at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.R;
import app.callbacks.OnClickListener;
import app.items.ItemViewModel;

@SuppressWarnings("unchecked")
public class CallItemBinding extends ListItemBaseBinding implements OnClickListener.Listener {
  @Nullable
  private static final IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final ImageView iconView;

  @NonNull
  private final android.view.View.OnClickListener callClickListener;

  /**
   * Bit map of what changed since the last executeBindings: 1 is the title LiveData, 2 the icon
   * LiveData, 4 the long-click listener, 8 the badge count, 16 the view model and 32 a full
   * rebind. The -1 start is overwritten with 32 by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1L;

  public CallItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the inflated root, which the private constructor
    // casts as slot 0 root layout, 1 title and 2 icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private CallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observable local fields, matching the registrations at indexes 0 and 1
    // in executeBindings.
    super(bindingComponent, root, 2);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.iconView = (ImageView) bindings[2];
    this.iconView.setTag(null);
    this.setRootTag(root);
    // Source id 1 is handed back to _internalCallbackOnClick, which ignores it because this row
    // wires only one clickable view.
    this.callClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind is the single bit 32, and every mask tested in executeBindings includes it,
      // so this one bit refreshes every view.
      dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false so the caller knows the variable is not part of this layout; a
    // value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (92 == variableId) {
      setLongClickListener((android.view.View.OnLongClickListener) variable);
    }
    else if (79 == variableId) {
      setBadgeCount((java.lang.Integer) variable);
    }
    else if (36 == variableId) {
      setViewModel((app.items.ItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration: 0 is the title LiveData and 1
    // the icon LiveData. Only fieldId 0 marks a bit; anything else returns false and schedules
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable ItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 16L;
    }
    // Notifies with the same id that setVariable dispatches on, then requests a rebind that
    // executeBindings serves from bit 16.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  public void setBadgeCount(@Nullable java.lang.Integer badgeCount) {
    this.mBadgeCount = badgeCount;
    synchronized(this) {
      dirtyFlags |= 8L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }

  public void setLongClickListener(@Nullable android.view.View.OnLongClickListener longClickListener) {
    this.mLongClickListener = longClickListener;
    synchronized(this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // viewModel
    final ItemViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model set, the click is dropped.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onItemClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set by setters or LiveData while this pass
      // runs are kept for the next pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnLongClickListener longClickListener = mLongClickListener;
    java.lang.Integer badgeCount = mBadgeCount;
    int badgeCountBadge = 0;
    float iconModelIsPhotoDimenItemC = 0f;
    java.lang.String viewModelIcon = null;
    // viewModel
    final ItemViewModel viewModel = mViewModel;
    java.lang.String viewModelTitle = null;
    // viewModel.isSelected()
    boolean viewModelIsSelected = false;
    android.widget.ImageView.ScaleType iconModelIsPhoto = null;
    // viewModel.title
    LiveData viewModelTitle_ = null;
    // viewModel.icon
    LiveData viewModelIcon_ = null;

    // 0x28 is the badge bit 8 plus the full-rebind bit 32; safeUnbox turns a null badge into 0.
    if ((dirtyFlags & 0x28) != 0) {
        // read safeUnbox(badgeCount)
        badgeCountBadge = ViewDataBinding.safeUnbox(badgeCount);
    }
    if ((dirtyFlags & 0x33) != 0) {



        // isSelected is a plain call, not LiveData, so the selection look only refreshes on a new
        // view model or a full rebind (0x30), not when the title or icon changes.
        if ((dirtyFlags & 0x30) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }
            if((dirtyFlags & 0x30) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x280L;
                } else {
                        dirtyFlags |= 0x140L;
                }
            }
            // read viewModel.isSelected() ? 0 : iconView.getResources().getDimension(R.dimen.icon_margin)
            iconModelIsPhotoDimenItemC = viewModelIsSelected ? 0f : iconView.getResources().getDimension(R.dimen.icon_margin);
            // read viewModel.isSelected() ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP
            iconModelIsPhoto = viewModelIsSelected ? android.widget.ImageView.ScaleType.FIT_CENTER : android.widget.ImageView.ScaleType.CENTER_CROP;
        }

        if ((dirtyFlags & 0x31) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle_ = viewModel.getTitle();
                }
            // Re-registering on each pass moves the observer to the current view model's title
            // LiveData; with a null view model it passes null and the old registration is dropped.
            updateLiveDataRegistration(0, viewModelTitle_);


            if (viewModelTitle_ != null) {
                // read viewModel.title.getValue()
                viewModelTitle = (java.lang.String) viewModelTitle_.getValue();
            }
        }
        if ((dirtyFlags & 0x32) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon_ = viewModel.getIconUrl();
                }
            updateLiveDataRegistration(1, viewModelIcon_);


            if (viewModelIcon_ != null) {
                // read viewModel.icon.getValue()
                viewModelIcon = (java.lang.String) viewModelIcon_.getValue();
            }
        }
    }
    // Only a full rebind wires the click listener. It needs no refresh on setViewModel because the
    // callback reads mViewModel at click time.
    if ((dirtyFlags & 0x20) != 0) {

            this.rootLayout.setOnClickListener(callClickListener);
            app.linkify.BindingAdapters.setClickableState(this.rootLayout, true);
    }
    if ((dirtyFlags & 0x24) != 0) {

            this.rootLayout.setOnLongClickListener(longClickListener);
    }
    if ((dirtyFlags & 0x28) != 0) {

            // Example: a null or 0 badge unboxes to 0 and hides the whole row with GONE; a badge
            // of 3 shows it.
            this.rootLayout.setVisibility(badgeCountBadge > 0 ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x31) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
    }
    if ((dirtyFlags & 0x30) != 0) {

            app.linkify.BindingAdapters.setIconMargin(this.iconView, iconModelIsPhotoDimenItemC);
            app.linkify.BindingAdapters.setScaleType(this.iconView, iconModelIsPhoto);
    }
    if ((dirtyFlags & 0x32) != 0) {

            app.linkify.BindingAdapters.setIconUrl(this.iconView, viewModelIcon);
    }
  }

	static {
      // Both are null, so there are no included layouts and no views looked up by id; mapBindings
      // finds all three views through their binding tags.
      INCLUDES = null;
      VIEWS_WITH_IDS = null;
	}
}
