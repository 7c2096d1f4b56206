/*
 * Binds a conference-scheduling screen. The conference model's LiveData controls whether an
 * indicator icon is visible. The scheduling model supplies a title, subtitle, description, one
 * participant (passed to an included contact-cell binding) and a participant list (inflated into a
 * container). Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, reads only the values
 * whose bits are set, registers each LiveData it reads under a local field id, and writes the
 * matching views. The included cell gets the same lifecycle owner, invalidation and pending
 * checks, and its own bindings run at the end of each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.conference.ConferenceViewModel;
import app.contact.ContactViewModel;
import app.details.ContactDetailsViewModel;
import app.linkify.BindingAdapters;

import java.util.ArrayList;

public  class ConferenceSchedulingBinding extends AbstractConferenceSchedulingBinding {
    /**
     * Describes the one included layout: index 3, the list container, holds the participant cell
     * layout, whose binding lands in slot 7 of the nine-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        String[] includeLayouts = new String[]{"conference_scheduling_participant_cell"};
        int[] includeIds = new int[]{7};
        int[] layoutIds = new int[]{R.layout.conference_scheduling_participant_cell};
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, includeLayouts, includeIds, layoutIds);
        // The details layout id is mapped to slot 8, which the constructor passes to super as its
        // second view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 8);
    }

    private final RelativeLayout root;
    private final TextView titleText;
    private final LinearLayout listContainer;
    private final AbstractContactItemBinding participantCell;
    private final TextView subtitleText;
    private final TextView descriptionText;
    private final LinearLayout participantList;
    // Each bit marks a bound value that has to be applied again.
    private long mDirtyFlags;

    /**
     * mapBindings walks the root view and fills a nine-entry array, slots 0 to 8, which the
     * private constructor unpacks by position.
     */
    public ConferenceSchedulingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Super receives 5 as the number of observed local fields, matching local ids 0 to 4 in
     * onFieldChange; invalidateAll runs last so the first executeBindings applies every value.
     */
    private ConferenceSchedulingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (ImageView) bindings[1]
                , (LinearLayout) bindings[8]);
        // Set to all ones here, but invalidateAll at the end of the constructor replaces it with
        // bit 512 alone.
        this.mDirtyFlags = -1L;
        this.indicatorIcon.setTag((Object) null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag((Object) null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag((Object) null);
        this.listContainer = (LinearLayout) bindings[3];
        this.listContainer.setTag((Object) null);
        this.participantCell = (AbstractContactItemBinding) bindings[7];
        // Registers the included cell binding as contained in this one, alongside the forwarding
        // done in setLifecycleOwner, invalidateAll and executeBindings.
        this.setContainedBinding(this.participantCell);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag((Object) null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag((Object) null);
        this.participantList = (LinearLayout) bindings[6];
        this.participantList.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reached through local field 3, which executeBindings registers for the conference model's
     * icon-visibility LiveData; any fieldId other than 0 reports no change. Bit 8 is part of mask
     * 584 (512|64|8).
     */
    private boolean onChangeModelSelected(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    /**
     * Reached through local field 0, which executeBindings registers for the scheduling model's
     * subtitle LiveData; bit 1 is part of mask 769 (512|256|1), so the subtitle text is rewritten.
     */
    private boolean onChangeModelTitle(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    /**
     * Reached through local field 2, registered for the participants LiveData; bit 4 is part of
     * mask 772, which re-inflates the participant list.
     */
    private boolean onChangeModelSubtitle(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    /**
     * Reached through local field 4, registered for the description LiveData; bit 16 is part of
     * mask 784, which rewrites the description text.
     */
    private boolean onChangeModelParticipants(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }
    }

    /**
     * Reached through local field 1, registered for the single-participant LiveData; bit 2 is part
     * of mask 770, which hands the participant to the included cell.
     */
    private boolean onChangeModelDescription(MutableLiveData LiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    /**
     * Reports pending work when any local bit is set or when the included cell still has unapplied
     * changes of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.participantCell.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 512 appears in every mask executeBindings tests, so the next pass rewrites all views;
     * the included cell is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512L;
        }

        this.participantCell.invalidateAll();
        this.requestRebind();
    }

    /**
     * Dispatches by the local id under which executeBindings registered each LiveData; any other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModelTitle((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeModelDescription((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeModelSubtitle((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeModelSelected((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeModelParticipants((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwarded so the included cell's LiveData observers use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.participantCell.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts four variable ids and returns false for any other.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.setConfirmListener((View.OnClickListener) variable);
        } else if (133 == variableId) {
            this.setConferenceViewModel((ConferenceViewModel) variable);
        } else if (27 == variableId) {
            this.setCancelListener((View.OnClickListener) variable);
        } else if (154 == variableId) {
            this.setSchedulingViewModel((ContactDetailsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 64 appears only in mask 584, so a new conference model re-reads and reapplies just the
     * indicator icon.
     */
    @Override
    public void setConferenceViewModel(ConferenceViewModel ConferenceViewModel) {
        this.conferenceModel = ConferenceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(133);
        super.requestRebind();
    }

    /**
     * Bit 256 appears in masks 768, 769, 770, 772 and 784, so a new scheduling model refreshes the
     * title, subtitle, participant, participant list and description.
     */
    @Override
    public void setSchedulingViewModel(ContactDetailsViewModel SchedulingViewModel) {
        this.schedulingModel = SchedulingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(154);
        super.requestRebind();
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    public void setCancelListener(View.OnClickListener CancelListener) {
        this.cancelListener = CancelListener;
    }

    public void setConfirmListener(View.OnClickListener ConfirmListener) {
        this.confirmListener = ConfirmListener;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass; every test below uses the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirty = 0L;
        ArrayList participants = null;
        String subtitle = null;
        String description = null;
        String title = null;
        ContactViewModel participant = null;
        int visibility = 0;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ConferenceViewModel conferenceModel = this.conferenceModel;
        boolean titleVal = false;

        Boolean selected = null;
        // Mask 584 covers full invalidation, a new conference model, or an icon-visibility change;
        // re-registering local field 3 follows whichever LiveData the current model returns, or
        // null when there is no model.
        if ((dirty & 584L) != 0L) {
            LiveData selectedLiveData = null;
            if(conferenceModel!=null) {
                selectedLiveData = conferenceModel.getIconVisible();
            }
            this.updateLiveDataRegistration(3, selectedLiveData);
            selected = selectedLiveData != null ? (Boolean)selectedLiveData.getValue() : null;
            // safeUnbox turns a null Boolean into false, so a missing model or value gives GONE
            // and TRUE gives VISIBLE.
            titleVal = ViewDataBinding.safeUnbox(selected);
            if ((dirty & 584L) != 0L) {
                dirty |= titleVal?2048:1024;
            }

            visibility = titleVal?View.VISIBLE: View.GONE;
        }

        ContactDetailsViewModel schedulingModel = this.schedulingModel;
        // Mask 791 (512|256|16|4|2|1) is the union of the inner masks, so the scheduling model is
        // consulted only when at least one of its outputs is dirty.
        if ((791L & dirty) != 0L) {
            if ((dirty & 769L) != 0L) {
                LiveData subtitleLiveData = null;
                if(schedulingModel!=null) {
                    subtitleLiveData = schedulingModel.getSubtitle();
                }
                this.updateLiveDataRegistration(0, subtitleLiveData);

                subtitle = subtitleLiveData != null ? (String)subtitleLiveData.getValue() : null;
            }

            if ((dirty & 770L) != 0L) {
                LiveData participantLiveData = null;
                if(schedulingModel!=null) {
                    participantLiveData = schedulingModel.getParticipant();
                }
                this.updateLiveDataRegistration(1, participantLiveData);
                participant = participantLiveData != null ? (ContactViewModel)participantLiveData.getValue() : null;
            }

            if ((dirty & 772L) != 0L) {
                LiveData participantsLiveData = null;
                if(schedulingModel!=null) {
                    participantsLiveData = schedulingModel.getParticipants();
                }
                this.updateLiveDataRegistration(2, participantsLiveData);
                participants = participantsLiveData != null ? (ArrayList)participantsLiveData.getValue() : null;
            }

            // The title comes from a plain getter, not LiveData, so only bits 512 and 256 refresh
            // it and nothing is registered for it.
            if ((dirty & 768L) != 0L) {
                if(schedulingModel!=null){
                    title = schedulingModel.getTitle();
                }

            }

            if ((dirty & 784L) != 0L) {
                LiveData descriptionLiveData = null;
                if(schedulingModel!=null) {
                    descriptionLiveData = schedulingModel.getDescription();
                }

                this.updateLiveDataRegistration(4, descriptionLiveData);
                description = descriptionLiveData != null ? (String)descriptionLiveData.getValue() : null;
            }
        }

        // Views are written only after all reads, each under the same mask that computed its
        // value, so a value that was not recomputed is never written; e.g. with only bit 1 set,
        // the title local stays null but titleText is left untouched.
        if ((584L & dirty) != 0L) {
            this.indicatorIcon.setVisibility(visibility);
        }

        if ((768L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((770L & dirty) != 0L) {
            this.participantCell.setViewModel(participant);
        }

        if ((769L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }

        if ((784L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }

        if ((772L & dirty) != 0L) {
            // Runs under mask 772 (512|256|4); participants is the list read above, or null when
            // the model or its value is absent.
            BindingAdapters.inflateEntries(this.participantList, participants, R.layout.conference_scheduling_participant_cell);
        }

        // Runs the included cell's pending bindings in this same pass, so it shows the participant
        // just handed to it.
        ViewDataBinding.executeBindingsOn(this.participantCell);
    }

}
