/*
 * Binds the views of a MotionLayout-rooted layout to a CallViewModel and four click listeners.
 * Setters and LiveData observers each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the LiveData whose bit (or
 * the view-model or full-refresh bit) is set, and pushes the values into the views. Seven LiveData
 * slots, numbered 0 to 6, are registered during binding so later value changes come back through
 * onFieldChange. Two integer values drive badge layouts whose background and text depend on
 * whether the count is zero.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.linkify.BindingAdapters;
import models.CallViewModel;
import app.resids.DrawableIds;
import resids.ViewIds;

public class MotionCallControlsBinding extends CallControlsBindingBase  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    // Only the anchor view is looked up by id; it lands in slot 10 of the 11-slot array, which the
    // constructor passes last to the base class.
    sViewsWithIds.put(ViewIds.anchorView, 10);
    }
    /**
     * Bits 0x1 to 0x40 mark the playing, duration, muted, title, subtitle, volume and progress
     * LiveData. Bits 0x80 to 0x400 mark the play, mute, end and hangup listeners, 0x800 the view
     * model and 0x1000 a full refresh. Higher bits are only set inside executeBindings to record
     * which badge branch was taken. Starting at -1 marks everything dirty until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public MotionCallControlsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills an 11-element array with the views found by layout
    // tag or by the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MotionCallControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the number of LiveData slots this binding observes, matching cases 0 to 6 in
    // onFieldChange.
    super(bindingComponent, root, 7
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[7]
        , null
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , null
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (MotionLayout) bindings[0]
        , (View) bindings[10]
        );
    // Clears the tag each bound view carried from the layout; setRootTag then attaches this
    // binding to the root.
    this.playButton.setTag(null);
    this.muteLayout.setTag(null);
    this.hangupButton.setTag(null);
    this.muteButton.setTag(null);
    this.progressBar.setTag(null);
    this.volumeBar.setTag(null);
    this.durationBar.setTag(null);
    this.endButton.setTag(null);
    this.endLayout.setTag(null);
    this.spacer.setTag(null);
    setRootTag(root);
    // invalidateAll runs last so the first pass sees every view field already assigned.
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
            // Sets only the full-refresh bit; every update mask in executeBindings includes
            // 0x1000, so one pass rebinds all views.
            mDirtyFlags = 0x1000L;
    }
    requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
            // Any set bit, including one left by a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
    }
    return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its numeric id to the typed setter. An unknown id returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (19 == variableId) {
            setOnPlayClick((View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setOnMuteClick((View.OnClickListener) variable);
        }
        else if (75 == variableId) {
            setOnEndClick((View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setOnHangupClick((View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setViewModel((CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setOnPlayClick(@Nullable View.OnClickListener OnPlayClick) {
            // Each setter follows the same order: store the value, OR in its own bit under the
            // lock, notify the property id, then request a rebind. The bit lets executeBindings
            // reattach only this listener.
            this.mOnPlayClick = OnPlayClick;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        @Override
        public void setOnHangupClick(@Nullable View.OnClickListener OnHangupClick) {
            this.mOnHangupClick = OnHangupClick;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        @Override
        public void setOnMuteClick(@Nullable View.OnClickListener OnMuteClick) {
            this.mOnMuteClick = OnMuteClick;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        }
        @Override
        public void setOnEndClick(@Nullable View.OnClickListener OnEndClick) {
            this.mOnEndClick = OnEndClick;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(75);
            super.requestRebind();
        }
        @Override
        public void setViewModel(@Nullable CallViewModel ViewModel) {
            // Setting the view model raises 0x800, which is part of every LiveData mask, so all
            // seven registrations are redone against the new model.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(154);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot 0 is the playing
        // LiveData and slot 6 the progress one; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlaying((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMuted((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelVolume((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.MutableLiveData data, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets ViewDataBinding schedule a
        // rebind, and the bit limits that pass to the views fed by this value; the six handlers
        // below repeat this with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMuted(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVolume(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener onPlayClick = mOnPlayClick;
        View.OnClickListener onMuteClick = mOnMuteClick;
        View.OnClickListener onEndClick = mOnEndClick;
        View.OnClickListener onHangupClick = mOnHangupClick;
        CallViewModel viewModel = mViewModel;
        // progressValue gets an initial value because its branch below has no else arm, and Java
        // needs it definitely assigned before setPercent reads it.
        float progressValue = 0.0F;
        int playingValue;
        boolean playingIsZero;
        Drawable mutedBackground;
        boolean mutedIsZero;
        float titleValue;
        float subtitleValue;
        float volumeValue;
        Drawable playingBackground;
        float durationValue;
        int mutedValue;

        // 0x187f covers the seven LiveData bits, the view-model bit and the full-refresh bit. When
        // none is set, only listener bits can be dirty and every derived value falls to its
        // default.
        if ((dirtyFlags & 0x187fL) != 0L) {
            // Each block re-reads one LiveData when its own bit, the view model or a full refresh
            // is dirty.
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData viewModelPlaying;
                if (viewModel != null) {
                    viewModelPlaying = viewModel.isPlaying();
                } else {
                    viewModelPlaying = null;
                }
                // Registering in slot 0 makes later changes to this LiveData arrive as
                // onFieldChange(0, ...); with no view model the slot is given null and has nothing
                // to observe.
                updateLiveDataRegistration(0, viewModelPlaying);
                // safeUnbox turns a missing view model or a null value into 0, so the badge then
                // shows as empty.
                playingValue = safeUnbox(viewModelPlaying != null ? (Integer) viewModelPlaying.getValue() : null);
                playingIsZero = playingValue == 0;
                if ((dirtyFlags & 0x1801L) != 0L) {
                    // Zero sets 0x4000 and 0x40000, while non-zero sets 0x2000 and 0x20000; 0x2000
                    // later decides whether the count becomes text. For example, a value of 3 sets
                    // 0x2000, giving the text "3" and the badgeCount drawable.
                    dirtyFlags |= playingIsZero ? 0x44000L : 0x22000L;
                }
                // The drawable is loaded with the end layout's context because it becomes that
                // layout's background.
                playingBackground = playingIsZero
                        ? AppCompatResources.getDrawable(endLayout.getContext(), DrawableIds.badgeEmpty)
                        : AppCompatResources.getDrawable(endLayout.getContext(), DrawableIds.badgeCount);
            } else {
                playingBackground = null;
                playingValue = 0;
                playingIsZero = false;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                LiveData viewModelDuration;
                if (viewModel != null) {
                    viewModelDuration = viewModel.getDuration();
                } else {
                    viewModelDuration = null;
                }
                updateLiveDataRegistration(1, viewModelDuration);
                // A missing duration binds as 0.0.
                durationValue = safeUnbox(viewModelDuration != null ? (Float) viewModelDuration.getValue() : null);
            } else {
                durationValue = 0.0F;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData viewModelMuted;
                if (viewModel != null) {
                    viewModelMuted = viewModel.isMuted();
                } else {
                    viewModelMuted = null;
                }
                updateLiveDataRegistration(2, viewModelMuted);
                mutedValue = safeUnbox(viewModelMuted != null ? (Integer) viewModelMuted.getValue() : null);
                mutedIsZero = mutedValue == 0;
                if ((dirtyFlags & 0x1804L) != 0L) {
                    // Same scheme as playing with other bits: zero sets 0x10000 and 0x100000,
                    // non-zero sets 0x8000 and 0x80000, and 0x80000 gates the muted count text.
                    dirtyFlags |= mutedIsZero ? 0x110000L : 0x88000L;
                }
                mutedBackground = AppCompatResources.getDrawable(muteLayout.getContext(),
                        mutedIsZero ? DrawableIds.badgeEmpty : DrawableIds.badgeCount);
            } else {
                mutedIsZero = false;
                mutedBackground = null;
                mutedValue = 0;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateLiveDataRegistration(3, viewModelTitle);
                // The title LiveData carries a Float that becomes the mute layout's vertical
                // translation, not displayed text.
                titleValue = safeUnbox(viewModelTitle != null ? (Float) viewModelTitle.getValue() : null);
            } else {
                titleValue = 0.0F;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                } else {
                    viewModelSubtitle = null;
                }
                updateLiveDataRegistration(4, viewModelSubtitle);
                // Likewise the subtitle Float becomes the end layout's vertical translation.
                subtitleValue = safeUnbox(viewModelSubtitle != null ? (Float) viewModelSubtitle.getValue() : null);
            } else {
                subtitleValue = 0.0F;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                LiveData viewModelVolume;
                if (viewModel != null) {
                    viewModelVolume = viewModel.getVolume();
                } else {
                    viewModelVolume = null;
                }
                updateLiveDataRegistration(5, viewModelVolume);
                volumeValue = safeUnbox(viewModelVolume != null ? (Float) viewModelVolume.getValue() : null);
            } else {
                volumeValue = 0.0F;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                } else {
                    viewModelProgress = null;
                }
                updateLiveDataRegistration(6, viewModelProgress);
                progressValue = safeUnbox(viewModelProgress != null ? (Float) viewModelProgress.getValue() : null);
            }
        } else {
            // Defaults for a pass where only listener bits are dirty; every view update guarded by
            // a LiveData mask is skipped then anyway.
            volumeValue = 0.0F;
            subtitleValue = 0.0F;
            progressValue = 0.0F;
            titleValue = 0.0F;
            durationValue = 0.0F;
            mutedValue = 0;
            mutedIsZero = false;
            playingBackground = null;
            playingValue = 0;
            playingIsZero = false;
            mutedBackground = null;
        }
        // badge texts: the count, or an empty string when the count is zero
        String mutedText = (dirtyFlags & 0x80000L) != 0L ? String.valueOf(mutedValue) : null;
        // Playing value 0 sets no 0x2000, so playingText starts null and the zero check below
        // replaces it with an empty string; value 12 yields "12".
        String playingText = (dirtyFlags & 0x2000L) != 0L ? String.valueOf(playingValue) : null;
        if ((dirtyFlags & 0x1801L) != 0L) {
            if (playingIsZero) {
                playingText = "";
            }
        } else {
            // With no playing-related bit the text stays null, and the endLayout update that would
            // use it is skipped by the same mask.
            playingText = null;
        }
        // A zero muted count gives an empty string, a non-zero count its number as text, and no
        // muted-related bit gives null.
        String mutedBadgeText = (dirtyFlags & 0x1804L) != 0L ? mutedIsZero ? "" : mutedText : null;

        // Listeners are reattached only when their own bit or a full refresh is dirty; a null
        // listener is passed through as is.
        if ((dirtyFlags & 0x1080L) != 0L) {
            this.playButton.setOnClickListener(onPlayClick);
        }
        // setTranslationY needs API 11, so older builds skip the title offset.
        if ((dirtyFlags & 0x1808L) != 0L && getBuildSdkInt() >= 11) {
            this.muteLayout.setTranslationY(titleValue);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // Background and text come from the same zero test, so they always change together.
            ViewBindingAdapter.setBackground(this.muteLayout, mutedBackground);
            TextViewBindingAdapter.setText(this.muteLayout, mutedBadgeText);
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.hangupButton.setOnClickListener(onHangupClick);
        }
        if ((dirtyFlags & 0x1100L) != 0L) {
            this.muteButton.setOnClickListener(onMuteClick);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // A missing progress, duration or volume value reaches setPercent as 0.0.
            BindingAdapters.setPercent(this.progressBar, progressValue);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            BindingAdapters.setPercent(this.durationBar, durationValue);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            BindingAdapters.setPercent(this.volumeBar, volumeValue);
        }
        if ((dirtyFlags & 0x1200L) != 0L) {
            this.endButton.setOnClickListener(onEndClick);
        }
        // Same API guard for the subtitle offset on the end layout.
        if ((dirtyFlags & 0x1810L) != 0L && getBuildSdkInt() >= 11) {
            this.endLayout.setTranslationY(subtitleValue);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            // The end layout shows the playing badge: badgeEmpty and an empty string for 0,
            // otherwise badgeCount and the number.
            ViewBindingAdapter.setBackground(this.endLayout, playingBackground);
            TextViewBindingAdapter.setText(this.endLayout, playingText);
        }
    }


}
