/*
 * Connects the chat list screen's views to a chat list view model and four click listeners. Eight
 * LiveData values of the model drive visibility, enabled state and the search text, and edits in
 * the search field flow back into the query LiveData. Setters and LiveData callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings later snapshots those bits, re-reads just
 * the affected LiveData, re-registers its observers and touches only views whose inputs changed.
 * An included wait layout binding receives the loading value and is invalidated, checked, given
 * the lifecycle owner and executed together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;

import app.chat.ChatListFragmentViewModel;
import app.resids.LayoutIds;
import app.resids.ViewIds;

public class FragmentChatBinding extends FragmentChatBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 19 binding slots in all: the wait layout is included inside the view in slot 11, and its
        // own binding is stored at slot 14.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(11
            , new String[] {"wait_layout"}
            , new int[] {14}
            , new int[] {LayoutIds.wait_layout});
        // Views that have an id but no binding expressions get slots 15 to 18, so mapBindings can
        // find them by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.contentLayout, 15);
        viewsWithIds.put(ViewIds.fragmentContainer, 16);
        viewsWithIds.put(ViewIds.chatList, 17);
        viewsWithIds.put(ViewIds.paneFragmentContainer, 18);
    }
    /**
     * Views with binding expressions, kept private; each name's suffix is its slot in the bindings
     * array.
     */
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView11;
    /**
     * Binding of the included wait layout; it gets the loading value and is executed at the end of
     * each pass here.
     */
    private final WaitLayoutBinding mboundView14;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final ImageView mboundView2;
    private final View mboundView3;
    private final RelativeLayout mboundView4;
    private final ImageView mboundView5;
    private final View mboundView6;
    private final View mboundView7;
    private final ImageView mboundView8;
    private final ImageView mboundView9;
    // Writes the edited search text back into the view model
    private InverseBindingListener viewModelCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a string on each change.
            java.lang.String searchedQuery = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            ChatListFragmentViewModel viewModel = FragmentChatBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData viewModelSearchedQuery = null;
            boolean viewModelJavaLangObjectNull = false;

            // If no view model is set, or it returns no query LiveData, the edit is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchedQuery = viewModel.getSearchedQuery();

                if (viewModelSearchedQuery != null) {
                    viewModelSearchedQuery.setValue(searchedQuery);
                }
            }
        }
    };

    public FragmentChatBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 19-element array by slot, using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private FragmentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local field slots, one per observed LiveData (ids 0 to 7 in onFieldChange); slots 17,
        // 18, 16, 10, 0 and 15 become the base class's public views.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[18]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (androidx.slidingpanelayout.widget.SlidingPaneLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the view tag that mapBindings used to locate this view; the same is done for each
        // bound view below.
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (WaitLayoutBinding) bindings[14];
        // Marks the wait layout binding as contained in this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(mboundView14);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.searchInput.setTag(null);
        this.slidingPaneLayout.setTag(null);
        // Attaches this binding to the root view; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2000 is the full-refresh bit, and every view-update
                // mask in executeBindings includes it, so the next pass recomputes and applies
                // everything, including attaching the search text watcher.
                dirtyFlags = 0x2000L;
        }
        // The wait layout is invalidated too, so both refresh in the same pass.
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, here or in the included binding, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id changes nothing and returns
        // false. A value of the wrong type fails the cast with a ClassCastException.
        if (134 == variableId) {
            setOnBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (49 == variableId) {
            setOnRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (101 == variableId) {
            setOnRefreshClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (154 == variableId) {
            setViewModel((ChatListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Only the mask 0x2800 reads 0x800, so a new listener re-applies just mboundView2's
            // click listener and reads no LiveData.
            dirtyFlags |= 0x800L;
        }
        // Uses the same id as setVariable, so observers of this binding hear of the change.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnRetryClickListener(android.view.View.OnClickListener OnRetryClickListener) {
        this.onRetryClickListener = OnRetryClickListener;
        synchronized(this) {
            // 0x200 feeds only mask 0x2200, which re-applies mboundView9's click listener.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshClickListener(android.view.View.OnClickListener OnRefreshClickListener) {
        this.onRefreshClickListener = OnRefreshClickListener;
        synchronized(this) {
            // 0x400 feeds only mask 0x2400, the click listener of mboundView8.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setOnBackClickListener(android.view.View.OnClickListener OnBackClickListener) {
        this.onBackClickListener = OnBackClickListener;
        synchronized(this) {
            // 0x100 feeds only mask 0x2100, the click listener of mboundView5.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ChatListFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every LiveData mask, so a new view model makes the next pass re-fetch
            // and re-register all eight LiveData. With null, every value falls back to null or
            // false.
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Slots
        // 0 to 7 map to bits 0x1 to 0x80, and an unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionAvailable((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderHidden((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSearching((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPanelHidden((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSearchedQuery((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelActionHidden((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionAvailable(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only fieldId 0 marks the value dirty. Returning true tells ViewDataBinding that a rebind
        // is needed, and any other id is ignored; the same holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelList(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderHidden(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearching(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanelHidden(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchedQuery(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionHidden(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the wait layout's own LiveData observers use the same lifecycle.
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during this pass sets new bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals, so the whole pass works on one consistent set even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener onBackClickListener = this.onBackClickListener;
        android.view.View.OnClickListener onRetryClickListener = this.onRetryClickListener;
        android.view.View.OnClickListener onRefreshClickListener = this.onRefreshClickListener;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        ChatListFragmentViewModel viewModel = this.viewModel;
        // View.GONE; the visibility values below are 0 VISIBLE, 4 INVISIBLE and 8 GONE.
        int gone = 8;
        boolean showDivider;
        Boolean actionHiddenValue;
        int headerVisibility;
        int panelVisibility;
        int searchingVisibility;
        boolean listEmpty;
        int notSearchingVisibility;
        Boolean panelHiddenValue;
        boolean notSearching;
        boolean backEnabled;
        boolean actionAvailable;
        ArrayList list;
        LiveData listData;
        boolean headerHidden;
        boolean searching;
        Boolean loading;
        boolean panelHidden;
        String searchedQuery;
        LiveData panelHiddenData;
        LiveData actionHiddenData;
        int actionHiddenVisibility;
        boolean listNotEmpty;
        // 0x30ff covers the eight LiveData bits plus the view-model bit 0x1000 and the refresh bit
        // 0x2000. A change to listeners alone skips every model read and keeps the defaults of the
        // else branch.
        if ((dirtyFlags & 0x30ffL) != 0) {
            // Bits 0x4000 and higher never come from setters or callbacks. The pass sets them on
            // its local copy to steer later blocks; for example, 0x800000 here records that the
            // action is available.
            long actionAvailableFlags = dirtyFlags & 0x3081L;
            if (actionAvailableFlags != 0) {
                LiveData actionAvailableData;
                if (viewModel != null) {
                    actionAvailableData = viewModel.getActionAvailable();
                } else {
                    actionAvailableData = null;
                }
                // Re-registering on each read keeps slot 0 observing the current model's LiveData;
                // passing null drops the previous observer.
                updateLiveDataRegistration(0, actionAvailableData);
                // safeUnbox turns a missing model, LiveData or value into false.
                actionAvailable = ViewDataBinding.safeUnbox(actionAvailableData != null ? (Boolean) actionAvailableData.getValue() : null);
                if (actionAvailableFlags != 0) {
                    if (actionAvailable) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                actionAvailable = false;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    // Loading stays a nullable Boolean because it is handed as-is to the wait
                    // layout.
                    loading = (Boolean) loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // Read when the list or the model changes; its emptiness feeds the empty-state texts
            // and mboundView9's enabled state.
            if ((dirtyFlags & 0x3004L) != 0) {
                showDivider = true;
                if (viewModel != null) {
                    listData = viewModel.getList();
                } else {
                    listData = null;
                }
                updateLiveDataRegistration(2, listData);
                if (listData != null) {
                    list = (ArrayList) listData.getValue();
                } else {
                    list = null;
                }
                if (list != null) {
                    listEmpty = list.isEmpty();
                } else {
                    // A null list counts as not empty, so both empty-state views stay hidden and
                    // listNotEmpty becomes true.
                    listEmpty = false;
                }
                listNotEmpty = !listEmpty;
            } else {
                showDivider = true;
                listEmpty = false;
                listNotEmpty = false;
                listData = null;
                list = null;
            }
            if ((dirtyFlags & 0x3028L) != 0) {
                LiveData headerHiddenData;
                if (viewModel != null) {
                    headerHiddenData = viewModel.getHeaderHidden();
                } else {
                    headerHiddenData = null;
                }
                updateLiveDataRegistration(3, headerHiddenData);
                headerHidden = ViewDataBinding.safeUnbox(headerHiddenData != null ? (Boolean) headerHiddenData.getValue() : null);
                // A panel-only change (0x20) also enters this block because the divider needs
                // headerHidden, but headerVisibility itself is only derived for the header bit or
                // the model.
                if ((dirtyFlags & 0x3008L) != 0) {
                    dirtyFlags |= headerHidden ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x3028L) != 0) {
                    // 0x1000000000 records a shown header, which later forces a panelHidden read
                    // for the divider.
                    if (headerHidden) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // Example: headerHidden true gives 8, so mboundView1 is GONE; false gives 0.
                if ((dirtyFlags & 0x3008L) != 0 && headerHidden) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerHidden = false;
                headerVisibility = 0;
            }
            // Also entered on a list-only change (0x4), since the empty-state views need both the
            // searching and the list state.
            if ((dirtyFlags & 0x3014L) != 0) {
                LiveData searchingData;
                if (viewModel != null) {
                    searchingData = viewModel.getSearching();
                } else {
                    searchingData = null;
                }
                updateLiveDataRegistration(4, searchingData);
                searching = ViewDataBinding.safeUnbox(searchingData != null ? (Boolean) searchingData.getValue() : null);
                if ((dirtyFlags & 0x3010L) != 0) {
                    dirtyFlags |= searching ? 0x8080000L : 0x4040000L;
                }
                if ((dirtyFlags & 0x3014L) != 0) {
                    dirtyFlags |= searching ? 0x2000000L : 0x1000000L;
                }
                notSearching = !searching;
                if ((dirtyFlags & 0x3014L) != 0) {
                    dirtyFlags |= !searching ? 0x200000L : 0x100000L;
                }
                long searchingFlags = dirtyFlags & 0x3010L;
                if (searchingFlags != 0) {
                    // The back view mboundView5 is enabled only while not searching.
                    backEnabled = ViewDataBinding.safeUnbox(notSearching);
                } else {
                    backEnabled = false;
                }
                if (searchingFlags != 0) {
                    // Example: searching true shows mboundView6 (0) and hides mboundView3 (8);
                    // false reverses both.
                    if (searching) {
                        searchingVisibility = 0;
                    } else {
                        searchingVisibility = 8;
                    }
                    if (searching) {
                        notSearchingVisibility = 8;
                    } else {
                        notSearchingVisibility = 0;
                    }
                } else {
                    searchingVisibility = 0;
                    notSearchingVisibility = 0;
                }
            } else {
                searching = false;
                notSearching = false;
                searchingVisibility = 0;
                backEnabled = false;
                notSearchingVisibility = 0;
            }
            long panelFlags = dirtyFlags & 0x3020L;
            if (panelFlags != 0) {
                if (viewModel != null) {
                    panelHiddenData = viewModel.getPanelHidden();
                } else {
                    panelHiddenData = null;
                }
                updateLiveDataRegistration(5, panelHiddenData);
                if (panelHiddenData != null) {
                    panelHiddenValue = (Boolean) panelHiddenData.getValue();
                } else {
                    panelHiddenValue = null;
                }
                panelHidden = ViewDataBinding.safeUnbox(panelHiddenValue);
                if (panelFlags != 0) {
                    if (panelHidden) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // A hidden panel removes mboundView4 from the layout entirely (GONE).
                if (panelHidden) {
                    panelVisibility = 8;
                } else {
                    panelVisibility = 0;
                }
            } else {
                panelHiddenData = null;
                panelVisibility = 0;
                panelHiddenValue = null;
                panelHidden = false;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                LiveData searchedQueryData;
                if (viewModel != null) {
                    searchedQueryData = viewModel.getSearchedQuery();
                } else {
                    searchedQueryData = null;
                }
                updateLiveDataRegistration(6, searchedQueryData);
                if (searchedQueryData != null) {
                    searchedQuery = (String) searchedQueryData.getValue();
                } else {
                    searchedQuery = null;
                }
            } else {
                searchedQuery = null;
            }
            long actionHiddenFlags = dirtyFlags & 0x3080L;
            if (actionHiddenFlags != 0) {
                if (viewModel != null) {
                    actionHiddenData = viewModel.getActionHidden();
                } else {
                    actionHiddenData = null;
                }
                updateLiveDataRegistration(7, actionHiddenData);
                if (actionHiddenData != null) {
                    actionHiddenValue = (Boolean) actionHiddenData.getValue();
                } else {
                    actionHiddenValue = null;
                }
                boolean actionHidden = ViewDataBinding.safeUnbox(actionHiddenValue);
                // INVISIBLE keeps mboundView9's space in the layout while the action is hidden.
                actionHiddenVisibility = actionHidden ? 4 : 0;
                dirtyFlags = actionHiddenFlags != 0 ? dirtyFlags | (actionHidden ? 0x800000000L : 0x400000000L) : dirtyFlags;
            } else {
                actionHiddenValue = null;
                actionHiddenVisibility = 0;
                actionHiddenData = null;
            }
        } else {
            // Defaults when only listeners changed. None of them are applied, because every
            // view-update mask that uses them needs a LiveData, model or refresh bit.
            showDivider = true;
            headerVisibility = 0;
            listNotEmpty = false;
            searchingVisibility = 0;
            searchedQuery = null;
            backEnabled = false;
            actionHiddenVisibility = 0;
            notSearchingVisibility = 0;
            searching = false;
            loading = null;
            panelVisibility = 0;
            listData = null;
            headerHidden = false;
            list = null;
            listEmpty = false;
            actionAvailable = false;
            notSearching = false;
            actionHiddenValue = null;
            actionHiddenData = null;
            panelHiddenData = null;
            panelHiddenValue = null;
            panelHidden = false;
        }
        // Reloads the list whenever the searching block ran, because a searching-only change
        // (0x10) skips the list block and would leave listEmpty false. Example: switching to
        // search while the list is empty must still show mboundView12.
        if ((dirtyFlags & 0x2200000L) != 0) {
            if (viewModel != null) {
                listData = viewModel.getList();
            }
            // Repeats the slot 2 registration with the same LiveData, or with null when no model
            // is set.
            updateLiveDataRegistration(2, listData);
            if (listData != null) {
                list = (ArrayList) listData.getValue();
            }
            if (list != null) {
                listEmpty = list.isEmpty();
            }
        }
        // With the header shown, the divider follows panelHidden, so it is fetched even when only
        // the header changed. If there is no LiveData, it falls back to the value read earlier.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (viewModel != null) {
                panelHiddenData = viewModel.getPanelHidden();
            }
            updateLiveDataRegistration(5, panelHiddenData);
            panelHidden = ViewDataBinding.safeUnbox(panelHiddenData != null ? (Boolean) panelHiddenData.getValue() : panelHiddenValue);
            if ((dirtyFlags & 0x3020L) != 0) {
                dirtyFlags = panelHidden ? dirtyFlags | 0x200000000L : dirtyFlags | 0x100000000L;
            }
        }
        boolean actionNotHidden;
        // actionHidden is consulted only when the action is available; otherwise actionNotHidden
        // stays false.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                actionHiddenData = viewModel.getActionHidden();
            }
            updateLiveDataRegistration(7, actionHiddenData);
            boolean actionHidden = ViewDataBinding.safeUnbox(actionHiddenData != null ? (Boolean) actionHiddenData.getValue() : actionHiddenValue);
            if ((dirtyFlags & 0x3080L) != 0) {
                dirtyFlags |= actionHidden ? 0x800000000L : 0x400000000L;
            }
            actionNotHidden = !actionHidden;
        } else {
            actionNotHidden = false;
        }
        long emptyFlags = dirtyFlags & 0x3014L;
        int notSearchingEmptyVisibility;
        int searchingEmptyVisibility;
        if (emptyFlags != 0) {
            boolean showNotSearchingEmpty;
            // The not-searching empty text shows only when not searching and the list is empty.
            if (notSearching) {
                showNotSearchingEmpty = listEmpty;
            } else {
                showNotSearchingEmpty = false;
            }
            // from here on listEmpty only holds while searching
            if (!searching) {
                listEmpty = false;
            }
            if (emptyFlags != 0) {
                dirtyFlags |= showNotSearchingEmpty ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3014L) != 0) {
                dirtyFlags |= listEmpty ? 0x8000L : 0x4000L;
            }
            notSearchingEmptyVisibility = showNotSearchingEmpty ? 0 : 8;
            // Example: searching with an empty list gives 0 for mboundView12 and 8 for
            // mboundView13. Not searching with an empty list gives 8 and 0, and a non-empty or
            // null list hides both.
            searchingEmptyVisibility = listEmpty ? 0 : 8;
        } else {
            searchingEmptyVisibility = 0;
            notSearchingEmptyVisibility = 0;
        }
        long actionFlags = dirtyFlags & 0x3081L;
        int actionVisibility;
        if (actionFlags != 0) {
            // mboundView8 is visible only when the action is available and not hidden, and
            // INVISIBLE otherwise. Example: available and not hidden gives 0; not available gives
            // 4 whatever the hidden value.
            if (!actionAvailable) {
                actionNotHidden = false;
            }
            if (actionFlags != 0) {
                dirtyFlags |= actionNotHidden ? 0x20000L : 0x10000L;
            }
            actionVisibility = actionNotHidden ? 0 : 4;
        } else {
            actionVisibility = 0;
        }
        long dividerFlags = dirtyFlags & 0x3028L;
        int dividerVisibility;
        if (dividerFlags != 0) {
            // showDivider starts true, so a hidden header always shows mboundView7; with the
            // header shown, it follows panelHidden. Example: header shown and panel shown gives
            // GONE.
            if (!headerHidden) {
                showDivider = panelHidden;
            }
            if (dividerFlags != 0) {
                dirtyFlags |= showDivider ? 0x8000000000L : 0x4000000000L;
            }
            dividerVisibility = showDivider ? 0 : gone;
        } else {
            dividerVisibility = 0;
        }
        // From here each view is touched only when a bit of its inputs is set, so unchanged views
        // keep their state.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.mboundView1.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Passes null when no model or LiveData is present.
            this.mboundView14.setLoading(loading);
        }
        if ((dirtyFlags & 0x3014L) != 0) {
            this.mboundView12.setVisibility(searchingEmptyVisibility);
            this.mboundView13.setVisibility(notSearchingEmptyVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            this.mboundView2.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // mboundView2 is enabled only while searching, and the back view only while not
            // searching.
            this.mboundView2.setEnabled(searching);
            this.mboundView3.setVisibility(notSearchingVisibility);
            this.mboundView5.setEnabled(backEnabled);
            this.mboundView6.setVisibility(searchingVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.mboundView4.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.mboundView5.setOnClickListener(onBackClickListener);
        }
        if ((dirtyFlags & 0x3028L) != 0) {
            this.mboundView7.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.mboundView8.setOnClickListener(onRefreshClickListener);
        }
        if ((dirtyFlags & 0x3081L) != 0) {
            this.mboundView8.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.mboundView9.setOnClickListener(onRetryClickListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Enabled when the list is non-empty or null, following listNotEmpty.
            this.mboundView9.setEnabled(listNotEmpty);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView9.setVisibility(actionHiddenVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // Pushes the model's query into the search field; with no query, the field is given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchedQuery);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The watcher that calls viewModelCallback is attached only on a full refresh. Among
            // the methods here, only invalidateAll sets 0x2000, so later passes leave the watcher
            // in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, viewModelCallback);
        }
        // Runs the wait layout's pending bindings in this same pass, after its loading value was
        // set above.
        executeBindingsOn(this.mboundView14);
    }
    // pending update bits, all set until the first binding pass
    private long dirtyFlags = 0xffffffffffffffffL;
}
