/*
 * Binds a ContactViewModel to a contact card. Eight LiveData values from the view model drive the
 * visibility of the progress bar, badge, card, thumbnail image and texture view, plus the card
 * background and the title text. Change callbacks and setContactViewModel only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads and re-observes only the LiveData whose bits are dirty, and writes
 * only the views whose masks match. Derived values such as the background and the avatar/thumbnail
 * swap read several LiveData, so their masks cover every input bit they use.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.contact.ContactViewModel;
import app.linkify.BindingAdapters;
import app.resids.R;
import com.dravelin.app.activities.voip.views.RoundCornersTextureView;

import org.linphone.core.Friend;

public class ContactCardBinding extends ActivityRoundCornersBinding {

    /**
     * Set to null in the static block: the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Null, so no view is located by id alone and mapBindings finds all eight views through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * bindings[0], the root; its visibility follows isHidden and its background switches between
     * the idle and active drawables.
     */
    private final ConstraintLayout rootLayout;

    /**
     * bindings[4]; its visibility follows isThumbnailVisible.
     */
    private final ImageView thumbnailImage;

    /**
     * bindings[7]; its visibility follows isBadgeVisible.
     */
    private final ImageView badgeImage;

    /**
     * Pending-change bits shared by the change handlers, the setter and executeBindings, always
     * read and written under synchronized(this). Starting at -1L sets every bit, so
     * hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ContactCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root for 8 tagged views and returns them in an array indexed the way
        // the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // isInProgress, 1 getDisplayName, 2 isBadgeVisible, 3 isHidden, 4 isVideoEnabled, 5
        // isThumbnailVisible, 6 isVideoReady, 7 getContact. Each handler sets bit 1 << slot; for
        // example slot 3 sets 0x8. An unknown slot returns false and requests no rebind.
        switch(localFieldId) {

            case 0:

                return onStateChanged((MutableLiveData) obj, fieldId);

            case 1:

                return onAudioChanged((MutableLiveData) obj, fieldId);

            case 2:

                return onRingingChanged((MutableLiveData) obj, fieldId);

            case 3:

                return onVideoChanged((MutableLiveData) obj, fieldId);

            case 4:

                return onNameChanged((MutableLiveData) obj, fieldId);

            case 5:

                return onMissedChanged((MutableLiveData) obj, fieldId);

            case 6:

                return onContactChanged((LiveData) obj, fieldId);

            case 7:

                return onCallFlagChanged((MutableLiveData) obj, fieldId);

            default:
                return false;

        }
    }

    private boolean onStateChanged(MutableLiveData lifecycle,
                                   int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id leaves the flags
        // alone and returns false.
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 0, isInProgress. The lock makes this OR atomic with the
                    // snapshot-and-clear in executeBindings, so a bit set meanwhile is not lost.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onAudioChanged(MutableLiveData owner,
                                   int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 1, the display-name LiveData.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onVideoChanged(MutableLiveData owner,
                                   int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 3, isHidden.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onNameChanged(MutableLiveData owner,
                                  int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 4, isVideoEnabled.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onRingingChanged(MutableLiveData owner,
                                     int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 2, isBadgeVisible.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onMissedChanged(MutableLiveData owner,
                                    int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 5, isThumbnailVisible.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onContactChanged(LiveData owner,
                                     int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 6, isVideoReady.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            
        }
        return false;
    }

    private boolean onCallFlagChanged(MutableLiveData owner,
                                      int fieldId) {
        switch (fieldId) {

            case 0:

                synchronized (this) {
                    // Slot 7, the contact LiveData.
                    mDirtyFlags |= 0x80L;
                }
                return true;
            
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the input bits 0x1-0x200 ever reach mDirtyFlags, because branch bits are set on
            // the local copy in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 alone is enough because every mask in executeBindings
            // includes it, so all values and views are recomputed.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // 36 is the contact view model's variable id, the same id the setter notifies. Any other
        // id returns false so the caller knows the variable was not taken.
        if (36 == variableId) {

            setContactViewModel((ContactViewModel) variable);
        }

        else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * @param viewModel Variable to set
     */
    public void setContactViewModel(ContactViewModel viewModel) {
        // The field is read by executeBindings. Every mask there includes 0x100, so each LiveData
        // is re-read and its observer moved to the new model. A null model makes every value read
        // as false or null.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(36);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1-0x80 mark the observed LiveData fields, 0x100 the view model and 0x200 a full rebind;
        // higher bits record which branch of a derived expression was taken.
        ContactViewModel viewModel = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE, the values used for every visibility below.
        int goneVisibility = 8;
        Drawable background = null;
        LiveData progressData;
        Boolean progressValue;
        boolean inProgress;
        int progressVisibility;
        int badgeVisibility;
        int rootVisibility;
        LiveData videoEnabledData;
        Boolean videoEnabledValue;
        boolean videoEnabled;
        boolean videoDisabled;
        int thumbnailImageVisibility;
        boolean videoReady;
        String name;
        int nameMissing;
        // 0x3ff covers every input bit. When none is set, the else branch zeroes all values, and
        // no view mask below can match.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The progress bar depends on slot 0 (0x1) plus the view-model and full-rebind bits
            // (0x300).
            long progressFlags = dirtyFlags & 0x301L;
            if (progressFlags != 0) {
                if (viewModel != null) {
                    progressData = viewModel.isInProgress();
                } else {
                    progressData = null;
                }
                // Points the slot-0 observer at the current model's LiveData, so a replaced model
                // no longer updates this card.
                updateLiveDataRegistration(0, progressData);
                if (progressData != null) {
                    progressValue = (Boolean) progressData.getValue();
                } else {
                    progressValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the progress bar.
                inProgress = ViewDataBinding.safeUnbox(progressValue);
                if (progressFlags != 0) {
                    if (inProgress) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Example: isInProgress true gives 0, so countDownTimer is visible; false or null
                // gives GONE.
                progressVisibility = inProgress ? 0 : 8;
            } else {
                progressVisibility = 0;
                inProgress = false;
                progressData = null;
                progressValue = null;
            }
            long badgeFlags = dirtyFlags & 0x304L;
            if (badgeFlags != 0) {
                LiveData badgeData;
                if (viewModel != null) {
                    badgeData = viewModel.isBadgeVisible();
                } else {
                    badgeData = null;
                }
                updateLiveDataRegistration(2, badgeData);
                // A null value counts as false, which hides the badge.
                boolean badgeVisible = ViewDataBinding.safeUnbox(badgeData != null ? (Boolean) badgeData.getValue() : null);
                if (badgeFlags != 0) {
                    dirtyFlags |= badgeVisible ? 2097152L : 1048576L;
                }
                if (!badgeVisible) {
                    badgeVisibility = 8;
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badgeVisibility = 0;
            }
            long hiddenFlags = dirtyFlags & 0x308L;
            if (hiddenFlags != 0) {
                LiveData hiddenData;
                if (viewModel != null) {
                    hiddenData = viewModel.isHidden();
                } else {
                    hiddenData = null;
                }
                updateLiveDataRegistration(3, hiddenData);
                // true hides the whole card; false or null leaves it visible.
                boolean hidden = ViewDataBinding.safeUnbox(hiddenData != null ? (Boolean) hiddenData.getValue() : null);
                if (hiddenFlags != 0) {
                    dirtyFlags |= hidden ? 8589934592L : 4294967296L;
                }
                if (hidden) {
                    rootVisibility = 8;
                } else {
                    rootVisibility = 0;
                }
            } else {
                rootVisibility = 0;
            }
            // 0x311 covers video (slot 4, 0x10) and progress (slot 0, 0x1) because the background
            // and the avatar swap depend on both.
            long videoFlags = dirtyFlags & 0x311L;
            if (videoFlags != 0) {
                if (viewModel != null) {
                    videoEnabledData = viewModel.isVideoEnabled();
                } else {
                    videoEnabledData = null;
                }
                updateLiveDataRegistration(4, videoEnabledData);
                if (videoEnabledData != null) {
                    videoEnabledValue = (Boolean) videoEnabledData.getValue();
                } else {
                    videoEnabledValue = null;
                }
                videoEnabled = ViewDataBinding.safeUnbox(videoEnabledValue);
                if (videoFlags != 0) {
                    if (videoEnabled) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                videoDisabled = !videoEnabled;
                if ((dirtyFlags & 0x311L) != 0) {
                    if (!videoEnabled) {
                        // 0x20000000 records that video is off, which makes the block at the next
                        // stage read isInProgress to compute idle.
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                videoDisabled = false;
                videoEnabled = false;
                videoEnabledData = null;
                videoEnabledValue = null;
            }
            long thumbnailFlags = dirtyFlags & 0x320L;
            if (thumbnailFlags != 0) {
                LiveData thumbnailData;
                if (viewModel != null) {
                    thumbnailData = viewModel.isThumbnailVisible();
                } else {
                    thumbnailData = null;
                }
                updateLiveDataRegistration(5, thumbnailData);
                // The thumbnail image is shown only when this reads true.
                boolean thumbnailVisible = ViewDataBinding.safeUnbox(thumbnailData != null ? (Boolean) thumbnailData.getValue() : null);
                if (thumbnailFlags != 0) {
                    dirtyFlags |= thumbnailVisible ? 33554432L : 16777216L;
                }
                if (!thumbnailVisible) {
                    thumbnailImageVisibility = 8;
                } else {
                    thumbnailImageVisibility = 0;
                }
            } else {
                thumbnailImageVisibility = 0;
            }
            // 0x350: the texture's visibility needs isVideoReady (slot 6, 0x40) and isVideoEnabled
            // (slot 4, 0x10).
            long videoReadyFlags = dirtyFlags & 0x350L;
            if (videoReadyFlags != 0) {
                LiveData videoReadyData;
                if (viewModel != null) {
                    videoReadyData = viewModel.isVideoReady();
                } else {
                    videoReadyData = null;
                }
                updateLiveDataRegistration(6, videoReadyData);
                videoReady = ViewDataBinding.safeUnbox(videoReadyData != null ? (Boolean) videoReadyData.getValue() : null);
                if (videoReadyFlags != 0) {
                    if (videoReady) {
                        // 0x800 records that video is ready. It triggers a re-read of
                        // isVideoEnabled below, because the AND needs that value even when only
                        // slot 6 changed.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                videoReady = false;
            }
            // 0x382: the title depends on the contact (slot 7, 0x80) and, as a fallback, on the
            // display name (slot 1, 0x2).
            long contactFlags = dirtyFlags & 0x382L;
            if (contactFlags != 0) {
                LiveData contact;
                if (viewModel != null) {
                    contact = viewModel.getContact();
                } else {
                    contact = null;
                }
                updateLiveDataRegistration(7, contact);
                Friend friend;
                if (contact != null) {
                    friend = (Friend) contact.getValue();
                } else {
                    friend = null;
                }
                if (friend != null) {
                    name = friend.getName();
                } else {
                    name = null;
                }
                // Only null counts as missing, so an empty name is still shown as is.
                if (name == null) {
                    nameMissing = 1;
                } else {
                    nameMissing = 0;
                }
                if (contactFlags != 0) {
                    if (nameMissing != 0) {
                        // 0x8000 records the fallback case, which makes the display-name block
                        // fetch and observe getDisplayName.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                nameMissing = 0;
                name = null;
            }
        } else {
            videoReady = false;
            progressVisibility = 0;
            badgeVisibility = 0;
            rootVisibility = 0;
            videoDisabled = false;
            thumbnailImageVisibility = 0;
            nameMissing = 0;
            inProgress = false;
            videoEnabled = false;
            name = null;
            progressData = null;
            videoEnabledData = null;
            progressValue = null;
            videoEnabledValue = null;
        }
        boolean idle;
        // Runs only when video is off, and then idle means not in progress. If the progress bit
        // was not dirty, the first block left inProgress false, so the value is read again here.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                progressData = viewModel.isInProgress();
            }
            updateLiveDataRegistration(0, progressData);
            if (progressData != null) {
                progressValue = (Boolean) progressData.getValue();
            }
            inProgress = ViewDataBinding.safeUnbox(progressValue);
            if ((dirtyFlags & 0x301L) != 0) {
                if (inProgress) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            idle = !inProgress;
        } else {
            idle = false;
        }
        boolean showThumbnail;
        String displayName;
        // The display name is read, and observed on slot 1, only while the contact has no name;
        // otherwise the slot-1 registration is left as it was.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData displayNameData;
            if (viewModel != null) {
                displayNameData = viewModel.getDisplayName();
            } else {
                displayNameData = null;
            }
            showThumbnail = true;
            updateLiveDataRegistration(1, displayNameData);
            if (displayNameData != null) {
                displayName = (String) displayNameData.getValue();
            } else {
                displayName = null;
            }
        } else {
            showThumbnail = true;
            displayName = null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                videoEnabledData = viewModel.isVideoEnabled();
            }
            updateLiveDataRegistration(4, videoEnabledData);
            // Falls back to the Boolean read earlier when there is no LiveData to query.
            videoEnabled = ViewDataBinding.safeUnbox(videoEnabledData != null ? (Boolean) videoEnabledData.getValue() : videoEnabledValue);
            if ((dirtyFlags & 0x311L) != 0) {
                dirtyFlags = videoEnabled ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
            }
        }
        long textureFlags = dirtyFlags & 0x350L;
        int textureVisibility;
        if (textureFlags != 0) {
            boolean showTexture;
            // Example: ready and enabled both true shows textureView; either one false hides it.
            if (videoReady) {
                showTexture = videoEnabled;
            } else {
                showTexture = false;
            }
            if (textureFlags != 0) {
                dirtyFlags |= showTexture ? 524288L : 262144L;
            }
            if (!showTexture) {
                textureVisibility = 8;
            } else {
                textureVisibility = 0;
            }
        } else {
            textureVisibility = 0;
        }
        // Example: a Friend named "Ann" shows "Ann". No Friend, or a null name, shows the
        // getDisplayName value, which may itself be null.
        if ((dirtyFlags & 0x382L) != 0) {
            if (nameMissing != 0) {
                name = displayName;
            }
        } else {
            name = null;
        }
        long backgroundFlags = dirtyFlags & 0x311L;
        if (backgroundFlags != 0) {
            // The background is idle only when video is off and nothing is in progress. Video on
            // forces the active drawable, and so does video off while in progress.
            if (!videoDisabled) {
                idle = false;
            }
            if (backgroundFlags != 0) {
                dirtyFlags |= idle ? 134217728L : 67108864L;
            }
            // The drawable is resolved against the root's context each time one of the 0x311
            // inputs changes.
            background = AppCompatResources.getDrawable(rootLayout.getContext(), idle ? R.drawable.card_background_idle : R.drawable.card_background_active);
        }
        int thumbnailVisibility;
        // 0x400000 records that video is off. isInProgress is re-read because the avatar swap
        // needs it even when only the video bit changed.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                progressData = viewModel.isInProgress();
            }
            thumbnailVisibility = 0;
            updateLiveDataRegistration(0, progressData);
            inProgress = ViewDataBinding.safeUnbox(progressData != null ? (Boolean) progressData.getValue() : progressValue);
            if ((dirtyFlags & 0x301L) != 0) {
                if (inProgress) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
        } else {
            thumbnailVisibility = 0;
        }
        long avatarFlags = dirtyFlags & 0x311L;
        int avatarVisibility;
        // showThumbnail starts true and is cleared only when video is off and nothing is in
        // progress. That case shows avatar and hides thumbnail; every other case does the reverse.
        if (avatarFlags != 0) {
            if (!videoEnabled) {
                showThumbnail = inProgress;
            }
            if (avatarFlags != 0) {
                dirtyFlags |= showThumbnail ? 139264L : 69632L;
            }
            avatarVisibility = showThumbnail ? 8 : 0;
            thumbnailVisibility = showThumbnail ? 0 : goneVisibility;
        } else {
            avatarVisibility = 0;
        }

        // Each view is written only when its own mask is hit, so views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0x301L) != 0) {
            countDownTimer.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x311L) != 0) {
            ViewBindingAdapter.setBackground(rootLayout, background);
            thumbnail.setVisibility(thumbnailVisibility);
            avatar.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            thumbnailImage.setVisibility(thumbnailImageVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            badgeImage.setVisibility(badgeVisibility);
        }
        // Avatar loading and video binding take the model object itself, so they rerun on a new
        // model or a full rebind but not on LiveData changes.
        if ((dirtyFlags & 0x300L) != 0) {
            BindingAdapters.loadContactAvatar(thumbnail, viewModel);
            BindingAdapters.bindContactVideo(textureView, viewModel);
        }
        if ((dirtyFlags & 0x382L) != 0) {
            TextViewBindingAdapter.setText(titleText, name);
        }
        if ((dirtyFlags & 0x350L) != 0) {
            textureView.setVisibility(textureVisibility);
        }
    }

    private ContactCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (RoundCornersTextureView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.countDownTimer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[4];
        this.thumbnailImage.setTag(null);
        this.badgeImage = (ImageView) bindings[7];
        this.badgeImage.setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        this.textureView.setTag(null);
        this.avatar.setTag(null);
        // Links this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Sets 0x200 and schedules the first full bind.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

}
