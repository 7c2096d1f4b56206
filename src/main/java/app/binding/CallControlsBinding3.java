/*
 * Binds twenty call-control values onto nine text views: eleven Boolean flags drive visibility or
 * enabled state, and nine click listeners are attached, while the root layout only has its tag
 * reset. Each setter stores its value in a base-class field, sets its own bit from 0x1 to 0x80000,
 * notifies its id and requests a rebind. executeBindings takes and clears the bits under the lock,
 * turns each changed flag into a visibility or enabled value, then touches only views whose masks
 * contain a changed bit. Bit 0x100000, set by invalidateAll, is in every mask, so it reapplies
 * everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CallControlsBinding3 extends BaseCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every slot is read by index in the private constructor, so slot numbers
     * there are the only link to the layout's views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView sizeView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView durationView;
    @NonNull
    private final TextView timeView;

    public CallControlsBinding3(@NonNull DataBindingComponent component, @NonNull View root) {
        // The slot count 10 covers indexes 0 through 9, the highest index the private constructor
        // reads.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private CallControlsBinding3(DataBindingComponent component, View root,
            Object[] bindings) {
        // Passes 0 observable fields, because every input arrives through the setters below.
        super(component, root, 0
        );
        // Slot 0 is the root and slots 1 to 9 are the text views; each cast depends on its index,
        // so moving a view means changing its index here too.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.durationView = (TextView) bindings[4];
        this.durationView.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        this.statusView = (TextView) bindings[6];
        this.statusView.setTag(null);
        this.sizeView = (TextView) bindings[7];
        this.sizeView.setTag(null);
        this.nameView = (TextView) bindings[8];
        this.nameView.setTag(null);
        this.countView = (TextView) bindings[9];
        this.countView.setTag(null);
        setRootTag(root);
        // A full invalidate before the first execution makes every view receive its initial value.
        invalidateAll();
    }
    /**
     * Setter bits occupy 0x1 through 0x80000 and 0x100000 is the invalidate bit; executeBindings
     * ORs higher bits into its local copy only.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replacing any pending bits with just 0x100000 loses nothing, since every mask in
            // executeBindings includes that bit.
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids are the ones each setter notifies; an unknown id returns false, and a value of the wrong
     * type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (64 == variableId) {
            setOnPlayClick((android.view.View.OnClickListener) variable);
        } else if (99 == variableId) {
            setOnMuteClick((android.view.View.OnClickListener) variable);
        } else if (5 == variableId) {
            setMuteEnabled((java.lang.Boolean) variable);
        } else if (67 == variableId) {
            setVideoEnabled((java.lang.Boolean) variable);
        } else if (95 == variableId) {
            setOnAudioClick((android.view.View.OnClickListener) variable);
        } else if (94 == variableId) {
            setAudioEnabled((java.lang.Boolean) variable);
        } else if (43 == variableId) {
            setRecordingEnabled((java.lang.Boolean) variable);
        } else if (68 == variableId) {
            setOnCancelClick((android.view.View.OnClickListener) variable);
        } else if (44 == variableId) {
            setOnCloseClick((android.view.View.OnClickListener) variable);
        } else if (54 == variableId) {
            setShareEnabled((java.lang.Boolean) variable);
        } else if (63 == variableId) {
            setLockEnabled((java.lang.Boolean) variable);
        } else if (93 == variableId) {
            setPinEnabled((java.lang.Boolean) variable);
        } else if (56 == variableId) {
            setOnMenuClick((android.view.View.OnClickListener) variable);
        } else if (51 == variableId) {
            setOnHangupClick((android.view.View.OnClickListener) variable);
        } else if (42 == variableId) {
            setMirrorEnabled((java.lang.Boolean) variable);
        } else if (98 == variableId) {
            setHeadsetEnabled((java.lang.Boolean) variable);
        } else if (151 == variableId) {
            setOnFlipClick((android.view.View.OnClickListener) variable);
        } else if (6 == variableId) {
            setOnSpeakerClick((android.view.View.OnClickListener) variable);
        } else if (55 == variableId) {
            setNetworkEnabled((java.lang.Boolean) variable);
        } else if (150 == variableId) {
            setHandEnabled((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below follows this order: store the value, set one bit under the lock so
     * executeBindings sees it, notify the id, request a rebind; bit 0x1 here leads to
     * subtitleView's click listener.
     */
    public void setOnPlayClick(@Nullable android.view.View.OnClickListener onPlayClick) {
        this.mOnPlayClickListener = onPlayClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Bit 0x2 leads to sizeView's click listener.
     */
    public void setOnMuteClick(@Nullable android.view.View.OnClickListener onMuteClick) {
        this.mOnMuteClickListener = onMuteClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives titleView visibility: true hides it, while false or null shows it.
     */
    public void setMuteEnabled(@Nullable java.lang.Boolean muteEnabled) {
        this.mMuteEnabled = muteEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives timeView visibility.
     */
    public void setVideoEnabled(@Nullable java.lang.Boolean videoEnabled) {
        this.mVideoEnabled = videoEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Bit 0x10 leads to statusView's click listener.
     */
    public void setOnAudioClick(@Nullable android.view.View.OnClickListener onAudioClick) {
        this.mOnAudioClickListener = onAudioClick;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Bit 0x20 drives statusView visibility.
     */
    public void setAudioEnabled(@Nullable java.lang.Boolean audioEnabled) {
        this.mAudioEnabled = audioEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives durationView visibility.
     */
    public void setRecordingEnabled(@Nullable java.lang.Boolean recordingEnabled) {
        this.mRecordingEnabled = recordingEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Bit 0x80 leads to timeView's click listener.
     */
    public void setOnCancelClick(@Nullable android.view.View.OnClickListener onCancelClick) {
        this.mOnCancelClickListener = onCancelClick;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Bit 0x100 leads to durationView's click listener.
     */
    public void setOnCloseClick(@Nullable android.view.View.OnClickListener onCloseClick) {
        this.mOnCloseClickListener = onCloseClick;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x200 sets dateView's enabled state rather than its visibility.
     */
    public void setShareEnabled(@Nullable java.lang.Boolean shareEnabled) {
        this.mShareEnabled = shareEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x400 drives subtitleView visibility.
     */
    public void setLockEnabled(@Nullable java.lang.Boolean lockEnabled) {
        this.mLockEnabled = lockEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Bit 0x800 sets statusView's enabled state.
     */
    public void setPinEnabled(@Nullable java.lang.Boolean pinEnabled) {
        this.mPinEnabled = pinEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 leads to dateView's click listener.
     */
    public void setOnMenuClick(@Nullable android.view.View.OnClickListener onMenuClick) {
        this.mOnMenuClickListener = onMenuClick;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 leads to countView's click listener, the only binding countView receives.
     */
    public void setOnHangupClick(@Nullable android.view.View.OnClickListener onHangupClick) {
        this.mOnHangupClickListener = onHangupClick;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 sets durationView's enabled state.
     */
    public void setMirrorEnabled(@Nullable java.lang.Boolean mirrorEnabled) {
        this.mMirrorEnabled = mirrorEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 drives sizeView visibility.
     */
    public void setHeadsetEnabled(@Nullable java.lang.Boolean headsetEnabled) {
        this.mHeadsetEnabled = headsetEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 leads to nameView's click listener.
     */
    public void setOnFlipClick(@Nullable android.view.View.OnClickListener onFlipClick) {
        this.mOnFlipClickListener = onFlipClick;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 leads to titleView's click listener.
     */
    public void setOnSpeakerClick(@Nullable android.view.View.OnClickListener onSpeakerClick) {
        this.mOnSpeakerClickListener = onSpeakerClick;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 drives dateView visibility.
     */
    public void setNetworkEnabled(@Nullable java.lang.Boolean networkEnabled) {
        this.mNetworkEnabled = networkEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Bit 0x80000 drives nameView visibility.
     */
    public void setHandEnabled(@Nullable java.lang.Boolean handEnabled) {
        this.mHandEnabled = handEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits that another thread sets after this snapshot stay in mDirtyFlags for the next
            // pass instead of being cleared unseen.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onPlayClick = mOnPlayClickListener;
        android.view.View.OnClickListener onMuteClick = mOnMuteClickListener;
        java.lang.Boolean muteEnabled = mMuteEnabled;
        java.lang.Boolean videoEnabled = mVideoEnabled;
        android.view.View.OnClickListener onAudioClick = mOnAudioClickListener;
        java.lang.Boolean audioEnabled = mAudioEnabled;
        java.lang.Boolean recordingEnabled = mRecordingEnabled;
        android.view.View.OnClickListener onCancelClick = mOnCancelClickListener;
        android.view.View.OnClickListener onCloseClick = mOnCloseClickListener;
        java.lang.Boolean shareEnabled = mShareEnabled;
        java.lang.Boolean lockEnabled = mLockEnabled;
        java.lang.Boolean pinEnabled = mPinEnabled;
        android.view.View.OnClickListener onMenuClick = mOnMenuClickListener;
        android.view.View.OnClickListener onHangupClick = mOnHangupClickListener;
        java.lang.Boolean mirrorEnabled = mMirrorEnabled;
        java.lang.Boolean headsetEnabled = mHeadsetEnabled;
        android.view.View.OnClickListener onFlipClick = mOnFlipClickListener;
        android.view.View.OnClickListener onSpeakerClick = mOnSpeakerClickListener;
        java.lang.Boolean networkEnabled = mNetworkEnabled;
        java.lang.Boolean handEnabled = mHandEnabled;
        // These zero defaults are never applied, because each local is read only under the same
        // mask that computes it.
        int muteEnabledViewGONEViewVISIBLE = 0;
        int videoEnabledViewGONEViewVISIBLE = 0;
        int audioEnabledViewGONEViewVISIBLE = 0;
        int recordingEnabledViewGONEViewVISIBLE = 0;
        boolean shareEnabledUnboxed = false;
        int lockEnabledViewGONEViewVISIBLE = 0;
        boolean pinEnabledUnboxed = false;
        boolean mirrorEnabledUnboxed = false;
        int headsetEnabledViewGONEViewVISIBLE = 0;
        int networkEnabledViewGONEViewVISIBLE = 0;
        int handEnabledViewGONEViewVISIBLE = 0;

        // Mask 0x100004 is muteEnabled's bit plus invalidate; safeUnbox turns null into false, so
        // a null flag shows the view, and setMuteEnabled(true) gives 0x4 & 0x100004 nonzero,
        // making titleView GONE.
        if ((dirtyFlags & 0x100004L) != 0) {
            boolean muteEnabledUnboxed = ViewDataBinding.safeUnbox(muteEnabled);
            if ((dirtyFlags & 0x100004L) != 0) {
                if (muteEnabledUnboxed) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }

                // read muteEnabled ? View.GONE : View.VISIBLE
                muteEnabledViewGONEViewVISIBLE = ((muteEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            boolean videoEnabledUnboxed = ViewDataBinding.safeUnbox(videoEnabled);
            if ((dirtyFlags & 0x100008L) != 0) {
                if (videoEnabledUnboxed) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }

                // read videoEnabled ? View.GONE : View.VISIBLE
                videoEnabledViewGONEViewVISIBLE = ((videoEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            boolean audioEnabledUnboxed = ViewDataBinding.safeUnbox(audioEnabled);
            if ((dirtyFlags & 0x100020L) != 0) {
                if (audioEnabledUnboxed) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }

                // read audioEnabled ? View.GONE : View.VISIBLE
                audioEnabledViewGONEViewVISIBLE = ((audioEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            boolean recordingEnabledUnboxed = ViewDataBinding.safeUnbox(recordingEnabled);
            if ((dirtyFlags & 0x100040L) != 0) {
                if (recordingEnabledUnboxed) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }

                // read recordingEnabled ? View.GONE : View.VISIBLE
                recordingEnabledViewGONEViewVISIBLE = ((recordingEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Share, pin and mirror stay plain booleans because they feed setEnabled, not visibility;
        // a null flag unboxes to false and disables its view.
        if ((dirtyFlags & 0x100200L) != 0) {
            shareEnabledUnboxed = ViewDataBinding.safeUnbox(shareEnabled);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            boolean lockEnabledUnboxed = ViewDataBinding.safeUnbox(lockEnabled);
            if ((dirtyFlags & 0x100400L) != 0) {
                if (lockEnabledUnboxed) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }

                // read lockEnabled ? View.GONE : View.VISIBLE
                lockEnabledViewGONEViewVISIBLE = ((lockEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            pinEnabledUnboxed = ViewDataBinding.safeUnbox(pinEnabled);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            mirrorEnabledUnboxed = ViewDataBinding.safeUnbox(mirrorEnabled);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            boolean headsetEnabledUnboxed = ViewDataBinding.safeUnbox(headsetEnabled);
            if ((dirtyFlags & 0x108000L) != 0) {
                if (headsetEnabledUnboxed) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }

                // read headsetEnabled ? View.GONE : View.VISIBLE
                headsetEnabledViewGONEViewVISIBLE = ((headsetEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With setNetworkEnabled(false), the flags are 0x40000, so only this block and the
        // dateView visibility write match, and dateView becomes VISIBLE while nothing else is
        // touched.
        if ((dirtyFlags & 0x140000L) != 0) {
            boolean networkEnabledUnboxed = ViewDataBinding.safeUnbox(networkEnabled);
            if ((dirtyFlags & 0x140000L) != 0) {
                if (networkEnabledUnboxed) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }

                // read networkEnabled ? View.GONE : View.VISIBLE
                networkEnabledViewGONEViewVISIBLE = ((networkEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            boolean handEnabledUnboxed = ViewDataBinding.safeUnbox(handEnabled);
            if ((dirtyFlags & 0x180000L) != 0) {
                if (handEnabledUnboxed) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }

                // read handEnabled ? View.GONE : View.VISIBLE
                handEnabledViewGONEViewVISIBLE = ((handEnabledUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x100004L) != 0) {
            // titleView takes its visibility from muteEnabled but its clicks from onSpeakerClick,
            // so the view names do not follow the values they show.
            this.titleView.setVisibility(muteEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            // 0x120000 is onSpeakerClick's bit 0x20000 plus invalidate, and the listener replaces
            // any earlier one.
            this.titleView.setOnClickListener(onSpeakerClick);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            this.subtitleView.setVisibility(lockEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            this.subtitleView.setOnClickListener(onPlayClick);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            this.timeView.setVisibility(videoEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            this.timeView.setOnClickListener(onCancelClick);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            // durationView carries three bindings: recordingEnabled for visibility, onCloseClick
            // for clicks and mirrorEnabled for its enabled state.
            this.durationView.setVisibility(recordingEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100100L) != 0) {
            this.durationView.setOnClickListener(onCloseClick);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            this.durationView.setEnabled(mirrorEnabledUnboxed);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            // dateView combines networkEnabled visibility, onMenuClick and shareEnabled for its
            // enabled state.
            this.dateView.setVisibility(networkEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            this.dateView.setOnClickListener(onMenuClick);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            this.dateView.setEnabled(shareEnabledUnboxed);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            // statusView combines audioEnabled visibility, onAudioClick and pinEnabled for its
            // enabled state.
            this.statusView.setVisibility(audioEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            this.statusView.setOnClickListener(onAudioClick);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            this.statusView.setEnabled(pinEnabledUnboxed);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            this.sizeView.setVisibility(headsetEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100002L) != 0) {
            this.sizeView.setOnClickListener(onMuteClick);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            this.nameView.setVisibility(handEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            this.nameView.setOnClickListener(onFlipClick);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            // countView gets no visibility or enabled binding, only the hangup listener.
            this.countView.setOnClickListener(onHangupClick);
        }
    }
}
