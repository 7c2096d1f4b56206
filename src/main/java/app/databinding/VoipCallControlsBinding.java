/*
 * Binds a call screen to two view models: a CallGridViewModel drives the avatars, grid items,
 * status text and recording visibility, and a CallControlsViewModel drives the collapse state and
 * the text and overlay sizes. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads and re-registers only
 * the LiveData whose bits are set, derives visibilities and dimensions, and then writes to the
 * views. An included recording layout is bound alongside, so invalidation, the lifecycle owner and
 * pending work are all forwarded to it. Click listeners created once in the constructor route back
 * through onClick to the view models.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dravelin.app.activities.voip.views.GridBoxLayout;

import remoteconfig.ViewBindingAdapters;
import callback.ClickListenerFactory;
import resources.Dimens;
import resources.Ids;
import resources.Layouts;
import viewmodel.CallControlsViewModel;
import viewmodel.CallGridViewModel;

import java.util.List;

public class VoipCallControlsBinding extends CallGridBinding implements ClickListenerFactory.ClickHandler {

   /**
    * Describes the views that mapBindings collects: 11 binding slots in total, with the included
    * recording layout attached under the root (slot 0) and stored in slot 7.
    */
   private static final ViewDataBinding.IncludedLayouts includes;
   /**
    * Maps view ids that carry no binding expressions to their slots, so the two guidelines and the
    * timer still land in slots 8 to 10 of the bindings array.
    */
   private static final SparseIntArray sparseIds;

   static {
      // The count must equal the number of slots the constructor reads, indexes 0 to 10.
      includes = new ViewDataBinding.IncludedLayouts(11);
      includes.setIncludes(0, new String[]{"voip_remote_recording"}, new int[]{7}, new int[]{Layouts.voip_remote_recording});
      sparseIds = new SparseIntArray();
      sparseIds.put(Ids.guideline_primary, 8);
      sparseIds.put(Ids.guideline_secondary, 9);
      sparseIds.put(Ids.call_timer, 10);
   }

   /**
    * Attached to the right avatar during the first full bind; its source id 1 routes it in onClick
    * to the grid view model's right-avatar handler.
    */
   @NonNull
   private final View.OnClickListener onPrimaryClick;

   /**
    * Attached to the left avatar; source id 2 routes it to onLeftAvatarClick.
    */
   @NonNull
   private final View.OnClickListener onSecondaryClick;

   /**
    * Attached to the grid layout; source id 3 routes it to the controls view model's onGridClick.
    */
   @NonNull
   private final View.OnClickListener onTertiaryClick;

   /**
    * Each bit records an input changed since the last bind: bits 1 to 512 belong to LiveData local
    * fields 0 to 9, 1024, 2048 and 4096 to the three setters, and 8192 to a full invalidation. The
    * initial -1 sets every bit, and the constructor's invalidateAll narrows it to 8192 before any
    * bind runs.
    */
   private long dirtyFlags = -1L;

   /**
    * Casts each slot of the mapped array to its view type, so the indexes must match the slot
    * numbers assigned through includes and sparseIds or the cast fails here.
    */
   private VoipCallControlsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
      super(bindingComponent, root, 10, (Chronometer) bindings[10], (ConstraintLayout) bindings[0], (GridBoxLayout) bindings[6], (Group) bindings[2], (Guideline) bindings[9], (Guideline) bindings[8], (TextView) bindings[3], (ViewStateHolder) bindings[7], (ImageView) bindings[5], (ImageView) bindings[4], (View) bindings[1]);
      // Clears the tags that mapBindings used to locate these bound views.
      this.callLayout.setTag(null);
      this.gridLayout.setTag(null);
      this.callGroup.setTag(null);
      this.statusText.setTag(null);
      // Registers the included recording binding as contained in this one.
      this.setContainedBinding(this.remoteRecording);
      this.leftAvatar.setTag(null);
      this.rightAvatar.setTag(null);
      this.overlay.setTag(null);
      // Stores this binding on the root view so the root can be resolved back to it.
      this.setRootTag(root);
      // The ids 1, 2 and 3 given here are the sourceId values onClick switches on; changing one
      // needs the matching case changed too.
      this.onPrimaryClick = new ClickListenerFactory(this, 1);
      this.onSecondaryClick = new ClickListenerFactory(this, 2);
      this.onTertiaryClick = new ClickListenerFactory(this, 3);
      // Runs last so the first executeBindings sees bit 8192, which is in every mask, and binds
      // every view once.
      this.invalidateAll();
   }

   public VoipCallControlsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
      // Collects the 11 views from the inflated root before the private constructor assigns them.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sparseIds));
   }

   /**
    * Each handler reacts only to fieldId 0, a change of the observed object as a whole, by setting
    * its own dirty bit under the lock; any other field id returns false, so no rebind is
    * scheduled. Local field 6 sets bit 64, which feeds the 0x2440 block for the right avatar's
    * enabled state.
    */
   private boolean onRecordingStateChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 64L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 2 sets bit 4, which feeds the 0x2404 block that reloads the grid items.
    */
   private boolean onSpeakerChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 1 sets bit 2, which feeds the 0x2402 block for the right avatar's selected state.
    */
   private boolean onDurationChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 8 sets bit 256, which feeds the 0x2500 block for the left avatar's selected
    * state.
    */
   private boolean onVideoChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 256L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 4 sets bit 16, which feeds both the 0x2410 recording visibility block and,
    * through 0x3439, the overlay size.
    */
   private boolean onHasRecordingChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 9 sets bit 512, which feeds the 0x2600 block that sets the status text.
    */
   private boolean onVisibleChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 512L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 3 sets bit 8, which is in 0x3008 and 0x3439, so the status text size and overlay
    * size are recomputed.
    */
   private boolean onMicChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 5 sets bit 32, which is in 0x3439 and 0x3021, so collapse, layout size and group
    * visibility are recomputed.
    */
   private boolean onCameraChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 32L;

            return true;
         }
      }

      return false;
   }

   /**
    * Local field 0 sets bit 1, which is in 0x3021 and 0x3439, the masks behind the collapsed
    * layout values.
    */
   private boolean onTitleChanged(final androidx.lifecycle.LiveData liveData, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;

            return true;
         }
      }

      return false;
   }

   private boolean onAvatarChanged(final ViewStateHolder binding, final int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 128L;

            return true;
         }
      }

      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      // The own flags are read under the lock, but the included binding is checked after the lock
      // is released.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.remoteRecording.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8192L;
      }

      this.remoteRecording.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.onTitleChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 1:
            return this.onDurationChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 2:
            return this.onSpeakerChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 3:
            return this.onMicChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 4:
            return this.onHasRecordingChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 5:
            return this.onCameraChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 6:
            return this.onRecordingStateChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 7:
            return this.onAvatarChanged((ViewStateHolder) object, fieldId);
         case 8:
            return this.onVideoChanged((androidx.lifecycle.LiveData) object, fieldId);
         case 9:
            return this.onVisibleChanged((androidx.lifecycle.LiveData) object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.remoteRecording.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(final int variableId, @Nullable final Object variable) {
      if (26 == variableId) {
         this.setCallViewModel((CallGridViewModel) variable);
      } else if (80 == variableId) {
         this.setStatusIcon((Integer) variable);
      } else {
         if (31 != variableId) {
            return false;
         }

         this.setControlsViewModel((CallControlsViewModel) variable);
      }

      return true;
   }

   @Override
   public final void onClick(final int sourceId, final View view) {
      switch (sourceId) {
         case 1:
            CallGridViewModel gridViewModel = this.viewModel;
            if (gridViewModel != null) {
               gridViewModel.onRightAvatarClick();
            }
            break;
         case 2:
            gridViewModel = this.viewModel;
            if (gridViewModel != null) {
               gridViewModel.onLeftAvatarClick();
            }
            break;
         case 3:
            CallControlsViewModel controls = this.controlsViewModel;
            if (controls != null) {
               controls.onGridClick();
            }
      }
   }

   public void setCallViewModel(@Nullable final CallGridViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1024 is in the 0x2756 mask, so every LiveData taken from the grid view model is
         // read and re-registered on the next bind, replacing the previous model's registrations.
         this.dirtyFlags |= 1024L;
      }

      this.notifyPropertyChanged(26);
      super.requestRebind();
   }

   public void setControlsViewModel(@Nullable final CallControlsViewModel controlsViewModel) {
      this.controlsViewModel = controlsViewModel;
      synchronized (this) {
         // Bit 4096 is in the 0x3439 and 0x3008 masks, so the collapse, status text size and
         // overlay size are recomputed from the new model.
         this.dirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(31);
      super.requestRebind();
   }

   public void setStatusIcon(@Nullable final Integer statusIcon) {
      this.spanCount = statusIcon;
      synchronized (this) {
         // Bit 2048 is read only by the 0x2800 checks in executeBindings.
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(80);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the flags under the lock means a change arriving while views are
      // written sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The inputs are read into locals once so every view in this pass sees the same models.
      CallGridViewModel viewModel = this.viewModel;
      Integer spanCount = this.spanCount;
      CallControlsViewModel controlsViewModel = this.controlsViewModel;
      boolean isCallRecording;
      List buttons;
      LiveData recordingState;
      Boolean recordingValue;
      boolean rightEnabled;
      boolean leftSelected;
      String title;
      int recordingVisibility;
      // 0x2756 joins the grid LiveData bits (2, 4, 16, 64, 256, 512), the setter bit 1024 and the
      // full-bind bit 8192; if none is set, every value below keeps its default.
      if ((dirtyFlags & 0x2756L) != 0L) {
         // Example: after setCallViewModel only bit 1024 is set, and 1024 & 0x2402 is nonzero, so
         // this block runs; a change on local field 2 alone (bit 4) skips it.
         if ((dirtyFlags & 0x2402L) != 0L) {
            LiveData callStatusText;
            if (viewModel != null) {
               callStatusText = viewModel.getRightAvatarSelected();
            } else {
               callStatusText = null;
            }

            // Registering under local field 1 means later changes to this LiveData reach
            // onFieldChange with id 1, which sets bit 2 and reruns this block.
            this.updateLiveDataRegistration(1, callStatusText);
            // safeUnbox turns a missing LiveData or a null value into false, so the right avatar
            // is then unselected.
            isCallRecording = ViewDataBinding.safeUnbox(callStatusText != null ? (Boolean) callStatusText.getValue() : null);
         } else {
            isCallRecording = false;
         }

         if ((dirtyFlags & 0x2404L) != 0L) {
            LiveData hasRecording;
            if (viewModel != null) {
               hasRecording = viewModel.getGridItems();
            } else {
               hasRecording = null;
            }

            this.updateLiveDataRegistration(2, hasRecording);
            if (hasRecording != null) {
               buttons = (List) hasRecording.getValue();
            } else {
               buttons = null;
            }
         } else {
            buttons = null;
         }

         if ((dirtyFlags & 0x2410L) != 0L) {
            if (viewModel != null) {
               recordingState = viewModel.getRecordingVisible();
            } else {
               recordingState = null;
            }

            this.updateLiveDataRegistration(4, recordingState);
            if (recordingState != null) {
               recordingValue = (Boolean) recordingState.getValue();
            } else {
               recordingValue = null;
            }

            boolean recording = ViewDataBinding.safeUnbox(recordingValue);
            if ((dirtyFlags & 0x10000L) != 0L) {
               if (recording) {
                  dirtyFlags |= 0x2000000L;
               } else {
                  dirtyFlags |= 0x1000000L;
               }
            }

            if ((dirtyFlags & 0x2410L) != 0L) {
               if (recording) {
                  dirtyFlags |= 0x20000000L;
               } else {
                  dirtyFlags |= 0x10000000L;
               }
            }

            // 8 and 0 are View.GONE and View.VISIBLE, so the recording layout shows only when the
            // value is true; a null value unboxes to false and hides it.
            if (!recording) {
               recordingVisibility = 8;
            } else {
               recordingVisibility = 0;
            }
         } else {
            recordingState = null;
            recordingValue = null;
            recordingVisibility = 0;
         }

         if ((dirtyFlags & 0x2440L) != 0L) {
            LiveData disabledState;
            if (viewModel != null) {
               disabledState = viewModel.getRightAvatarDisabled();
            } else {
               disabledState = null;
            }

            this.updateLiveDataRegistration(6, disabledState);
            // A missing disabled value unboxes to false, so the right avatar defaults to enabled;
            // when this block is skipped, rightEnabled stays false but is not applied, because the
            // 0x2440 write check fails too.
            rightEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(disabledState != null ? (Boolean) disabledState.getValue() : null));
         } else {
            rightEnabled = false;
         }

         if ((dirtyFlags & 0x2500L) != 0L) {
            LiveData isEnlarged;
            if (viewModel != null) {
               isEnlarged = viewModel.getLeftAvatarSelected();
            } else {
               isEnlarged = null;
            }

            this.updateLiveDataRegistration(8, isEnlarged);
            leftSelected = ViewDataBinding.safeUnbox(isEnlarged != null ? (Boolean) isEnlarged.getValue() : null);
         } else {
            leftSelected = false;
         }

         if ((dirtyFlags & 0x2600L) != 0L) {
            LiveData statusTextValue;
            if (viewModel != null) {
               statusTextValue = viewModel.getStatusText();
            } else {
               statusTextValue = null;
            }

            this.updateLiveDataRegistration(9, statusTextValue);
            if (statusTextValue != null) {
               title = (String) statusTextValue.getValue();
            } else {
               title = null;
            }
         } else {
            title = null;
         }
      } else {
         title = null;
         buttons = null;
         recordingState = null;
         recordingValue = null;
         isCallRecording = false;
         rightEnabled = false;
         leftSelected = false;
         recordingVisibility = 0;
      }

      // A null value unboxes to 0, and the result is applied only under the same 0x2800 mask.
      int iconRes = (dirtyFlags & 0x2800L) != 0L ? ViewDataBinding.safeUnbox(spanCount) : 0;
      LiveData statusRaisedData;
      Boolean statusRaisedValue;
      float statusTextSize;
      boolean groupHidden;
      boolean statusRaised;
      // 0x3439 covers bits 1, 8, 16, 32, 1024, 4096 and 8192, every input to the collapse, status
      // and overlay values.
      if ((dirtyFlags & 0x3439L) != 0L) {
         // Only bit 8, the controls model bit 4096 or the full-bind bit 8192 requires reading
         // statusRaised here.
         long statusFlags = dirtyFlags & 0x3008L;
         if (statusFlags != 0L) {
            if (controlsViewModel != null) {
               statusRaisedData = controlsViewModel.getStatusRaised();
            } else {
               statusRaisedData = null;
            }

            this.updateLiveDataRegistration(3, statusRaisedData);
            if (statusRaisedData != null) {
               statusRaisedValue = (Boolean) statusRaisedData.getValue();
            } else {
               statusRaisedValue = null;
            }

            statusRaised = ViewDataBinding.safeUnbox(statusRaisedValue);
            if (statusFlags != 0L) {
               dirtyFlags |= statusRaised ? 134217728L : 67108864L;
            }

            // A raised status uses status_raised_size for the text, otherwise collapsed_size.
            if (statusRaised) {
               statusTextSize = this.statusText.getResources().getDimension(Dimens.status_raised_size);
            } else {
               statusTextSize = this.statusText.getResources().getDimension(Dimens.collapsed_size);
            }
         } else {
            statusRaisedValue = null;
            statusRaisedData = null;
            statusTextSize = 0.0F;
            statusRaised = false;
         }

         LiveData isMicActive;
         if (controlsViewModel != null) {
            isMicActive = controlsViewModel.getGroupHidden();
         } else {
            isMicActive = null;
         }

         this.updateLiveDataRegistration(5, isMicActive);
         groupHidden = ViewDataBinding.safeUnbox(isMicActive != null ? (Boolean) isMicActive.getValue() : null);
         // The branch bit decides which reads follow: 0x40000000 when groupHidden is false, which
         // lets getGroupCollapsed be read next, or 0x80000000 when it is true.
         dirtyFlags = (dirtyFlags & 0x3439L) != 0L ? dirtyFlags | (groupHidden ? 2147483648L : 1073741824L) : dirtyFlags;
      } else {
         statusRaisedValue = null;
         statusRaisedData = null;
         statusTextSize = 0.0F;
         groupHidden = false;
         statusRaised = false;
      }

      boolean collapsed;
      // getGroupCollapsed is read only when groupHidden is false, so collapsed works out as
      // groupHidden or groupCollapsed. Example: groupHidden true skips this read, and the next
      // block forces collapsed to true.
      if ((dirtyFlags & 0x40000000L) != 0L) {
         LiveData isCameraActive;
         if (controlsViewModel != null) {
            isCameraActive = controlsViewModel.getGroupCollapsed();
         } else {
            isCameraActive = null;
         }

         this.updateLiveDataRegistration(0, isCameraActive);
         collapsed = ViewDataBinding.safeUnbox(isCameraActive != null ? (Boolean) isCameraActive.getValue() : null);
      } else {
         collapsed = false;
      }

      float layoutSize;
      float layoutSpacing;
      int groupVisibility;
      if ((dirtyFlags & 0x3439L) != 0L) {
         if (groupHidden) {
            collapsed = true;
         }

         if ((dirtyFlags & 0x3021L) != 0L) {
            dirtyFlags |= collapsed ? 8945664L : 4472832L;
         }

         if ((dirtyFlags & 0x3439L) != 0L) {
            // 0x100000, set when not collapsed, is what lets the next block read statusRaised
            // again.
            dirtyFlags |= collapsed ? 2097152L : 1048576L;
         }

         if ((dirtyFlags & 0x3021L) != 0L) {
            // Collapsed uses collapsed_size for both size and spacing, expanded uses layout_size
            // and layout_spacing, and the group is hidden (8) only when collapsed.
            layoutSize = collapsed ? this.callLayout.getResources().getDimension(Dimens.collapsed_size) : this.callLayout.getResources().getDimension(Dimens.layout_size);
            if (collapsed) {
               layoutSpacing = this.callLayout.getResources().getDimension(Dimens.collapsed_size);
            } else {
               layoutSpacing = this.callLayout.getResources().getDimension(Dimens.layout_spacing);
            }

            groupVisibility = collapsed ? 8 : 0;
         } else {
            layoutSpacing = 0.0F;
            layoutSize = 0.0F;
            groupVisibility = 0;
         }
      } else {
         layoutSpacing = 0.0F;
         layoutSize = 0.0F;
         groupVisibility = 0;
         collapsed = false;
      }

      // When not collapsed, statusRaised is read again, falling back to the earlier value if no
      // LiveData exists, so it reflects the model even when no bit in 0x3008 was set.
      if ((dirtyFlags & 0x100000L) != 0L) {
         if (controlsViewModel != null) {
            statusRaisedData = controlsViewModel.getStatusRaised();
         }

         this.updateLiveDataRegistration(3, statusRaisedData);
         statusRaised = ViewDataBinding.safeUnbox(statusRaisedData != null ? (Boolean) statusRaisedData.getValue() : statusRaisedValue);
         if ((dirtyFlags & 0x3008L) != 0L) {
            dirtyFlags |= statusRaised ? 134217728L : 67108864L;
         }
      }

      long overlayFlags = dirtyFlags & 0x3439L;
      if (overlayFlags != 0L) {
         // A collapsed layout counts as raised. Example: groupHidden true makes collapsed true,
         // then statusRaised true, and the overlay gets collapsed_size.
         if (collapsed) {
            statusRaised = true;
         }

         if (overlayFlags != 0L) {
            if (statusRaised) {
               dirtyFlags |= 0x20000L;
            } else {
               // 0x10000 marks the not-raised case, the only case in which the recording value is
               // needed for the overlay size.
               dirtyFlags |= 0x10000L;
            }
         }
      } else {
         statusRaised = false;
      }

      long idleFlags = dirtyFlags & 0x10000L;
      float overlayIdleSize;
      if (idleFlags != 0L) {
         if (viewModel != null) {
            recordingState = viewModel.getRecordingVisible();
         }

         this.updateLiveDataRegistration(4, recordingState);
         boolean recording = ViewDataBinding.safeUnbox(recordingState != null ? (Boolean) recordingState.getValue() : recordingValue);
         if (idleFlags != 0L) {
            if (recording) {
               dirtyFlags |= 0x2000000L;
            } else {
               dirtyFlags |= 0x1000000L;
            }
         }

         if ((dirtyFlags & 0x2410L) != 0L) {
            if (recording) {
               dirtyFlags |= 0x20000000L;
            } else {
               dirtyFlags |= 0x10000000L;
            }
         }

         // When not raised, the overlay uses overlay_recording_size while recording and
         // overlay_idle_size otherwise; a null value falls back to the earlier read and then to
         // false.
         overlayIdleSize = this.overlay.getResources().getDimension(recording ? Dimens.overlay_recording_size : Dimens.overlay_idle_size);
      } else {
         overlayIdleSize = 0.0F;
      }

      long overlaySizeFlags = dirtyFlags & 0x3439L;
      float avatarSize = overlaySizeFlags != 0L ? statusRaised ? this.overlay.getResources().getDimension(Dimens.collapsed_size) : overlayIdleSize : 0.0F;
      // Views are written only after every value is computed, each under the mask used to compute
      // it, so a view is touched only when one of its inputs changed.
      if ((dirtyFlags & 0x3021L) != 0L) {
         ViewBindingAdapters.setLayoutDimension(this.callLayout, layoutSize);
         ViewBindingAdapter.setPadding(this.callLayout, layoutSpacing);
         this.callGroup.setVisibility(groupVisibility);
      }

      if ((dirtyFlags & 0x2800L) != 0L) {
         this.callLayout.setVisibility(iconRes);
      }

      // Bit 0x2000 is set only by invalidateAll, so the listeners, centering and boolean attribute
      // are applied once per full bind, not on every data change.
      if ((dirtyFlags & 0x2000L) != 0L) {
         ViewBindingAdapters.setBooleanAttribute(this.callLayout, true);
         this.gridLayout.setCenterContent(true);
         this.gridLayout.setOnClickListener(this.onTertiaryClick);
         this.leftAvatar.setOnClickListener(this.onSecondaryClick);
         this.rightAvatar.setOnClickListener(this.onPrimaryClick);
      }

      if ((dirtyFlags & 0x2404L) != 0L) {
         // grid_item is the layout passed for each entry; with no grid view model a null list is
         // passed.
         ViewBindingAdapters.setItems(this.gridLayout, buttons, Layouts.grid_item);
      }

      if ((dirtyFlags & 0x3008L) != 0L) {
         ViewBindingAdapters.setDimension(this.statusText, statusTextSize);
      }

      if ((dirtyFlags & 0x2600L) != 0L) {
         TextViewBindingAdapter.setText(this.statusText, title);
      }

      if ((dirtyFlags & 0x2410L) != 0L) {
         this.remoteRecording.getRoot().setVisibility(recordingVisibility);
      }

      if ((dirtyFlags & 0x2500L) != 0L) {
         this.leftAvatar.setSelected(leftSelected);
      }

      if ((dirtyFlags & 0x2440L) != 0L) {
         this.rightAvatar.setEnabled(rightEnabled);
      }

      if ((dirtyFlags & 0x2402L) != 0L) {
         this.rightAvatar.setSelected(isCallRecording);
      }

      if (overlaySizeFlags != 0L) {
         ViewBindingAdapters.setDimension(this.overlay, avatarSize);
      }

      // Runs the included recording binding's pending work in the same pass, after this binding's
      // own views are written.
      ViewDataBinding.executeBindingsOn(this.remoteRecording);
   }
}
