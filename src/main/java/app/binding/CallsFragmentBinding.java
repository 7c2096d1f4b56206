/*
 * Binds a call screen's header buttons, dividers, title texts, empty container and action button
 * to a CallViewModel and a click listener. Setters and four observed LiveData values each set a
 * bit in dirtyFlags and request a rebind. executeBindings later takes and clears the bits under
 * the lock and reads only the view model values whose bits are set. It registers observers on
 * those values, derives enabled and visibility states, and applies them to the views. Header
 * clicks go through ClickCallback to onClick, which routes each source id to a view model method.
 * The list, fragment containers, empty text, sliding pane and list pane are handed to
 * MainPanelBinding.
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

import java.util.List;

import com.dravelin.app.R;
import callback.ClickCallback;
import viewmodel.CallFilter;
import app.calllog.CallViewModel;
import app.databinding.MainPanelBinding;

@SuppressWarnings("unchecked")
public class CallsFragmentBinding extends MainPanelBinding implements ClickCallback.ClickHandler {
  @Nullable
  private static final IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull
  private final RelativeLayout emptyContainer;

  @NonNull
  private final ImageView actionButton;

  @NonNull
  private final ImageView backButton;

  @NonNull
  private final View backDivider;

  @NonNull
  private final android.view.View.OnClickListener missedClickListener;

  @NonNull
  private final ImageView filterAllButton;

  @NonNull
  private final View filterAllDivider;

  @NonNull
  private final android.view.View.OnClickListener backClickListener;

  @NonNull
  private final ImageView filterMissedButton;

  @NonNull
  private final View filterMissedDivider;

  @NonNull
  private final android.view.View.OnClickListener allClickListener;

  @NonNull
  private final TextView countText;

  @NonNull
  private final TextView subtitleText;

  @NonNull
  private final TextView titleText;

  /**
   * Bits 0x1 and 0x2 are the two flag LiveData values from getEmptyState, 0x4 the call list, 0x8
   * the filter, 0x10 the click handler, 0x20 the view model and 0x40 a full rebind. Higher bits
   * are only ever set on the local copy inside executeBindings, never on this field.
   */
  private long dirtyFlags = -1L;

  public CallsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 17 slots: 0 to 11 are tagged views cast in the private constructor, and 12 to
    // 16 come from VIEWS_WITH_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
  }

  static {
    // These views are found by layout id rather than by tag; the private constructor casts slots
    // 12 to 16 and passes them, together with slot 0, to the superclass.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.list_pane, 12);
    VIEWS_WITH_IDS.put(R.id.toolbar_fragment, 13);
    VIEWS_WITH_IDS.put(R.id.empty_text, 14);
    VIEWS_WITH_IDS.put(R.id.calls_list, 15);
    VIEWS_WITH_IDS.put(R.id.details_fragment, 16);
  }

  private CallsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 local fields match the LiveData registrations at indexes 0 to 3 in executeBindings.
    super(bindingComponent, root, 4
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.fragment.app.FragmentContainerView) bindings[16]
        , (androidx.fragment.app.FragmentContainerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        );
    this.backButton = (ImageView) bindings[1];
    // Clearing each tag after mapping is the usual data binding step once the bindings array has
    // been filled.
    this.backButton.setTag(null);
    this.backDivider = (View) bindings[2];
    this.backDivider.setTag(null);
    this.emptyContainer = (RelativeLayout) bindings[5];
    this.emptyContainer.setTag(null);
    this.filterAllButton = (ImageView) bindings[3];
    this.filterAllButton.setTag(null);
    this.filterAllDivider = (View) bindings[4];
    this.filterAllDivider.setTag(null);
    this.filterMissedButton = (ImageView) bindings[6];
    this.filterMissedButton.setTag(null);
    this.filterMissedDivider = (View) bindings[7];
    this.filterMissedDivider.setTag(null);
    this.actionButton = (ImageView) bindings[8];
    this.actionButton.setTag(null);
    this.countText = (TextView) bindings[9];
    this.countText.setTag(null);
    this.subtitleText = (TextView) bindings[11];
    this.subtitleText.setTag(null);
    this.titleText = (TextView) bindings[10];
    this.titleText.setTag(null);
    this.topFragment.setTag(null);
    this.setRootTag(root);
    // Source ids: 1 back, 2 all, 3 missed; onClick maps them to onAllClick, onMissedClick and
    // onConferenceClick, the filters whose state each button shows.
    this.missedClickListener = new ClickCallback(this, 3);
    this.backClickListener = new ClickCallback(this, 1);
    this.allClickListener = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind is the single bit 0x40, and every mask in executeBindings includes it, so
      // after construction every view gets its first value.
      dirtyFlags = 64L;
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
    // Ids other than 49 and 154 return false; a value of the wrong type throws ClassCastException
    // at the cast.
    boolean variableSet = true;
    if (49 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 and 1 are the two
    // getEmptyState reads, 2 is getCalls and 3 is getFilter. Only fieldId 0 marks a bit; anything
    // else returns false and no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeFilterFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeConferenceFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeCallsFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeMissedFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFilterFlag(androidx.lifecycle.MutableLiveData ViewModelFilterFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeConferenceFlag(androidx.lifecycle.MutableLiveData ViewModelConferenceFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCallsFlag(androidx.lifecycle.MutableLiveData ViewModelCallsFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMissedFlag(androidx.lifecycle.MutableLiveData ViewModelMissedFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickHandler = clickListener;
    synchronized(this) {
      dirtyFlags |= 16L;
    }
    // The handler is only read in executeBindings under mask 0x50, so this bit alone leaves every
    // view model–driven view untouched.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CallViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 32L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // A null view model, or any source id other than 1 to 3, makes the click do nothing.
    switch(sourceId) {
      case 3: {
        // viewModel
        final CallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onConferenceClick();
        }
        break;
      }
      case 1: {
        // viewModel
        final CallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onAllClick();
        }
        break;
      }
      case 2: {
        // viewModel
        final CallViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onMissedClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The local copy shadows the field, so bits set below for derived values never leak into the
      // shared field, and bits set by other threads while this pass runs wait for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reading the fields once keeps the whole pass on one handler and one view model, even if a
    // setter runs meanwhile.
    android.view.View.OnClickListener clickListener = clickHandler;
    // viewModel
    final CallViewModel viewModel = this.viewModel;
    // viewModel.filterFlag
    LiveData viewModelFilterFlag_ = null;
    // viewModel.conferenceFlag
    LiveData viewModelConferenceFlag_ = null;
    // viewModel.callsData
    LiveData viewModelCallsData = null;
    // viewModel.filterData
    LiveData viewModelFilterData_ = null;
    // viewModel.callsData.getValue()
    List viewModelCallsDataValue = null;
    // viewModel.filterData.getValue()
    CallFilter viewModelFilterData = null;
    boolean viewModelFilterFlag = false;
    boolean viewModelConferenceFlag = false;
    int viewModelConferenceFlagViewVISIBLEViewINVISIBLE = 0;
    boolean viewModelCallsDataNotEmpty = false;
    boolean viewModelFilterDataAll = false;
    boolean viewModelFilterDataMissed = false;
    boolean viewModelFilterDataConference = false;
    boolean viewModelFilterDataNotAll = false;
    boolean viewModelFilterDataNotMissed = false;
    boolean viewModelFilterDataNotConference = false;
    int viewModelFilterDataAllViewVISIBLEViewGONE = 0;
    int viewModelFilterDataMissedViewVISIBLEViewGONE = 0;
    int viewModelFilterDataConferenceViewVISIBLEViewGONE = 0;
    int viewModelFilterFlagAllViewVISIBLEViewGONE = 0;
    int viewModelFilterFlagMissedViewVISIBLEViewGONE = 0;
    int viewModelFilterFlagConferenceViewVISIBLEViewGONE = 0;

    // 0x6f is every low bit except 0x10. Example: if only setClickHandler ran, dirtyFlags is 0x10,
    // this block is skipped and only the listener at the end is applied.
    if ((dirtyFlags & 0x6fL) != 0) {

        // 0x69 combines the first flag (0x1), the filter (0x8), the view model (0x20) and a full
        // rebind (0x40), because the title visibilities depend on both the flag and the filter.
        if ((dirtyFlags & 0x69L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterFlag
                    viewModelFilterFlag_ = viewModel.getEmptyState();
                }
            updateLiveDataRegistration(0, viewModelFilterFlag_);

                // read safeUnbox(viewModel.filterFlag.getValue())
                viewModelFilterFlag = ViewDataBinding.safeUnbox(viewModelFilterFlag_ != null ? (java.lang.Boolean) viewModelFilterFlag_.getValue() : null);
            if((dirtyFlags & 0x69L) != 0) {
                // A true flag sets 0x5000400, which is exactly what makes the second filter read
                // below run.
                if(viewModelFilterFlag) {
                        dirtyFlags |= 0x5000400L;
                } else {
                        dirtyFlags |= 0x2800200L;
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.conferenceFlag
                    viewModelConferenceFlag_ = viewModel.getEmptyState();
                }
            updateLiveDataRegistration(1, viewModelConferenceFlag_);

                // read safeUnbox(viewModel.conferenceFlag.getValue())
                viewModelConferenceFlag = ViewDataBinding.safeUnbox(viewModelConferenceFlag_ != null ? (java.lang.Boolean) viewModelConferenceFlag_.getValue() : null);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelConferenceFlag) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read viewModel.conferenceFlag.getValue() ? View.VISIBLE : View.INVISIBLE
            viewModelConferenceFlagViewVISIBLEViewINVISIBLE = viewModelConferenceFlag ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.callsData
                    viewModelCallsData = viewModel.getCalls();
                }
            updateLiveDataRegistration(2, viewModelCallsData);

                if (viewModelCallsData != null) {
                    // read viewModel.callsData.getValue()
                    viewModelCallsDataValue = (List) viewModelCallsData.getValue();
                }
                // a missing list counts as not empty
                viewModelCallsDataNotEmpty = !(viewModelCallsDataValue != null ? viewModelCallsDataValue.isEmpty() : false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterData
                    viewModelFilterData_ = viewModel.getFilter();
                }
            updateLiveDataRegistration(3, viewModelFilterData_);

                if (viewModelFilterData_ != null) {
                    // read viewModel.filterData.getValue()
                    viewModelFilterData = (CallFilter) viewModelFilterData_.getValue();
                }
                // A null filter, whether from no view model or no value yet, makes all three
                // equality flags false and all three "not" flags true, so every header button is
                // enabled and every divider is GONE.
                viewModelFilterDataNotMissed = viewModelFilterData != CallFilter.MISSED;
                viewModelFilterDataNotConference = viewModelFilterData != CallFilter.CONFERENCE;
                viewModelFilterDataAll = viewModelFilterData == CallFilter.ALL;
                viewModelFilterDataNotAll = viewModelFilterData != CallFilter.ALL;
                viewModelFilterDataMissed = viewModelFilterData == CallFilter.MISSED;
                viewModelFilterDataConference = viewModelFilterData == CallFilter.CONFERENCE;
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelFilterDataAll) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelFilterDataMissed) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelFilterDataConference) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Each divider is VISIBLE only when the filter equals its own value.
            viewModelFilterDataAllViewVISIBLEViewGONE = viewModelFilterDataAll ? View.VISIBLE : View.GONE;
            viewModelFilterDataMissedViewVISIBLEViewGONE = viewModelFilterDataMissed ? View.VISIBLE : View.GONE;
            viewModelFilterDataConferenceViewVISIBLEViewGONE = viewModelFilterDataConference ? View.VISIBLE : View.GONE;
        }
    }
    // with the filter flag set, the filter data is read again for the title visibilities
    if ((dirtyFlags & 0x5000400L) != 0) {

            if (viewModel != null) {
                // read viewModel.filterData
                viewModelFilterData_ = viewModel.getFilter();
            }
        updateLiveDataRegistration(3, viewModelFilterData_);

            if (viewModelFilterData_ != null) {
                // read viewModel.filterData.getValue()
                viewModelFilterData = (CallFilter) viewModelFilterData_.getValue();
            }
        // Example: if only the first flag changed (dirtyFlags 0x1), the 0x68 block above was
        // skipped and the three filter comparisons still hold false. A true flag brings in
        // 0x1000000, 0x4000000 and 0x400, so each comparison is redone here from a fresh read.
        if ((dirtyFlags & 0x1000000L) != 0) {
            viewModelFilterDataAll = viewModelFilterData == CallFilter.ALL;
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelFilterDataAll) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x4000000L) != 0) {
            viewModelFilterDataMissed = viewModelFilterData == CallFilter.MISSED;
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelFilterDataMissed) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            viewModelFilterDataConference = viewModelFilterData == CallFilter.CONFERENCE;
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelFilterDataConference) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
    }
    // A false flag forces all three title views to GONE whatever the filter. Example: flag true
    // with filter MISSED shows titleText and hides subtitleText and countText; flag false hides
    // all three.
    if ((dirtyFlags & 0x69L) != 0) {
            if (!viewModelFilterFlag) {
                viewModelFilterDataConference = false;
            }
            if (!viewModelFilterFlag) {
                viewModelFilterDataAll = false;
            }
            if (!viewModelFilterFlag) {
                viewModelFilterDataMissed = false;
            }
            if((dirtyFlags & 0x69L) != 0) {
                if(viewModelFilterDataConference) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x69L) != 0) {
                if(viewModelFilterDataAll) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x69L) != 0) {
                if(viewModelFilterDataMissed) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            viewModelFilterFlagAllViewVISIBLEViewGONE = viewModelFilterDataAll ? View.VISIBLE : View.GONE;
            viewModelFilterFlagConferenceViewVISIBLEViewGONE = viewModelFilterDataConference ? View.VISIBLE : View.GONE;
            viewModelFilterFlagMissedViewVISIBLEViewGONE = viewModelFilterDataMissed ? View.VISIBLE : View.GONE;
    }
    // batch finished
    if ((dirtyFlags & 0x68L) != 0) {

            // For each pair, the button whose click selects the current filter is disabled and its
            // divider is shown. Example: filter ALL disables backButton (source 1, onAllClick) and
            // shows backDivider.
            this.backButton.setEnabled(viewModelFilterDataNotAll);
            this.backDivider.setVisibility(viewModelFilterDataAllViewVISIBLEViewGONE);
            this.filterAllButton.setEnabled(viewModelFilterDataNotMissed);
            this.filterAllDivider.setVisibility(viewModelFilterDataMissedViewVISIBLEViewGONE);
            this.filterMissedButton.setEnabled(viewModelFilterDataNotConference);
            this.filterMissedDivider.setVisibility(viewModelFilterDataConferenceViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x40L) != 0) {

            // The listeners are bound only on a full rebind; they read this.viewModel at click
            // time, so a later setViewModel needs no rebinding here.
            this.backButton.setOnClickListener(backClickListener);
            this.filterAllButton.setOnClickListener(allClickListener);
            this.filterMissedButton.setOnClickListener(missedClickListener);
    }
    if ((dirtyFlags & 0x69L) != 0) {

            this.titleText.setVisibility(viewModelFilterFlagMissedViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(viewModelFilterFlagConferenceViewVISIBLEViewGONE);
            this.countText.setVisibility(viewModelFilterFlagAllViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

            this.emptyContainer.setVisibility(viewModelConferenceFlagViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x50L) != 0) {

            // Runs on a new handler or a full rebind; a null handler removes the action button's
            // listener.
            this.actionButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {

            // Enabled state comes from the list check; a missing list keeps the button enabled.
            this.actionButton.setEnabled(viewModelCallsDataNotEmpty);
    }
  }

	static {
      // No included layouts, so the superclass mapping sees none.
      INCLUDES = null;
	}
}
