/*
 * Binds a friend detail screen to a FriendViewModel. LiveData values from the model, and from the
 * FriendInfo it currently holds, set texts, images, the presence icon and the visibility of detail
 * rows. Nine listeners supplied from outside are attached to those rows, and the action layout
 * sends its click to the FriendInfo's action handler. Setters, setVariable and onFieldChange only
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, recomputes only the values whose bits are set and writes them to
 * the views; a change in LiveData slot n sets bit 1 << n.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import action.ActionHandler;
import app.linkify.BindingAdapters;
import callback.ClickCallback;
import model.FriendInfo;
import org.linphone.core.ConsolidatedPresence;
import res.Ids;
import res.Layouts;
import res.Strings;
import viewmodel.FriendViewModel;

import java.util.ArrayList;

public class FriendDetailBinding extends SettingsBinding implements ClickCallback.ClickHandler {
   /**
    * No included layouts are mapped, so mapBindings receives null for them.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps views found by id, rather than by binding tag, to their index in the bindings array; the
    * static block fills indices 27 to 33, which the private constructor passes to the superclass.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * Listener for actionLayout that calls back into onClick with id 1; it is installed only in a
    * pass where the 0x400000 full-invalidate bit is set.
    */
   private final android.view.View.OnClickListener mCallback1;
   /**
    * Bitmask of pending work: bits 0 to 11 follow the twelve LiveData slots, 0x100000 the item
    * model, and each of the nine listener setters owns one bit. 0x400000 means rebind everything,
    * because every mask tested in executeBindings includes it. The -1 start value is replaced by
    * invalidateAll in the constructor.
    */
   private long mDirtyFlags = -1L;
   private final RelativeLayout app_mRootView;
   private final LinearLayout detailAppearance;
   private final View detailDeleteTop;
   private final LinearLayout detailDnd;
   private final View detailDndTop;
   private final LinearLayout detailEncryption;
   private final View detailEncryptionBottom;
   private final LinearLayout detailEventsLogs;
   private final View detailEventsLogsBottom;
   private final LinearLayout detailQuality;
   private final View detailQualityBottom;
   private final LinearLayout detailExtra;
   private final View detailExtraBottom;
   private final TextView detailText;
   private final TextView detailText2;
   private final ImageView friendPresenceImage;
   private final TextView friendStatusText;
   private final TextView infoText;
   private final ImageView picture;
   private final LinearLayout secureRow;

   public FriendDetailBinding(DataBindingComponent bindingComponent, View root) {
      // Locates the 34 views of the root layout, by tag or through sViewsWithIds, and hands them
      // as one array to the private constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
   }

   private FriendDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 12 tells the superclass how many observable slots to track, matching slots 0 to 11 in
      // onFieldChange. Each cast assumes the layout puts a view of exactly that type at that
      // index; any other type throws ClassCastException here.
      super(bindingComponent, root, 12, (ImageView)bindings[2], (ImageView)bindings[3], (ScrollView)bindings[32], (TextView)bindings[30],
            (TextView)bindings[33], (LinearLayout)bindings[29], (SwitchCompat)bindings[31], (RelativeLayout)bindings[1],
            (TextView)bindings[7], (LinearLayout)bindings[27], (LinearLayout)bindings[24], (LinearLayout)bindings[26],
            (LinearLayout)bindings[28], (TextView)bindings[25]);
      // The tags used to locate bound views are cleared once each view is held in a field.
      this.avatarImage.setTag((Object)null);
      this.overlayImage.setTag((Object)null);
      this.actionLayout.setTag((Object)null);
      this.app_mRootView = (RelativeLayout)bindings[0];
      this.app_mRootView.setTag((Object)null);
      this.detailAppearance = (LinearLayout)bindings[10];
      this.detailAppearance.setTag((Object)null);
      this.detailDeleteTop = (View)bindings[11];
      this.detailDeleteTop.setTag((Object)null);
      this.detailDnd = (LinearLayout)bindings[12];
      this.detailDnd.setTag((Object)null);
      this.detailDndTop = (View)bindings[13];
      this.detailDndTop.setTag((Object)null);
      this.detailEncryption = (LinearLayout)bindings[14];
      this.detailEncryption.setTag((Object)null);
      this.detailEncryptionBottom = (View)bindings[15];
      this.detailEncryptionBottom.setTag((Object)null);
      this.detailEventsLogs = (LinearLayout)bindings[16];
      this.detailEventsLogs.setTag((Object)null);
      this.detailEventsLogsBottom = (View)bindings[17];
      this.detailEventsLogsBottom.setTag((Object)null);
      this.detailQuality = (LinearLayout)bindings[18];
      this.detailQuality.setTag((Object)null);
      this.detailQualityBottom = (View)bindings[19];
      this.detailQualityBottom.setTag((Object)null);
      this.detailExtra = (LinearLayout)bindings[20];
      this.detailExtra.setTag((Object)null);
      this.detailExtraBottom = (View)bindings[21];
      this.detailExtraBottom.setTag((Object)null);
      this.detailText = (TextView)bindings[22];
      this.detailText.setTag((Object)null);
      this.detailText2 = (TextView)bindings[23];
      this.detailText2.setTag((Object)null);
      this.friendPresenceImage = (ImageView)bindings[4];
      this.friendPresenceImage.setTag((Object)null);
      this.friendStatusText = (TextView)bindings[5];
      this.friendStatusText.setTag((Object)null);
      this.infoText = (TextView)bindings[6];
      this.infoText.setTag((Object)null);
      this.picture = (ImageView)bindings[8];
      this.picture.setTag((Object)null);
      this.secureRow = (LinearLayout)bindings[9];
      this.secureRow.setTag((Object)null);
      this.noteText.setTag((Object)null);
      this.topActionRow.setTag((Object)null);
      this.bottomActionRow.setTag((Object)null);
      this.infoLabel.setTag((Object)null);
      // Stores this binding on the root view so it can be looked up from that view later.
      setRootTag(root);
      // Must be created before invalidateAll, because the first binding pass installs it on
      // actionLayout.
      this.mCallback1 = new ClickCallback(this, 1);
      // Sets only the full-invalidate bit and schedules the first executeBindings pass, which
      // therefore writes every view.
      invalidateAll();
   }

   /**
    * Slot 6 handler. Any fieldId other than 0 is ignored and returns false. For 0 it marks 0x40,
    * so the note LiveData is re-read and both the note text and its visibility are recomputed.
    */
   private boolean onChangeViewModelAvatar(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         // The lock keeps this OR from racing with executeBindings, which reads and clears
         // mDirtyFlags under the same lock.
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 0 handler: bit 0x1 makes the entries list be re-read and secureRow refilled.
    */
   private boolean onChangeViewModelCallState(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 8 handler: bit 0x100 recomputes detailText, either the formatted detail or the empty
    * placeholder.
    */
   private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 256L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 7 handler: bit 0x80 recomputes detailText2 from the second detail value.
    */
   private boolean onChangeViewModelFooter(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 128L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 9 handler: bit 0x200 re-reads the FriendInfo and, through it, the icon, the info text
    * and the icon description.
    */
   private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 512L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 11 handler: bit 0x800 recomputes only the icon description of picture.
    */
   private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2048L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 3 handler: bit 0x8 recomputes the icon resource shown in picture.
    */
   private boolean onChangeViewModelMuted(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 2 handler: bit 0x4 reloads the avatar from the image path.
    */
   private boolean onChangeViewModelPresence(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 10 handler: bit 0x400 recomputes the visibility of the events-logs row and its divider.
    */
   private boolean onChangeViewModelRemoved(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1024L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 1 handler: bit 0x2 refreshes the presence icon and, together with the loaded flag, its
    * visibility.
    */
   private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 5 handler: bit 0x20 refreshes infoText.
    */
   private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Slot 4 handler: bit 0x10 re-reads the loaded flag, which feeds the avatar, overlay, status
    * text, info text, action enablement, note visibility and presence visibility.
    */
   private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData viewModel, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, including bits set only by a listener setter.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Plain assignment rather than OR: earlier bits can be dropped because 0x400000 alone
         // satisfies every mask in executeBindings.
         this.mDirtyFlags = 4194304L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      // Dispatches by slot number, and slot n always reaches the handler that sets bit 1 << n. An
      // unknown slot returns false and marks nothing dirty.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelCallState((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 1:
         return this.onChangeViewModelStatus((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 2:
         return this.onChangeViewModelPresence((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 3:
         return this.onChangeViewModelMuted((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 4:
         return this.onChangeViewModelTitle((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 5:
         return this.onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 6:
         return this.onChangeViewModelAvatar((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 7:
         return this.onChangeViewModelFooter((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 8:
         return this.onChangeViewModelFlag((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 9:
         return this.onChangeViewModelInfo((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 10:
         return this.onChangeViewModelRemoved((androidx.lifecycle.MutableLiveData)observable, fieldId);
      case 11:
         return this.onChangeViewModelLoading((androidx.lifecycle.MutableLiveData)observable, fieldId);
      default:
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Each id here is the one the matching setter passes to notifyPropertyChanged. An id not
      // listed returns false, and a value of the wrong type throws ClassCastException from the
      // cast.
      if(10 == variableId) {
         this.setSecondClickListener((View.OnClickListener)variable);
         return true;
      } else if(132 == variableId) {
         this.setEighthClickListener((View.OnClickListener)variable);
         return true;
      } else if(26 == variableId) {
         this.setThirdClickListener((View.OnClickListener)variable);
         return true;
      } else if(91 == variableId) {
         this.setFourthClickListener((View.OnClickListener)variable);
         return true;
      } else if(1 == variableId) {
         this.setFirstClickListener((View.OnClickListener)variable);
         return true;
      } else if(158 == variableId) {
         this.setNinthClickListener((View.OnClickListener)variable);
         return true;
      } else if(113 == variableId) {
         this.setFifthClickListener((View.OnClickListener)variable);
         return true;
      } else if(130 == variableId) {
         this.setSeventhClickListener((View.OnClickListener)variable);
         return true;
      } else if(154 == variableId) {
         this.setItemModel((FriendViewModel)variable);
         return true;
      } else if(114 == variableId) {
         this.setSixthClickListener((View.OnClickListener)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setFifthClickListener(View.OnClickListener FifthClickListener) {
      // The field is written before the dirty bit is set, so the rebind triggered by the bit reads
      // the new listener.
      this.mFifthClickListener = FifthClickListener;
      synchronized(this) {
         // Bit 0x40000; executeBindings applies this listener to bottomActionRow.
         this.mDirtyFlags |= 262144L;
      }

      this.notifyPropertyChanged(113);
      super.requestRebind();
   }

   @Override
   public void setFirstClickListener(View.OnClickListener FirstClickListener) {
      this.mFirstClickListener = FirstClickListener;
      synchronized(this) {
         // Bit 0x10000; executeBindings applies this listener to detailExtra.
         this.mDirtyFlags |= 65536L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   /**
    * The id argument is not examined, so every callback routed here performs the same action.
    */
   @Override
   public final void onClick(int view, View callbackArg_0) {
      // Reads the current model at click time instead of a value cached by executeBindings, so a
      // click after the model is swapped goes to the new model's FriendInfo.
      FriendViewModel viewModel1 = this.mItemModel;
      // Each step of the chain is checked: model, FriendInfo LiveData, FriendInfo, handler and
      // argument LiveData. If any of them is null, the click does nothing.
      if(viewModel1 != null) {
         LiveData infoLiveData = viewModel1.getFriendInfo();
         if(infoLiveData != null) {
            FriendInfo friendInfo1 = (FriendInfo)infoLiveData.getValue();
            if(friendInfo1 != null) {
               ActionHandler actionHandler1 = friendInfo1.getActionHandler();
               if(actionHandler1 != null) {
                  LiveData generatedSipUriData = friendInfo1.getActionArgument();
                  if(generatedSipUriData != null) {
                     // The argument LiveData's value may itself be null and is passed to the
                     // handler as it is.
                     actionHandler1.handle((String)generatedSipUriData.getValue());
                  }
               }
            }
         }
      }

   }

   @Override
   public void setSecondClickListener(View.OnClickListener SecondClickListener) {
      this.mSecondClickListener = SecondClickListener;
      synchronized(this) {
         // Bit 0x1000; executeBindings applies this listener to detailAppearance.
         this.mDirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public void setThirdClickListener(View.OnClickListener ThirdClickListener) {
      this.mThirdClickListener = ThirdClickListener;
      synchronized(this) {
         // Bit 0x4000; executeBindings applies this listener to detailEventsLogs.
         this.mDirtyFlags |= 16384L;
      }

      this.notifyPropertyChanged(26);
      super.requestRebind();
   }

   @Override
   public void setFourthClickListener(View.OnClickListener FourthClickListener) {
      this.mFourthClickListener = FourthClickListener;
      synchronized(this) {
         // Bit 0x8000; executeBindings applies this listener to topActionRow.
         this.mDirtyFlags |= 32768L;
      }

      this.notifyPropertyChanged(91);
      super.requestRebind();
   }

   @Override
   public void setSixthClickListener(View.OnClickListener SixthClickListener) {
      this.mSixthClickListener = SixthClickListener;
      synchronized(this) {
         // Bit 0x200000; executeBindings applies this listener to detailEncryption.
         this.mDirtyFlags |= 2097152L;
      }

      this.notifyPropertyChanged(114);
      super.requestRebind();
   }

   @Override
   public void setSeventhClickListener(View.OnClickListener SeventhClickListener) {
      this.mSeventhClickListener = SeventhClickListener;
      synchronized(this) {
         // Bit 0x80000; executeBindings applies this listener to avatarImage.
         this.mDirtyFlags |= 524288L;
      }

      this.notifyPropertyChanged(130);
      super.requestRebind();
   }

   @Override
   public void setEighthClickListener(View.OnClickListener EighthClickListener) {
      this.mEighthClickListener = EighthClickListener;
      synchronized(this) {
         // Bit 0x2000; executeBindings applies this listener to detailDnd.
         this.mDirtyFlags |= 8192L;
      }

      this.notifyPropertyChanged(132);
      super.requestRebind();
   }

   @Override
   public void setItemModel(FriendViewModel ItemModel) {
      this.mItemModel = ItemModel;
      synchronized(this) {
         // Bit 0x100000 makes every model LiveData be re-read and re-registered, and every
         // model-derived visibility be recomputed; listener bits are left as they are.
         this.mDirtyFlags |= 1048576L;
      }

      this.notifyPropertyChanged(154);
      super.requestRebind();
   }

   @Override
   public void setNinthClickListener(View.OnClickListener NinthClickListener) {
      this.mNinthClickListener = NinthClickListener;
      synchronized(this) {
         // Bit 0x20000; executeBindings applies this listener to detailQuality.
         this.mDirtyFlags |= 131072L;
      }

      this.notifyPropertyChanged(158);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      int friendStatusTextVisibility = 0;
      long dirtyFlags;
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // being written sets a fresh bit and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // Fields are copied to locals once, so the whole pass works from one consistent set of
      // listeners and one model.
      View.OnClickListener secondClickListener = this.mSecondClickListener;
      View.OnClickListener eighthClickListener = this.mEighthClickListener;
      View.OnClickListener thirdClickListener = this.mThirdClickListener;
      View.OnClickListener fourthClickListener = this.mFourthClickListener;
      View.OnClickListener firstClickListener = this.mFirstClickListener;
      View.OnClickListener ninthClickListener = this.mNinthClickListener;
      View.OnClickListener fifthClickListener = this.mFifthClickListener;
      View.OnClickListener seventhClickListener = this.mSeventhClickListener;
      FriendViewModel viewModel = this.mItemModel;
      View.OnClickListener sixthClickListener = this.mSixthClickListener;
      String detailTextValue = null;
      LiveData presenceData;
      int secondDetailMissing;
      String detailValue;
      int actionLayoutVisibility;
      boolean loaded;
      int detailMissing;
      int iconResource;
      int detailExtraVisibility;
      boolean notLoaded;
      int detailEncryptionVisibility;
      ArrayList entries;
      int detailDndVisibility;
      int iconDescriptionResource;
      int loadedVisibility;
      int detailAppearanceVisibility;
      String imagePath;
      String friendInfoText;
      int detailQualityVisibility;
      ConsolidatedPresence presence;
      String infoLabelText;
      int bottomActionRowVisibility;
      LiveData noteData;
      String secondDetailText;
      String noteValue;
      int detailEventsLogsVisibility;

      // Each bit of the dirty flags marks an expression that has to be recomputed.
      if((dirtyFlags & 0x500fffL) != 0L) {
         // Slot 0 holds the entries list. Registering the current LiveData on every pass moves the
         // observer to the new source when the model has been replaced.
         if((dirtyFlags & 0x500001L) != 0L) {
            LiveData entriesData;
            if(viewModel != null) {
               entriesData = viewModel.getEntries();
            } else {
               entriesData = null;
            }
            updateLiveDataRegistration(0, entriesData);
            if(entriesData != null) {
               entries = (ArrayList)entriesData.getValue();
            } else {
               entries = null;
            }
         } else {
            entries = null;
         }
         // These booleans come from plain getters, not LiveData, so they refresh only when the
         // model is set or everything is invalidated. A null model makes every one false, which
         // hides each of these rows.
         long visibilityFlags = dirtyFlags & 0x500000L;
         if(visibilityFlags != 0L) {
            boolean showDetailQuality;
            boolean showActionLayout;
            boolean showDetailDnd;
            boolean showBottomActionRow;
            boolean showDetailExtra;
            boolean showDetailAppearance;
            boolean showDetailEncryption;
            String infoArgument;
            if(viewModel != null) {
               showDetailQuality = viewModel.isQualityVisible();
               showActionLayout = viewModel.isActionVisible();
               showDetailDnd = viewModel.isDndVisible();
               showBottomActionRow = viewModel.isBottomActionVisible();
               showDetailExtra = viewModel.isExtraVisible();
               showDetailAppearance = viewModel.isAppearanceVisible();
               showDetailEncryption = viewModel.isEncryptionVisible();
               infoArgument = viewModel.getInfoArgument();
            } else {
               showDetailQuality = false;
               showActionLayout = false;
               showDetailDnd = false;
               showBottomActionRow = false;
               showDetailExtra = false;
               showDetailAppearance = false;
               showDetailEncryption = false;
               infoArgument = null;
            }
            // These ORs record in the local copy which branch each flag took; mDirtyFlags itself
            // is not touched.
            if(visibilityFlags != 0L) {
               dirtyFlags |= showDetailQuality ? 16777216L : 8388608L;
            }
            if((dirtyFlags & 0x500000L) != 0L) {
               dirtyFlags |= showActionLayout ? 67108864L : 33554432L;
            }
            if((dirtyFlags & 0x500000L) != 0L) {
               dirtyFlags |= showDetailDnd ? 1073741824L : 536870912L;
            }
            if((dirtyFlags & 0x500000L) != 0L) {
               dirtyFlags |= showBottomActionRow ? 17592186044416L : 8796093022208L;
            }
            if((dirtyFlags & 0x500000L) != 0L) {
               dirtyFlags |= showDetailExtra ? 18014398509481984L : 9007199254740992L;
            }
            if((dirtyFlags & 0x500000L) != 0L) {
               dirtyFlags |= showDetailAppearance ? 68719476736L : 34359738368L;
            }
            if((dirtyFlags & 0x500000L) != 0L) {
               dirtyFlags |= showDetailEncryption ? 4398046511104L : 2199023255552L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. Example: isQualityVisible() returning false
            // gives 8, so detailQuality and its bottom divider are both set to GONE below.
            detailQualityVisibility = showDetailQuality ? 0 : 8;
            if(showActionLayout) {
               actionLayoutVisibility = 0;
            } else {
               actionLayoutVisibility = 8;
            }
            if(showDetailDnd) {
               detailDndVisibility = 0;
            } else {
               detailDndVisibility = 8;
            }
            bottomActionRowVisibility = showBottomActionRow ? 0 : 8;
            if(showDetailExtra) {
               detailExtraVisibility = 0;
            } else {
               detailExtraVisibility = 8;
            }
            detailAppearanceVisibility = showDetailAppearance ? 0 : 8;
            if(showDetailEncryption) {
               detailEncryptionVisibility = 0;
            } else {
               detailEncryptionVisibility = 8;
            }
            // Formats the info label from the resource string with the model's info argument,
            // which is null when there is no model.
            infoLabelText = this.infoLabel.getResources().getString(Strings.info_format, infoArgument);
         } else {
            // Defaults for passes where only LiveData bits are set. The views that read these
            // values are written only under 0x500000, so in such passes the defaults are never
            // applied.
            infoLabelText = null;
            detailQualityVisibility = 0;
            actionLayoutVisibility = 0;
            detailDndVisibility = 0;
            bottomActionRowVisibility = 0;
            detailExtraVisibility = 0;
            detailAppearanceVisibility = 0;
            detailEncryptionVisibility = 0;
         }
         // Slot 1 holds the presence value used both for the icon and, later, for the offline
         // check.
         if((dirtyFlags & 0x500002L) != 0L) {
            if(viewModel != null) {
               presenceData = viewModel.getPresence();
            } else {
               presenceData = null;
            }
            updateLiveDataRegistration(1, presenceData);
            presence = presenceData != null ? (ConsolidatedPresence)presenceData.getValue() : null;
         } else {
            presenceData = null;
            presence = null;
         }
         if((dirtyFlags & 0x500004L) != 0L) {
            LiveData imagePathData;
            if(viewModel != null) {
               imagePathData = viewModel.getImagePath();
            } else {
               imagePathData = null;
            }
            updateLiveDataRegistration(2, imagePathData);
            if(imagePathData != null) {
               imagePath = (String)imagePathData.getValue();
            } else {
               imagePath = null;
            }
         } else {
            imagePath = null;
         }
         // The loaded flag from slot 4 is recomputed when the loaded, presence or note bit is
         // dirty, since all three depend on it. A null value unboxes to false.
         if((dirtyFlags & 0x500052L) != 0L) {
            LiveData loadedData;
            if(viewModel != null) {
               loadedData = viewModel.getLoaded();
            } else {
               loadedData = null;
            }
            updateLiveDataRegistration(4, loadedData);
            loaded = ViewDataBinding.safeUnbox(loadedData != null ? (Boolean)loadedData.getValue() : null);
            // Marks 0x10000000 only when loaded; that bit is what later lets the note be re-read
            // and possibly shown.
            if((dirtyFlags & 0x500050L) != 0L) {
               if(loaded) {
                  dirtyFlags |= 0x10000000L;
               } else {
                  dirtyFlags |= 0x8000000L;
               }
            }
            if((dirtyFlags & 0x500010L) != 0L) {
               dirtyFlags |= loaded ? 281479271677952L : 140739635838976L;
            }
            // Loaded and not-loaded states swap. Loaded gives friendStatusText 8 and avatar,
            // overlay and info text 0; not loaded gives the reverse.
            if((dirtyFlags & 0x500010L) != 0L) {
               if(loaded) {
                  friendStatusTextVisibility = 8;
               } else {
                  friendStatusTextVisibility = 0;
               }
               loadedVisibility = loaded ? 0 : 8;
            } else {
               friendStatusTextVisibility = 0;
               loadedVisibility = 0;
            }
            // notLoaded and the 0x400000000000 or 0x200000000000 bit drive the presence icon's
            // visibility below; only the 0x200000000000 path reads the presence value.
            long loadedFlags = dirtyFlags & 0x500012L;
            if(loadedFlags != 0L) {
               notLoaded = !loaded;
               if(loadedFlags != 0L) {
                  if(!loaded) {
                     dirtyFlags |= 0x400000000000L;
                  } else {
                     dirtyFlags |= 0x200000000000L;
                  }
               }
            } else {
               notLoaded = false;
            }
         } else {
            loaded = false;
            friendStatusTextVisibility = 0;
            loadedVisibility = 0;
            notLoaded = false;
         }
         if((dirtyFlags & 0x500040L) != 0L) {
            if(viewModel != null) {
               noteData = viewModel.getNote();
            } else {
               noteData = null;
            }
            updateLiveDataRegistration(6, noteData);
            if(noteData != null) {
               noteValue = (String)noteData.getValue();
            } else {
               noteValue = null;
            }
         } else {
            noteData = null;
            noteValue = null;
         }
         // Slot 7 holds the second detail; a null text sets secondDetailMissing, which later swaps
         // in a placeholder string.
         long secondDetailFlags = dirtyFlags & 0x500080L;
         if(secondDetailFlags != 0L) {
            LiveData secondDetailData;
            if(viewModel != null) {
               secondDetailData = viewModel.getSecondDetail();
            } else {
               secondDetailData = null;
            }
            updateLiveDataRegistration(7, secondDetailData);
            if(secondDetailData != null) {
               secondDetailText = (String)secondDetailData.getValue();
            } else {
               secondDetailText = null;
            }
            if(secondDetailText == null) {
               secondDetailMissing = 1;
            } else {
               secondDetailMissing = 0;
            }
            if(secondDetailFlags != 0L) {
               dirtyFlags |= secondDetailMissing != 0 ? 274877906944L : 137438953472L;
            }
         } else {
            secondDetailText = null;
            secondDetailMissing = 0;
         }
         // Slot 8 holds the detail. A null value records detailMissing; otherwise bit 0x8000000000
         // is set so the formatted text is built further down.
         long detailFlags = dirtyFlags & 0x500100L;
         if(detailFlags != 0L) {
            LiveData detailData;
            if(viewModel != null) {
               detailData = viewModel.getDetail();
            } else {
               detailData = null;
            }
            updateLiveDataRegistration(8, detailData);
            if(detailData != null) {
               detailValue = (String)detailData.getValue();
            } else {
               detailValue = null;
            }
            if(detailValue == null) {
               detailMissing = 1;
            } else {
               detailMissing = 0;
            }
            if(detailFlags != 0L) {
               if(detailMissing != 0) {
                  dirtyFlags |= 0x10000000000L;
               } else {
                  dirtyFlags |= 0x8000000000L;
               }
            }
         } else {
            detailValue = null;
            detailMissing = 0;
         }
         // Slot 9 holds the FriendInfo itself. Its icon, info text and icon description are
         // separate LiveData in slots 3, 5 and 11, so each is re-read both when the FriendInfo is
         // replaced and when its own value changes.
         if((dirtyFlags & 0x500a28L) != 0L) {
            LiveData friendInfoData;
            if(viewModel != null) {
               friendInfoData = viewModel.getFriendInfo();
            } else {
               friendInfoData = null;
            }
            updateLiveDataRegistration(9, friendInfoData);
            FriendInfo friendInfo;
            if(friendInfoData != null) {
               friendInfo = (FriendInfo)friendInfoData.getValue();
            } else {
               friendInfo = null;
            }
            if((dirtyFlags & 0x500208L) != 0L) {
               LiveData friendValueData;
               if(friendInfo != null) {
                  friendValueData = friendInfo.getIconResource();
               } else {
                  friendValueData = null;
               }
               updateLiveDataRegistration(3, friendValueData);
               // A missing Integer unboxes to 0, which is what setImageSource receives when there
               // is no FriendInfo.
               iconResource = ViewDataBinding.safeUnbox(friendValueData != null ? (Integer)friendValueData.getValue() : null);
            } else {
               iconResource = 0;
            }
            if((dirtyFlags & 0x500220L) != 0L) {
               LiveData friendValueData;
               if(friendInfo != null) {
                  friendValueData = friendInfo.getInfoText();
               } else {
                  friendValueData = null;
               }
               updateLiveDataRegistration(5, friendValueData);
               if(friendValueData != null) {
                  friendInfoText = (String)friendValueData.getValue();
               } else {
                  friendInfoText = null;
               }
            } else {
               friendInfoText = null;
            }
            if((dirtyFlags & 0x500a00L) != 0L) {
               LiveData friendValueData;
               if(friendInfo != null) {
                  friendValueData = friendInfo.getIconDescriptionResource();
               } else {
                  friendValueData = null;
               }
               updateLiveDataRegistration(11, friendValueData);
               iconDescriptionResource = ViewDataBinding.safeUnbox(friendValueData != null ? (Integer)friendValueData.getValue() : null);
            } else {
               iconDescriptionResource = 0;
            }
         } else {
            friendInfoText = null;
            iconDescriptionResource = 0;
            iconResource = 0;
         }
         // Slot 10 decides the events-logs row; a null or false value hides the row and its
         // divider.
         long eventsLogsFlags = dirtyFlags & 0x500400L;
         if(eventsLogsFlags != 0L) {
            LiveData eventsLogsData;
            if(viewModel != null) {
               eventsLogsData = viewModel.getEventsLogsVisible();
            } else {
               eventsLogsData = null;
            }
            updateLiveDataRegistration(10, eventsLogsData);
            boolean showEventsLogs = ViewDataBinding.safeUnbox(eventsLogsData != null ? (Boolean)eventsLogsData.getValue() : null);
            if(eventsLogsFlags != 0L) {
               dirtyFlags |= showEventsLogs ? 4503599627370496L : 2251799813685248L;
            }
            detailEventsLogsVisibility = showEventsLogs ? 0 : 8;
         } else {
            detailEventsLogsVisibility = 0;
         }
      } else {
         // Only listener bits are set in this case, so none of these values is written to a view
         // during this pass.
         infoLabelText = null;
         imagePath = null;
         noteData = null;
         presence = null;
         entries = null;
         presenceData = null;
         friendInfoText = null;
         noteValue = null;
         secondDetailText = null;
         detailValue = null;
         loaded = false;
         detailAppearanceVisibility = 0;
         loadedVisibility = 0;
         detailDndVisibility = 0;
         detailEncryptionVisibility = 0;
         detailQualityVisibility = 0;
         bottomActionRowVisibility = 0;
         detailExtraVisibility = 0;
         actionLayoutVisibility = 0;
         iconDescriptionResource = 0;
         secondDetailMissing = 0;
         detailEventsLogsVisibility = 0;
         notLoaded = false;
         detailMissing = 0;
         iconResource = 0;
      }
      int presenceHidden;
      // Runs only when loaded is true and the loaded or presence bit was dirty. The fallback to
      // presenceData is taken only with a null model, and in that case presenceData is null too.
      // Example: loaded true and presence Offline give presenceHidden 1.
      if((dirtyFlags & 0x200000000000L) != 0L) {
         LiveData currentPresenceData = viewModel != null ? viewModel.getPresence() : presenceData;
         updateLiveDataRegistration(1, currentPresenceData);
         presence = currentPresenceData != null ? (ConsolidatedPresence)currentPresenceData.getValue() : presence;
         if(presence == ConsolidatedPresence.Offline) {
            presenceHidden = 1;
         } else {
            presenceHidden = 0;
         }
      } else {
         presenceHidden = 0;
      }
      String detailFormatted;
      // Bit 0x8000000000 is set only for a non-null detail, so the format string is filled only
      // with a real value.
      if((dirtyFlags & 0x8000000000L) != 0L) {
         detailFormatted = this.detailText.getResources().getString(Strings.detail_format, detailValue);
      } else {
         detailFormatted = null;
      }
      int showNoteText;
      // Runs only after the loaded branch set 0x10000000, so the note is re-read only while
      // loaded; a non-null note sets showNoteText to 1.
      if((dirtyFlags & 0x10000000L) != 0L) {
         if(viewModel != null) {
            noteData = viewModel.getNote();
         }
         updateLiveDataRegistration(6, noteData);
         if(noteData != null) {
            noteValue = (String)noteData.getValue();
         }
         if(noteValue != null) {
            showNoteText = 1;
         } else {
            showNoteText = 0;
         }
      } else {
         showNoteText = 0;
      }
      // A null second detail is replaced by the placeholder string; a non-null one is shown as it
      // is.
      if((dirtyFlags & 0x500080L) != 0L) {
         if(secondDetailMissing != 0) {
            secondDetailText = this.detailText2.getResources().getString(Strings.second_detail_empty);
         }
      } else {
         secondDetailText = null;
      }
      long noteFlags = dirtyFlags & 0x500050L;
      int noteTextVisibility;
      // The note is visible only when loaded and non-null. Example: loaded false with a note
      // present forces showNoteText to 0, so noteText becomes GONE (8).
      if(noteFlags != 0L) {
         if(!loaded) {
            showNoteText = 0;
         }
         if(noteFlags != 0L) {
            dirtyFlags |= showNoteText != 0 ? 1125899906842624L : 562949953421312L;
         }
         if(showNoteText == 0) {
            noteTextVisibility = 8;
         } else {
            noteTextVisibility = 0;
         }
      } else {
         noteTextVisibility = 0;
      }
      // Uses the detail_empty string when the detail is null, otherwise the formatted string built
      // above.
      if((dirtyFlags & 0x500100L) != 0L) {
         if(detailMissing != 0) {
            detailTextValue = this.detailText.getResources().getString(Strings.detail_empty);
         } else {
            detailTextValue = detailFormatted;
         }
      }
      long presenceFlags = dirtyFlags & 0x500012L;
      int friendPresenceImageVisibility;
      // The icon is hidden when not loaded, or when loaded and offline. Example: loaded true with
      // any presence other than Offline leaves presenceHidden at 0, so the icon gets visibility 0.
      if(presenceFlags != 0L) {
         if(notLoaded) {
            presenceHidden = 1;
         }
         if(presenceFlags != 0L) {
            dirtyFlags |= presenceHidden != 0 ? 17179869184L : 8589934592L;
         }
         friendPresenceImageVisibility = presenceHidden != 0 ? 8 : 0;
      } else {
         friendPresenceImageVisibility = 0;
      }
      // From here on, each view is written only when a bit behind its value is set.
      if((dirtyFlags & 0x500004L) != 0L) {
         BindingAdapters.loadImage(this.avatarImage, imagePath);
      }
      if((dirtyFlags & 0x480000L) != 0L) {
         this.avatarImage.setOnClickListener(seventhClickListener);
      }
      // Besides swapping visibilities, actionLayout stays disabled until the loaded flag is true.
      if((dirtyFlags & 0x500010L) != 0L) {
         this.avatarImage.setVisibility(loadedVisibility);
         this.overlayImage.setVisibility(loadedVisibility);
         this.actionLayout.setEnabled(loaded);
         this.friendStatusText.setVisibility(friendStatusTextVisibility);
         this.infoText.setVisibility(loadedVisibility);
      }
      // Installed only on a full invalidate; the callback reads the model at click time, so a
      // model change needs no new listener.
      if((dirtyFlags & 0x400000L) != 0L) {
         this.actionLayout.setOnClickListener(this.mCallback1);
      }
      // secureRow shares actionLayout's visibility and detailDeleteTop shares detailAppearance's,
      // so each pair is shown or hidden together.
      if((dirtyFlags & 0x500000L) != 0L) {
         this.actionLayout.setVisibility(actionLayoutVisibility);
         this.detailAppearance.setVisibility(detailAppearanceVisibility);
         this.detailDeleteTop.setVisibility(detailAppearanceVisibility);
         this.detailDnd.setVisibility(detailDndVisibility);
         this.detailDndTop.setVisibility(detailDndVisibility);
         this.detailEncryption.setVisibility(detailEncryptionVisibility);
         this.detailEncryptionBottom.setVisibility(detailEncryptionVisibility);
         this.detailQuality.setVisibility(detailQualityVisibility);
         this.detailQualityBottom.setVisibility(detailQualityVisibility);
         this.detailExtra.setVisibility(detailExtraVisibility);
         this.detailExtraBottom.setVisibility(detailExtraVisibility);
         this.secureRow.setVisibility(actionLayoutVisibility);
         this.bottomActionRow.setVisibility(bottomActionRowVisibility);
         TextViewBindingAdapter.setText(this.infoLabel, infoLabelText);
      }
      if((dirtyFlags & 0x401000L) != 0L) {
         this.detailAppearance.setOnClickListener(secondClickListener);
      }
      if((dirtyFlags & 0x402000L) != 0L) {
         this.detailDnd.setOnClickListener(eighthClickListener);
      }
      // The sixth listener belongs to detailEncryption; its 0x200000 bit is tested together with
      // the full-invalidate bit.
      if((dirtyFlags & 0x600000L) != 0L) {
         this.detailEncryption.setOnClickListener(sixthClickListener);
      }
      if((dirtyFlags & 0x404000L) != 0L) {
         this.detailEventsLogs.setOnClickListener(thirdClickListener);
      }
      // The events-logs row and its bottom divider always take the same visibility.
      if((dirtyFlags & 0x500400L) != 0L) {
         this.detailEventsLogs.setVisibility(detailEventsLogsVisibility);
         this.detailEventsLogsBottom.setVisibility(detailEventsLogsVisibility);
      }
      if((dirtyFlags & 0x420000L) != 0L) {
         this.detailQuality.setOnClickListener(ninthClickListener);
      }
      if((dirtyFlags & 0x410000L) != 0L) {
         this.detailExtra.setOnClickListener(firstClickListener);
      }
      if((dirtyFlags & 0x500100L) != 0L) {
         TextViewBindingAdapter.setText(this.detailText, detailTextValue);
      }
      if((dirtyFlags & 0x500080L) != 0L) {
         TextViewBindingAdapter.setText(this.detailText2, secondDetailText);
      }
      // The presence value passed here may be null when there is no model or no presence yet.
      if((dirtyFlags & 0x500002L) != 0L) {
         BindingAdapters.setPresenceIcon(this.friendPresenceImage, presence);
      }
      // Applies the visibility derived from both the loaded flag and the presence value.
      if((dirtyFlags & 0x500012L) != 0L) {
         this.friendPresenceImage.setVisibility(friendPresenceImageVisibility);
      }
      if((dirtyFlags & 0x500220L) != 0L) {
         TextViewBindingAdapter.setText(this.infoText, friendInfoText);
      }
      // A missing icon resource arrives here as 0.
      if((dirtyFlags & 0x500208L) != 0L) {
         BindingAdapters.setImageSource(this.picture, iconResource);
      }
      if((dirtyFlags & 0x500a00L) != 0L) {
         BindingAdapters.setImageDescription(this.picture, iconDescriptionResource);
      }
      // Fills secureRow with one entry_item layout per element of the entries list.
      if((dirtyFlags & 0x500001L) != 0L) {
         BindingAdapters.setEntries(this.secureRow, entries, Layouts.entry_item);
      }
      // The note's visibility has its own mask because it depends on the loaded flag as well as
      // the note.
      if((dirtyFlags & 0x500050L) != 0L) {
         this.noteText.setVisibility(noteTextVisibility);
      }
      if((dirtyFlags & 0x500040L) != 0L) {
         TextViewBindingAdapter.setText(this.noteText, noteValue);
      }
      if((dirtyFlags & 0x408000L) != 0L) {
         this.topActionRow.setOnClickListener(fourthClickListener);
      }
      if((dirtyFlags & 0x440000L) != 0L) {
         this.bottomActionRow.setOnClickListener(fifthClickListener);
      }
   }

   static {
      // These indices line up with the superclass arguments in the private constructor: top layout
      // 27, bottom layout 28, option layout 29, title 30, switch 31, scroll view 32 and
      // description 33.
      sViewsWithIds.put(Ids.top_layout, 27);
      sViewsWithIds.put(Ids.bottom_layout, 28);
      sViewsWithIds.put(Ids.option_layout, 29);
      sViewsWithIds.put(Ids.option_title, 30);
      sViewsWithIds.put(Ids.option_switch, 31);
      sViewsWithIds.put(Ids.option_scroll, 32);
      sViewsWithIds.put(Ids.option_description, 33);
   }
}
