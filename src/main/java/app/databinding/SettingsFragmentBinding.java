/*
 * Binds a settings screen's view tree to two variables, a SettingsEntry and a ContentState, using
 * the androidx data binding runtime. The constructor maps 37 view slots and attaches the included
 * widget bindings. It also builds inverse listeners that copy switch states back into
 * ContentState. LiveData read during a pass is registered in observation slots 0 to 29; a change
 * there reaches onFieldChange, which ORs one bit into dirtyFlags and requests a rebind. Setting
 * either variable, or calling invalidateAll, sets higher bits. executeBindings snapshots and
 * clears the flags, recomputes only the values whose masks intersect them, pushes them into views
 * and children, then runs the children's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model.BindingValue;
import app.resources.ResourceIds;
import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.settings.SettingsEntry;
import app.viewmodel.ContentState;

import java.util.ArrayList;

/**
 * Holds one child binding per included widget plus the plain views it needs. waitLayout and the 26
 * settings widgets are each listed again in hasPendingBindings, invalidateAll, setLifecycleOwner
 * and executeBindings, so an added include must join all four lists as well as the constructor and
 * the static include table.
 */
public class SettingsFragmentBinding extends SettingsFragmentBindingBase {
    /**
     * Describes which layouts are included under which parent slot; it is built once in the static
     * block and handed to mapBindings for every instance.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to binding slots for the two views that are not includes; its entries fill
     * slots 35 and 36.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Slot 0, the root view; wait_layout is included directly under it.
     */
    private final RelativeLayout rootLayout;
    /**
     * Slot 34, included under the root; its waiting flag follows ContentState.getWaiting through
     * observation slot 2.
     */
    private final WaitLayoutBinding waitLayout;
    private final View divider;
    private final LinearLayout contentLayout;
    /**
     * Slot 8 text widget: its title and input type are set only during the full setup pass, it is
     * disabled, and its value comes from observation slot 29 or from a default string resource
     * when that value is null.
     */
    private final SettingsWidgetTextBinding titleItem;
    private final SettingsWidgetSwitchBinding firstSwitchItem;
    private final SettingsWidgetSwitchBinding secondSwitchItem;
    private final SettingsWidgetTextBinding thirdTextItem;
    private final SettingsWidgetTextBinding fourthTextItem;
    private final SettingsWidgetTextBinding fifthTextItem;
    private final SettingsWidgetSwitchBinding sixthSwitchItem;
    private final SettingsWidgetSwitchBinding seventhSwitchItem;
    private final SettingsWidgetTextBinding eighthTextItem;
    private final SettingsWidgetTextBinding ninthTextItem;
    private final SettingsWidgetTextBinding tenthTextItem;
    private final SettingsWidgetTextBinding eleventhTextItem;
    private final SettingsWidgetSwitchBinding twelfthSwitchItem;
    private final SettingsWidgetTextBinding thirteenthTextItem;
    private final SettingsWidgetTextBinding fourteenthTextItem;
    private final SettingsWidgetSwitchBinding fifteenthSwitchItem;
    private final SettingsWidgetSwitchBinding sixteenthSwitchItem;
    /**
     * Slots 16 and 17 come from settings_widget_basic; the seventeenth row also receives an active
     * flag and a visibility, both driven by ContentState.
     */
    private final RowBindingBase seventeenthBasicItem;
    private final RowBindingBase eighteenthBasicItem;
    private final SettingsWidgetSwitchBinding nineteenthSwitchItem;
    private final SettingsWidgetTextBinding twentiethTextItem;
    /**
     * Slot 5, the parent view under which twentyFirstTextItem is included.
     */
    private final LinearLayout listContainer;
    private final SettingsWidgetTextBinding twentyFirstTextItem;
    private final SettingsWidgetTextBinding twentySecondTextItem;
    /**
     * Slot 19, from settings_widget_list; it receives a selection from observation slot 1 and an
     * items list from slot 26.
     */
    private final SpinnerFormBinding listItem;
    private final SettingsWidgetSwitchBinding twentyThirdSwitchItem;
    private final SettingsWidgetTextBinding twentyFourthTextItem;
    /**
     * Each Callback field is built once in the constructor and copies one switch's checked state
     * into ContentState. The matching Observer field records which listener is currently attached
     * to that switch. It stays null until the first full pass ends, and it is passed back as the
     * old listener whenever the listener is attached again.
     */
    private ViewDataBinding.PropertyChangedInverseListener titleCallback;
    private androidx.databinding.InverseBindingListener titleObserver;
    private ViewDataBinding.PropertyChangedInverseListener subtitleCallback;
    private androidx.databinding.InverseBindingListener subtitleObserver;
    private ViewDataBinding.PropertyChangedInverseListener switchTitleCallback;
    private androidx.databinding.InverseBindingListener switchTitleObserver;
    private ViewDataBinding.PropertyChangedInverseListener switchSubtitleCallback;
    private androidx.databinding.InverseBindingListener switchSubtitleObserver;
    private ViewDataBinding.PropertyChangedInverseListener switchEnabledCallback;
    private androidx.databinding.InverseBindingListener switchEnabledObserver;
    private ViewDataBinding.PropertyChangedInverseListener switchCheckedCallback;
    private androidx.databinding.InverseBindingListener switchCheckedObserver;
    private ViewDataBinding.PropertyChangedInverseListener switchSummaryCallback;
    private androidx.databinding.InverseBindingListener switchSummaryObserver;
    private ViewDataBinding.PropertyChangedInverseListener textSummaryCallback;
    private androidx.databinding.InverseBindingListener textSummaryObserver;
    private ViewDataBinding.PropertyChangedInverseListener buttonCallback;
    private androidx.databinding.InverseBindingListener buttonObserver;

    /**
     * Pending-change bits, read and written only under synchronized(this). Bits 0 to 29 mark the
     * LiveData observed in the matching slot, bit 30 (0x40000000) a new SettingsEntry, bit 31
     * (0x80000000) a new ContentState, and bit 32 (0x100000000) a full invalidation that also
     * triggers the one-time static setup.
     */
    private long dirtyFlags;

    static {
        // 37 slots: 0 to 33 are views and includes from the layout, 34 is wait_layout, and 35 and
        // 36 come from viewsWithIds; the same count is passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(37);
        // Under the root view in slot 0, wait_layout is inflated into slot 34.
        includes.setIncludes(0,
                new String[]{"wait_layout"},
                new int[]{34},
                new int[]{
                        LayoutIds.waitLayoutId,
                });
        // Under slot 3, twenty widgets go into slots 8 to 11, 14 to 18 and 23 to 33. The three
        // arrays are parallel: entry k of the name list pairs with entry k of the slot list and of
        // the layout-id list. The constructor's casts rely on that pairing; for example, slots 16
        // and 17 are basic rows, and slots 23 and 24 are switches.
        includes.setIncludes(3,
                new String[]{"settings_widget_text", "settings_widget_text",
                        "settings_widget_text", "settings_widget_text",
                        "settings_widget_switch", "settings_widget_switch",
                        "settings_widget_basic", "settings_widget_basic",
                        "settings_widget_switch", "settings_widget_switch",
                        "settings_widget_switch", "settings_widget_text",
                        "settings_widget_text", "settings_widget_text",
                        "settings_widget_switch", "settings_widget_switch",
                        "settings_widget_text", "settings_widget_text",
                        "settings_widget_text", "settings_widget_switch"},
                new int[]{8, 9, 10, 11, 14, 15, 16, 17, 18, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33},
                new int[]{
                        LayoutIds.settingsWidgetTextId, LayoutIds.settingsWidgetTextId,
                        LayoutIds.settingsWidgetTextId, LayoutIds.settingsWidgetTextId,
                        LayoutIds.settingsWidgetSwitchId, LayoutIds.settingsWidgetSwitchId,
                        LayoutIds.settingsWidgetBasicId, LayoutIds.settingsWidgetBasicId,
                        LayoutIds.settingsWidgetSwitchId, LayoutIds.settingsWidgetSwitchId,
                        LayoutIds.settingsWidgetSwitchId, LayoutIds.settingsWidgetTextId,
                        LayoutIds.settingsWidgetTextId, LayoutIds.settingsWidgetTextId,
                        LayoutIds.settingsWidgetSwitchId, LayoutIds.settingsWidgetSwitchId,
                        LayoutIds.settingsWidgetTextId, LayoutIds.settingsWidgetTextId,
                        LayoutIds.settingsWidgetTextId, LayoutIds.settingsWidgetSwitchId,
                });
        // Under slot 4, one text widget goes into slot 12, which the constructor stores as
        // twentiethTextItem.
        includes.setIncludes(4,
                new String[]{"settings_widget_text"},
                new int[]{12},
                new int[]{
                        LayoutIds.settingsWidgetTextId,
                });
        // Under slot 5 (listContainer), one text widget goes into slot 13, stored as
        // twentyFirstTextItem.
        includes.setIncludes(5,
                new String[]{"settings_widget_text"},
                new int[]{13},
                new int[]{
                        LayoutIds.settingsWidgetTextId,
                });
        // Under slot 7, slots 19 to 22 receive the list widget, a text widget, a switch and
        // another text widget. These match the casts to listItem, twentySecondTextItem,
        // twentyThirdSwitchItem and twentyFourthTextItem.
        includes.setIncludes(7,
                new String[]{"settings_widget_list", "settings_widget_text",
                        "settings_widget_switch", "settings_widget_text"},
                new int[]{19, 20, 21, 22},
                new int[]{
                        LayoutIds.settingsWidgetListId,
                        LayoutIds.settingsWidgetTextId,
                        LayoutIds.settingsWidgetSwitchId,
                        LayoutIds.settingsWidgetTextId,
                });
        // Two views are found by id rather than by layout position; their slots 35 and 36 sit past
        // the last include slot so they do not collide with it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.leadingLayoutId, 35);
        viewsWithIds.put(ViewIds.trailingButtonId, 36);
    }

    /**
     * Public entry point: mapBindings walks root once and fills a 37-slot array with views and
     * inflated include bindings, which the private constructor then casts into fields.
     */
    public SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, includes, viewsWithIds));
    }

    private SettingsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observation slots. executeBindings registers LiveData in slots 0 to
        // 29 and onFieldChange handles exactly those ids, so adding an observed value means
        // raising this count.
        super(bindingComponent, root, 30
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[35]
                , (AppCompatButton) bindings[6]
                , (Button) bindings[36]
        );
        // Reads firstSwitchItem's checked state and passes it to setValue on
        // ContentState.getFirstSwitchChecked. executeBindings reads that same LiveData back
        // through slot 10 to set the switch, which closes the two-way loop.
        this.titleCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = firstSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                // If no ContentState is set, or it returns no LiveData, the change from the switch
                // is dropped silently.
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getFirstSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same pattern: secondSwitchItem feeds getSecondSwitchChecked, which slot 20 reads back
        // and which also drives thirdTextItem's enabled flag.
        this.subtitleCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = secondSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getSecondSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // sixthSwitchItem feeds getSixthSwitchChecked, which is read back through slot 18.
        this.switchTitleCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = sixthSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getSixthSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // seventhSwitchItem feeds getSeventhSwitchChecked, which is read back through slot 19.
        this.switchSubtitleCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = seventhSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getSeventhSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // twelfthSwitchItem feeds getTwelfthSwitchChecked, which is read back through slot 14.
        this.switchEnabledCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = twelfthSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getTwelfthSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // fifteenthSwitchItem feeds getFifteenthSwitchChecked, which is read back through slot 22.
        this.switchCheckedCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = fifteenthSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getFifteenthSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // sixteenthSwitchItem feeds getSixteenthSwitchChecked. Slot 13 reads it back and also
        // disables the switch once it is checked.
        this.switchSummaryCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = sixteenthSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getSixteenthSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // nineteenthSwitchItem feeds getNineteenthSwitchChecked, which is read back through slot
        // 4.
        this.textSummaryCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = nineteenthSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getNineteenthSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // twentyThirdSwitchItem feeds getTwentyThirdSwitchChecked, which is read back through slot
        // 3.
        this.buttonCallback = new ViewDataBinding.PropertyChangedInverseListener(23) {
            @Override
            public void onChange() {
                Boolean callbackArg_0 = twentyThirdSwitchItem.getChecked();
                ContentState gContentState = SettingsFragmentBinding.this.contentState;
                if (gContentState != null) {
                    androidx.lifecycle.MutableLiveData checkedState = gContentState.getTwentyThirdSwitchChecked();
                    if (checkedState != null) {
                        checkedState.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Marks everything dirty; the invalidateAll call at the end of the constructor replaces
        // this with only the full-invalidation bit.
        this.dirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate these views keeps them from being
        // mapped again.
        this.imageView.setTag(null);
        this.textGroupLayout.setTag(null);
        this.listGroupLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.waitLayout = (WaitLayoutBinding) bindings[34];
        // Each included child is registered as contained, so its own rebind requests are routed
        // through this parent binding.
        setContainedBinding(this.waitLayout);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.titleItem = (SettingsWidgetTextBinding) bindings[8];
        setContainedBinding(this.titleItem);
        this.firstSwitchItem = (SettingsWidgetSwitchBinding) bindings[23];
        setContainedBinding(this.firstSwitchItem);
        this.secondSwitchItem = (SettingsWidgetSwitchBinding) bindings[24];
        setContainedBinding(this.secondSwitchItem);
        this.thirdTextItem = (SettingsWidgetTextBinding) bindings[25];
        setContainedBinding(this.thirdTextItem);
        this.fourthTextItem = (SettingsWidgetTextBinding) bindings[26];
        setContainedBinding(this.fourthTextItem);
        this.fifthTextItem = (SettingsWidgetTextBinding) bindings[27];
        setContainedBinding(this.fifthTextItem);
        this.sixthSwitchItem = (SettingsWidgetSwitchBinding) bindings[28];
        setContainedBinding(this.sixthSwitchItem);
        this.seventhSwitchItem = (SettingsWidgetSwitchBinding) bindings[29];
        setContainedBinding(this.seventhSwitchItem);
        this.eighthTextItem = (SettingsWidgetTextBinding) bindings[30];
        setContainedBinding(this.eighthTextItem);
        this.ninthTextItem = (SettingsWidgetTextBinding) bindings[31];
        setContainedBinding(this.ninthTextItem);
        this.tenthTextItem = (SettingsWidgetTextBinding) bindings[32];
        setContainedBinding(this.tenthTextItem);
        this.eleventhTextItem = (SettingsWidgetTextBinding) bindings[9];
        setContainedBinding(this.eleventhTextItem);
        this.twelfthSwitchItem = (SettingsWidgetSwitchBinding) bindings[33];
        setContainedBinding(this.twelfthSwitchItem);
        this.thirteenthTextItem = (SettingsWidgetTextBinding) bindings[10];
        setContainedBinding(this.thirteenthTextItem);
        this.fourteenthTextItem = (SettingsWidgetTextBinding) bindings[11];
        setContainedBinding(this.fourteenthTextItem);
        this.fifteenthSwitchItem = (SettingsWidgetSwitchBinding) bindings[14];
        setContainedBinding(this.fifteenthSwitchItem);
        this.sixteenthSwitchItem = (SettingsWidgetSwitchBinding) bindings[15];
        setContainedBinding(this.sixteenthSwitchItem);
        this.seventeenthBasicItem = (RowBindingBase) bindings[16];
        setContainedBinding(this.seventeenthBasicItem);
        this.eighteenthBasicItem = (RowBindingBase) bindings[17];
        setContainedBinding(this.eighteenthBasicItem);
        this.nineteenthSwitchItem = (SettingsWidgetSwitchBinding) bindings[18];
        setContainedBinding(this.nineteenthSwitchItem);
        this.twentiethTextItem = (SettingsWidgetTextBinding) bindings[12];
        setContainedBinding(this.twentiethTextItem);
        this.listContainer = (LinearLayout) bindings[5];
        this.listContainer.setTag(null);
        this.twentyFirstTextItem = (SettingsWidgetTextBinding) bindings[13];
        setContainedBinding(this.twentyFirstTextItem);
        this.twentySecondTextItem = (SettingsWidgetTextBinding) bindings[20];
        setContainedBinding(this.twentySecondTextItem);
        this.listItem = (SpinnerFormBinding) bindings[19];
        setContainedBinding(this.listItem);
        this.twentyThirdSwitchItem = (SettingsWidgetSwitchBinding) bindings[21];
        setContainedBinding(this.twentyThirdSwitchItem);
        this.twentyFourthTextItem = (SettingsWidgetTextBinding) bindings[22];
        setContainedBinding(this.twentyFourthTextItem);
        this.actionButton.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full pass: it sets bit 32, invalidates every child and requests a
        // rebind. Nothing from ContentState is shown until executeBindings runs.
        invalidateAll();
    }

    /**
     * Reports true if this binding or any included child still has work queued, and stops at the
     * first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags holds the lock; the children are queried after
        // it is released.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (titleItem.hasPendingBindings()) {
            return true;
        }
        if (eleventhTextItem.hasPendingBindings()) {
            return true;
        }
        if (thirteenthTextItem.hasPendingBindings()) {
            return true;
        }
        if (fourteenthTextItem.hasPendingBindings()) {
            return true;
        }
        if (twentiethTextItem.hasPendingBindings()) {
            return true;
        }
        if (twentyFirstTextItem.hasPendingBindings()) {
            return true;
        }
        if (fifteenthSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (sixteenthSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (seventeenthBasicItem.hasPendingBindings()) {
            return true;
        }
        if (eighteenthBasicItem.hasPendingBindings()) {
            return true;
        }
        if (nineteenthSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (listItem.hasPendingBindings()) {
            return true;
        }
        if (twentySecondTextItem.hasPendingBindings()) {
            return true;
        }
        if (twentyThirdSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (twentyFourthTextItem.hasPendingBindings()) {
            return true;
        }
        if (firstSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (secondSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (thirdTextItem.hasPendingBindings()) {
            return true;
        }
        if (fourthTextItem.hasPendingBindings()) {
            return true;
        }
        if (fifthTextItem.hasPendingBindings()) {
            return true;
        }
        if (sixthSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (seventhSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (eighthTextItem.hasPendingBindings()) {
            return true;
        }
        if (ninthTextItem.hasPendingBindings()) {
            return true;
        }
        if (tenthTextItem.hasPendingBindings()) {
            return true;
        }
        if (twelfthSwitchItem.hasPendingBindings()) {
            return true;
        }
        if (waitLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when no bit is set here and all 27 children are idle.
        return false;
    }

    /**
     * Unlike the setters, this overwrites dirtyFlags instead of ORing into it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every mask tested in executeBindings includes it.
            // The next pass therefore re-reads every value and re-runs the one-time setup,
            // including attaching the inverse listeners.
            this.dirtyFlags = 0x100000000L;
        }
        titleItem.invalidateAll();
        eleventhTextItem.invalidateAll();
        thirteenthTextItem.invalidateAll();
        fourteenthTextItem.invalidateAll();
        twentiethTextItem.invalidateAll();
        twentyFirstTextItem.invalidateAll();
        fifteenthSwitchItem.invalidateAll();
        sixteenthSwitchItem.invalidateAll();
        seventeenthBasicItem.invalidateAll();
        eighteenthBasicItem.invalidateAll();
        nineteenthSwitchItem.invalidateAll();
        listItem.invalidateAll();
        twentySecondTextItem.invalidateAll();
        twentyThirdSwitchItem.invalidateAll();
        twentyFourthTextItem.invalidateAll();
        firstSwitchItem.invalidateAll();
        secondSwitchItem.invalidateAll();
        thirdTextItem.invalidateAll();
        fourthTextItem.invalidateAll();
        fifthTextItem.invalidateAll();
        sixthSwitchItem.invalidateAll();
        seventhSwitchItem.invalidateAll();
        eighthTextItem.invalidateAll();
        ninthTextItem.invalidateAll();
        tenthTextItem.invalidateAll();
        twelfthSwitchItem.invalidateAll();
        waitLayout.invalidateAll();
        // Children are invalidated first, then a single rebind of this binding is requested, and
        // that pass executes all of them through executeBindingsOn.
        requestRebind();
    }

    /**
     * Called when a LiveData registered in a slot changes. localFieldId is that slot number, and
     * returning true asks the runtime for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n must match updateLiveDataRegistration(n, ...) in executeBindings. The handler
        // names do not describe the data; for example, slot 27 holds SettingsEntry.getReady and
        // lands in onChangeHeaderState.
        switch (localFieldId) {
            case 0:
                return onChangeTitleState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSubtitleState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeVisibilityState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeFirstSwitchState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeSummaryState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeCaptionState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeDescriptionState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeSwitchCheckedState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onChangeValueState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangeSummaryTwoState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onChangeFooterState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return onChangeActionState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return onChangeIconState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13:
                return onChangeSwitchEnabledState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14:
                return onChangeCountState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15:
                return onChangeBadgeState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16:
                return onChangeButtonState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17:
                return onChangeNoteState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18:
                return onChangeToggleState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19:
                return onChangeSeventhSwitchState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20:
                return onChangeLabelState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21:
                return onChangeSecondarySwitchState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22:
                return onChangeEnabledState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 23:
                return onChangeTextSummaryState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 24:
                return onChangeTertiaryState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 25:
                return onChangeIndicatorState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 26:
                return onChangeQuaternaryState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 27:
                return onChangeHeaderState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 28:
                return onChangeHintState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 29:
                return onChangeListState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Any slot outside 0 to 29 is ignored and causes no rebind.
        return false;
    }

    /**
     * Slot 0 (ContentState.getTwentySecondTextValue): bit 0x1 enables mask 0x180000001, which
     * re-reads that value and sets it on twentySecondTextItem. Only fieldId 0 counts; any other id
     * returns false and marks nothing, and the same holds for every handler below.
     */
    private boolean onChangeTitleState(androidx.lifecycle.MutableLiveData titleState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (getListSelection): bit 0x2 enables mask 0x180000002, which updates listItem's
     * selection.
     */
    private boolean onChangeSubtitleState(androidx.lifecycle.MutableLiveData subtitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (getWaiting): bit 0x4 enables mask 0x180000004, which updates waitLayout's waiting
     * flag.
     */
    private boolean onChangeVisibilityState(androidx.lifecycle.MutableLiveData visibilityState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (getTwentyThirdSwitchChecked): bit 0x8 enables mask 0x180000008, which sets
     * twentyThirdSwitchItem's checked state. buttonCallback writes into the same LiveData.
     */
    private boolean onChangeFirstSwitchState(androidx.lifecycle.MutableLiveData firstSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (getNineteenthSwitchChecked): bit 0x10 enables mask 0x180000010, which sets
     * nineteenthSwitchItem's checked state.
     */
    private boolean onChangeSummaryState(androidx.lifecycle.MutableLiveData summaryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (getTwentyFirstTextEnabled): bit 0x20 enables mask 0x180000020, which updates
     * twentyFirstTextItem's enabled flag and actionButton's visibility together.
     */
    private boolean onChangeCaptionState(androidx.lifecycle.MutableLiveData captionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (getEleventhTextValue): bit 0x40 enables mask 0x180000040, which sets
     * eleventhTextItem's value.
     */
    private boolean onChangeDescriptionState(androidx.lifecycle.MutableLiveData descriptionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (getTenthTextValue): bit 0x80 enables mask 0x180000080, which sets tenthTextItem's
     * value.
     */
    private boolean onChangeSwitchCheckedState(androidx.lifecycle.MutableLiveData switchCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (getDisplayName): bit 0x100 enables mask 0x180000100, which sets
     * twentyFirstTextItem's value.
     */
    private boolean onChangeValueState(androidx.lifecycle.MutableLiveData valueState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (getThirteenthTextValue): bit 0x200 enables mask 0x180000200, which sets
     * thirteenthTextItem's value.
     */
    private boolean onChangeSummaryTwoState(androidx.lifecycle.MutableLiveData summaryTwoState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (getFirstSwitchChecked): bit 0x400 enables mask 0x180000400. titleCallback writes
     * into this LiveData, so a toggle from the switch comes back here and re-sets firstSwitchItem.
     */
    private boolean onChangeFooterState(androidx.lifecycle.MutableLiveData footerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (getTwentiethTextValue): bit 0x800 enables mask 0x180000800, which sets
     * twentiethTextItem's value.
     */
    private boolean onChangeActionState(androidx.lifecycle.MutableLiveData actionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (getNinthTextValue): bit 0x1000 enables mask 0x180001000, which sets ninthTextItem's
     * value.
     */
    private boolean onChangeIconState(androidx.lifecycle.MutableLiveData iconState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (getSixteenthSwitchChecked): bit 0x2000 enables mask 0x180002000, which sets both
     * the checked state and the derived enabled flag of sixteenthSwitchItem.
     */
    private boolean onChangeSwitchEnabledState(androidx.lifecycle.MutableLiveData switchEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 (getTwelfthSwitchChecked): bit 0x4000 enables mask 0x180004000, which sets
     * twelfthSwitchItem's checked state.
     */
    private boolean onChangeCountState(androidx.lifecycle.MutableLiveData countState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 (getSeventeenthBasicHidden): bit 0x8000 enables mask 0x180008000, which changes only
     * the seventeenth row's visibility.
     */
    private boolean onChangeBadgeState(androidx.lifecycle.MutableLiveData badgeState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 (getFifthTextValue): bit 0x10000 enables mask 0x180010000, which sets
     * fifthTextItem's value.
     */
    private boolean onChangeButtonState(androidx.lifecycle.MutableLiveData buttonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 (getThirdTextValue, an Integer): bit 0x20000 enables mask 0x180020000, which sets
     * thirdTextItem's value as text.
     */
    private boolean onChangeNoteState(androidx.lifecycle.MutableLiveData noteState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 (getSixthSwitchChecked): bit 0x40000 enables mask 0x180040000.
     */
    private boolean onChangeToggleState(androidx.lifecycle.MutableLiveData toggleState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 (getSeventhSwitchChecked): bit 0x80000 enables mask 0x180080000.
     */
    private boolean onChangeSeventhSwitchState(androidx.lifecycle.MutableLiveData seventhSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 (getFifteenthSwitchChecked): bit 0x400000 enables mask 0x180400000. From here the
     * handlers are not in slot order, so treat the switch in onFieldChange as the reference.
     */
    private boolean onChangeEnabledState(androidx.lifecycle.MutableLiveData enabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 (getFourteenthTextValue): bit 0x800000 enables mask 0x180800000.
     */
    private boolean onChangeTextSummaryState(androidx.lifecycle.MutableLiveData textSummaryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 (getTwentyFourthTextValue): bit 0x1000000 enables mask 0x181000000.
     */
    private boolean onChangeTertiaryState(androidx.lifecycle.MutableLiveData tertiaryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 (getListItems): bit 0x4000000 enables mask 0x184000000, which replaces listItem's
     * items.
     */
    private boolean onChangeQuaternaryState(androidx.lifecycle.MutableLiveData quaternaryState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 is the only slot fed by SettingsEntry (getReady). Bit 0x8000000 is in 0x148000000
     * but not in 0x1b7ffffff, so it refreshes only the image and divider visibility.
     */
    private boolean onChangeHeaderState(androidx.lifecycle.MutableLiveData headerState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 (getEighthTextValue): bit 0x10000000 enables mask 0x190000000.
     */
    private boolean onChangeHintState(androidx.lifecycle.MutableLiveData hintState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 (getFourthTextValue, an Integer): bit 0x2000000 enables mask 0x182000000.
     */
    private boolean onChangeIndicatorState(androidx.lifecycle.MutableLiveData indicatorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 (getSecondSwitchChecked): bit 0x100000 enables mask 0x180100000, which updates
     * secondSwitchItem and thirdTextItem's enabled flag.
     */
    private boolean onChangeLabelState(androidx.lifecycle.MutableLiveData labelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 (getSeventeenthBasicActive): bit 0x200000 enables mask 0x180200000, which updates
     * the seventeenth row's active flag and the nineteenth switch's visibility.
     */
    private boolean onChangeSecondarySwitchState(androidx.lifecycle.MutableLiveData secondarySwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 (getTitleItemValue): bit 0x20000000 enables mask 0x1a0000000, which recomputes
     * titleItem's value, including the default-string fallback.
     */
    private boolean onChangeListState(androidx.lifecycle.MutableLiveData listState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the base and to every child, so each one's LiveData observers follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleItem.setLifecycleOwner(lifecycleOwner);
        eleventhTextItem.setLifecycleOwner(lifecycleOwner);
        thirteenthTextItem.setLifecycleOwner(lifecycleOwner);
        fourteenthTextItem.setLifecycleOwner(lifecycleOwner);
        twentiethTextItem.setLifecycleOwner(lifecycleOwner);
        twentyFirstTextItem.setLifecycleOwner(lifecycleOwner);
        fifteenthSwitchItem.setLifecycleOwner(lifecycleOwner);
        sixteenthSwitchItem.setLifecycleOwner(lifecycleOwner);
        seventeenthBasicItem.setLifecycleOwner(lifecycleOwner);
        eighteenthBasicItem.setLifecycleOwner(lifecycleOwner);
        nineteenthSwitchItem.setLifecycleOwner(lifecycleOwner);
        listItem.setLifecycleOwner(lifecycleOwner);
        twentySecondTextItem.setLifecycleOwner(lifecycleOwner);
        twentyThirdSwitchItem.setLifecycleOwner(lifecycleOwner);
        twentyFourthTextItem.setLifecycleOwner(lifecycleOwner);
        firstSwitchItem.setLifecycleOwner(lifecycleOwner);
        secondSwitchItem.setLifecycleOwner(lifecycleOwner);
        thirdTextItem.setLifecycleOwner(lifecycleOwner);
        fourthTextItem.setLifecycleOwner(lifecycleOwner);
        fifthTextItem.setLifecycleOwner(lifecycleOwner);
        sixthSwitchItem.setLifecycleOwner(lifecycleOwner);
        seventhSwitchItem.setLifecycleOwner(lifecycleOwner);
        eighthTextItem.setLifecycleOwner(lifecycleOwner);
        ninthTextItem.setLifecycleOwner(lifecycleOwner);
        tenthTextItem.setLifecycleOwner(lifecycleOwner);
        twelfthSwitchItem.setLifecycleOwner(lifecycleOwner);
        waitLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only the two ids this class also passes to notifyPropertyChanged: 135 for
     * SettingsEntry and 156 for ContentState. Any other id returns false, and a value of the wrong
     * type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (135 == variableId) {
            setSettingsEntry((SettingsEntry) variable);
        } else if (156 == variableId) {
            setContentState((ContentState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40000000 lies only in mask 0x148000000. A new SettingsEntry therefore re-reads just
     * its ready LiveData and the image and divider visibility; because the bit is excluded from
     * 0x1b7ffffff, it leaves the ContentState block untouched.
     */
    @Override
    public void setSettingsEntry(SettingsEntry SettingsEntry) {
        this.settingsEntry = SettingsEntry;
        synchronized (this) {
            this.dirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    /**
     * Bit 0x80000000 is part of every ContentState mask, so a new ContentState re-registers every
     * ContentState slot and re-fetches every BindingValue. The inverse callbacks read this field
     * when a switch changes, so they write into the new object immediately.
     */
    @Override
    public void setContentState(ContentState ContentState) {
        this.contentState = ContentState;
        synchronized (this) {
            this.dirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    /**
     * Snapshots the dirty bits and recomputes the values whose masks intersect the snapshot,
     * registering the LiveData it reads. It then pushes the results into views and children, and
     * finally runs each child's bindings. A value computed in a skipped block is left at a default
     * and never applied, because its apply step tests the same mask.
     */
    @Override
    protected void executeBindings() {
        // input types handed to the text widgets
        Integer personNameInputType = 96;
        Integer uriInputType = 16;
        Integer numberInputType = 2;
        Integer textInputType = 1;
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while this pass runs
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read once into locals, so every block in this pass sees the same
        // objects.
        SettingsEntry settingsEntry = this.settingsEntry;
        ContentState contentState = this.contentState;
        // 0x148000000 combines bit 27 (the ready LiveData in slot 27), bit 30 (a new
        // SettingsEntry) and bit 32 (invalidateAll).
        long readyDirty = dirtyFlags & 0x148000000L;
        int dividerVisibility;
        int imageVisibility;
        if (readyDirty != 0L) {
            LiveData data;
            if (settingsEntry != null) {
                data = settingsEntry.getReady();
            } else {
                data = null;
            }
            // Re-registering slot 27 with the current entry's LiveData moves the observer when the
            // SettingsEntry changes; with no entry, null is passed.
            updateLiveDataRegistration(27, data);
            // safeUnbox turns a missing entry, a missing LiveData or a null value into false.
            boolean ready = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            if (readyDirty != 0L) {
                dirtyFlags |= ready ? 4466765987840L : 2233382993920L;
            }
            // These are Android visibility constants. When ready, the image is shown (0, VISIBLE)
            // and the divider is hidden but keeps its space (4, INVISIBLE). When not ready, both
            // are removed (8, GONE). Example: with no SettingsEntry, ready is false, so both image
            // and divider become GONE.
            dividerVisibility = ready ? 4 : 8;
            imageVisibility = ready ? 0 : 8;
        } else {
            // These defaults are never applied, since the image and divider step tests the same
            // mask.
            imageVisibility = 0;
            dividerVisibility = 0;
        }
        boolean sixteenthSwitchEnabled;
        Boolean twentyThirdSwitchChecked;
        String displayName;
        Integer listSelection;
        int seventeenthBasicVisibility;
        BindingValue fifthTextBindingValue;
        BindingValue sixthSwitchBindingValue;
        BindingValue fourthTextBindingValue;
        BindingValue twentyThirdSwitchBindingValue;
        BindingValue eighteenthBasicBindingValue;
        BindingValue twentyFirstTextBindingValue;
        BindingValue twentyFourthTextBindingValue;
        BindingValue twentySecondTextBindingValue;
        BindingValue fourteenthTextBindingValue;
        BindingValue twentiethTextBindingValue;
        BindingValue listBindingValue;
        BindingValue nineteenthSwitchBindingValue;
        BindingValue twelfthSwitchBindingValue;
        String tenthTextValue;
        String twentySecondTextValue;
        Boolean nineteenthSwitchChecked;
        Boolean twentyFirstTextEnabled;
        String eleventhTextValue;
        int nineteenthSwitchVisibility;
        int actionButtonVisibility;
        String thirteenthTextValue;
        String twentiethTextValue;
        String ninthTextValue;
        Boolean sixteenthSwitchChecked;
        Boolean twelfthSwitchChecked;
        String thirdTextValue;
        Boolean seventeenthBasicActive;
        Boolean fifteenthSwitchChecked;
        String fourteenthTextValue;
        String twentyFourthTextValue;
        String fourthTextValue;
        ArrayList listItems;
        boolean titleItemValueMissing;
        BindingValue ninthTextBindingValue;
        BindingValue tenthTextBindingValue;
        BindingValue seventeenthBasicBindingValue;
        BindingValue eleventhTextBindingValue;
        Boolean waiting;
        String fifthTextValue;
        Boolean sixthSwitchChecked;
        BindingValue sixteenthSwitchBindingValue;
        BindingValue secondSwitchBindingValue;
        BindingValue firstSwitchBindingValue;
        BindingValue thirdTextBindingValue;
        BindingValue thirteenthTextBindingValue;
        BindingValue fifteenthSwitchBindingValue;
        Boolean firstSwitchChecked;
        Boolean seventhSwitchChecked;
        String eighthTextValue;
        BindingValue eighthTextBindingValue;
        BindingValue seventhSwitchBindingValue;
        String titleItemValue;
        Boolean secondSwitchChecked;
        // 0x1b7ffffff covers slots 0 to 26, 28 and 29 plus bits 31 and 32, but not bit 27 or bit
        // 30. A change only to SettingsEntry or its ready LiveData therefore skips this whole
        // ContentState block.
        if ((dirtyFlags & 0x1b7ffffffL) != 0L) {
            // Each block below has the same shape. Its mask is its slot bit plus 0x180000000, so
            // it runs when its own LiveData fired, when ContentState was replaced, or after
            // invalidateAll. It re-registers the slot and reads the current value, which is null
            // if ContentState or the LiveData is missing. Example: slot 0 uses 0x1 | 0x180000000 =
            // 0x180000001.
            if ((dirtyFlags & 0x180000001L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTwentySecondTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    twentySecondTextValue = (String) data.getValue();
                } else {
                    twentySecondTextValue = null;
                }
            } else {
                twentySecondTextValue = null;
            }
            if ((dirtyFlags & 0x180000002L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getListSelection();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    listSelection = (Integer) data.getValue();
                } else {
                    listSelection = null;
                }
            } else {
                listSelection = null;
            }
            // Every path through this block sets titleItemValueMissing to true. That is the
            // starting assumption, which the slot 29 block clears only when it finds a non-null
            // title.
            if ((dirtyFlags & 0x180000004L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getWaiting();
                    titleItemValueMissing = true;
                } else {
                    titleItemValueMissing = true;
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    waiting = (Boolean) data.getValue();
                } else {
                    waiting = null;
                }
            } else {
                titleItemValueMissing = true;
                waiting = null;
            }
            // These BindingValue objects come from plain getters with no registration, so they are
            // fetched only when ContentState is replaced or after invalidateAll. A change inside
            // ContentState reaches the widgets only if setContentState is called again.
            if ((dirtyFlags & 0x180000000L) != 0L && contentState != null) {
                sixteenthSwitchBindingValue = contentState.getSixteenthSwitchBindingValue();
                fifthTextBindingValue = contentState.getFifthTextBindingValue();
                ninthTextBindingValue = contentState.getNinthTextBindingValue();
                sixthSwitchBindingValue = contentState.getSixthSwitchBindingValue();
                thirteenthTextBindingValue = contentState.getThirteenthTextBindingValue();
                tenthTextBindingValue = contentState.getTenthTextBindingValue();
                seventeenthBasicBindingValue = contentState.getSeventeenthBasicBindingValue();
                fourthTextBindingValue = contentState.getFourthTextBindingValue();
                twentyThirdSwitchBindingValue = contentState.getTwentyThirdSwitchBindingValue();
                eighteenthBasicBindingValue = contentState.getEighteenthBasicBindingValue();
                fifteenthSwitchBindingValue = contentState.getFifteenthSwitchBindingValue();
                eighthTextBindingValue = contentState.getEighthTextBindingValue();
                eleventhTextBindingValue = contentState.getEleventhTextBindingValue();
                secondSwitchBindingValue = contentState.getSecondSwitchBindingValue();
                firstSwitchBindingValue = contentState.getFirstSwitchBindingValue();
                twentyFirstTextBindingValue = contentState.getTwentyFirstTextBindingValue();
                twentyFourthTextBindingValue = contentState.getTwentyFourthTextBindingValue();
                twentySecondTextBindingValue = contentState.getTwentySecondTextBindingValue();
                fourteenthTextBindingValue = contentState.getFourteenthTextBindingValue();
                thirdTextBindingValue = contentState.getThirdTextBindingValue();
                twentiethTextBindingValue = contentState.getTwentiethTextBindingValue();
                seventhSwitchBindingValue = contentState.getSeventhSwitchBindingValue();
                listBindingValue = contentState.getListBindingValue();
                nineteenthSwitchBindingValue = contentState.getNineteenthSwitchBindingValue();
                twelfthSwitchBindingValue = contentState.getTwelfthSwitchBindingValue();
            } else {
                sixteenthSwitchBindingValue = null;
                fifthTextBindingValue = null;
                ninthTextBindingValue = null;
                sixthSwitchBindingValue = null;
                thirteenthTextBindingValue = null;
                tenthTextBindingValue = null;
                seventeenthBasicBindingValue = null;
                fourthTextBindingValue = null;
                twentyThirdSwitchBindingValue = null;
                eighteenthBasicBindingValue = null;
                fifteenthSwitchBindingValue = null;
                eighthTextBindingValue = null;
                eleventhTextBindingValue = null;
                secondSwitchBindingValue = null;
                firstSwitchBindingValue = null;
                twentyFirstTextBindingValue = null;
                twentyFourthTextBindingValue = null;
                twentySecondTextBindingValue = null;
                fourteenthTextBindingValue = null;
                thirdTextBindingValue = null;
                twentiethTextBindingValue = null;
                seventhSwitchBindingValue = null;
                listBindingValue = null;
                nineteenthSwitchBindingValue = null;
                twelfthSwitchBindingValue = null;
            }
            if ((dirtyFlags & 0x180000008L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTwentyThirdSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    twentyThirdSwitchChecked = (Boolean) data.getValue();
                } else {
                    twentyThirdSwitchChecked = null;
                }
            } else {
                twentyThirdSwitchChecked = null;
            }
            if ((dirtyFlags & 0x180000010L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getNineteenthSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    nineteenthSwitchChecked = (Boolean) data.getValue();
                } else {
                    nineteenthSwitchChecked = null;
                }
            } else {
                nineteenthSwitchChecked = null;
            }
            // Slot 5 drives two outputs: the Boolean itself goes to
            // twentyFirstTextItem.setEnabled, and its negation sets actionButton's visibility.
            long twentyFirstEnabledDirty = dirtyFlags & 0x180000020L;
            if (twentyFirstEnabledDirty != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTwentyFirstTextEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                if (data != null) {
                    twentyFirstTextEnabled = (Boolean) data.getValue();
                } else {
                    twentyFirstTextEnabled = null;
                }
                boolean enabled = ViewDataBinding.safeUnbox(twentyFirstTextEnabled);
                if (twentyFirstEnabledDirty != 0L) {
                    dirtyFlags |= enabled ? 274877906944L : 137438953472L;
                }
                // Enabled hides the action button (8, GONE); false or null shows it (0, VISIBLE).
                if (enabled) {
                    actionButtonVisibility = 8;
                } else {
                    actionButtonVisibility = 0;
                }
            } else {
                twentyFirstTextEnabled = null;
                actionButtonVisibility = 0;
            }
            if ((dirtyFlags & 0x180000040L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getEleventhTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    eleventhTextValue = (String) data.getValue();
                } else {
                    eleventhTextValue = null;
                }
            } else {
                eleventhTextValue = null;
            }
            if ((dirtyFlags & 0x180000080L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTenthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    tenthTextValue = (String) data.getValue();
                } else {
                    tenthTextValue = null;
                }
            } else {
                tenthTextValue = null;
            }
            if ((dirtyFlags & 0x180000100L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getDisplayName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    displayName = (String) data.getValue();
                } else {
                    displayName = null;
                }
            } else {
                displayName = null;
            }
            if ((dirtyFlags & 0x180000200L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getThirteenthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    thirteenthTextValue = (String) data.getValue();
                } else {
                    thirteenthTextValue = null;
                }
            } else {
                thirteenthTextValue = null;
            }
            if ((dirtyFlags & 0x180000400L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getFirstSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    firstSwitchChecked = (Boolean) data.getValue();
                } else {
                    firstSwitchChecked = null;
                }
            } else {
                firstSwitchChecked = null;
            }
            if ((dirtyFlags & 0x180000800L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTwentiethTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    twentiethTextValue = (String) data.getValue();
                } else {
                    twentiethTextValue = null;
                }
            } else {
                twentiethTextValue = null;
            }
            if ((dirtyFlags & 0x180001000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getNinthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    ninthTextValue = (String) data.getValue();
                } else {
                    ninthTextValue = null;
                }
            } else {
                ninthTextValue = null;
            }
            if ((dirtyFlags & 0x180002000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getSixteenthSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    sixteenthSwitchChecked = (Boolean) data.getValue();
                } else {
                    sixteenthSwitchChecked = null;
                }
                // The sixteenth switch is enabled only while it is unchecked: null or false gives
                // true, and true gives false. Example: after the user checks it and
                // sixteenthSwitchChecked is set to true, which switchSummaryCallback does, the
                // next pass disables it.
                sixteenthSwitchEnabled = !ViewDataBinding.safeUnbox(sixteenthSwitchChecked);
            } else {
                sixteenthSwitchChecked = null;
                sixteenthSwitchEnabled = false;
            }
            if ((dirtyFlags & 0x180004000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTwelfthSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    twelfthSwitchChecked = (Boolean) data.getValue();
                } else {
                    twelfthSwitchChecked = null;
                }
            } else {
                twelfthSwitchChecked = null;
            }
            long seventeenthHiddenDirty = dirtyFlags & 0x180008000L;
            if (seventeenthHiddenDirty != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getSeventeenthBasicHidden();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                // Slot 15 is turned only into a visibility and is never passed on as a Boolean.
                // True removes the seventeenth row (GONE); false or null keeps it visible.
                boolean hidden = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (seventeenthHiddenDirty != 0L) {
                    dirtyFlags |= hidden ? 17592186044416L : 8796093022208L;
                }
                if (hidden) {
                    seventeenthBasicVisibility = 8;
                } else {
                    seventeenthBasicVisibility = 0;
                }
            } else {
                seventeenthBasicVisibility = 0;
            }
            if ((dirtyFlags & 0x180010000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getFifthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                if (data != null) {
                    fifthTextValue = (String) data.getValue();
                } else {
                    fifthTextValue = null;
                }
            } else {
                fifthTextValue = null;
            }
            if ((dirtyFlags & 0x180020000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getThirdTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                // Slot 17 holds an Integer that is shown as text: 42 becomes "42", while a null
                // value stays null rather than becoming the text "null".
                Integer number;
                if (data != null) {
                    number = (Integer) data.getValue();
                } else {
                    number = null;
                }
                if (number != null) {
                    thirdTextValue = number.toString();
                } else {
                    thirdTextValue = null;
                }
            } else {
                thirdTextValue = null;
            }
            if ((dirtyFlags & 0x180040000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getSixthSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    sixthSwitchChecked = (Boolean) data.getValue();
                } else {
                    sixthSwitchChecked = null;
                }
            } else {
                sixthSwitchChecked = null;
            }
            if ((dirtyFlags & 0x180080000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getSeventhSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    seventhSwitchChecked = (Boolean) data.getValue();
                } else {
                    seventhSwitchChecked = null;
                }
            } else {
                seventhSwitchChecked = null;
            }
            if ((dirtyFlags & 0x180100000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getSecondSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(20, data);
                if (data != null) {
                    secondSwitchChecked = (Boolean) data.getValue();
                } else {
                    secondSwitchChecked = null;
                }
            } else {
                secondSwitchChecked = null;
            }
            long seventeenthActiveDirty = dirtyFlags & 0x180200000L;
            if (seventeenthActiveDirty != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getSeventeenthBasicActive();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                if (data != null) {
                    seventeenthBasicActive = (Boolean) data.getValue();
                } else {
                    seventeenthBasicActive = null;
                }
                // seventeenthBasicActive drives the row's active flag and, separately, the
                // nineteenth switch's visibility. False or null removes the switch (GONE), and
                // true shows it.
                boolean active = ViewDataBinding.safeUnbox(seventeenthBasicActive);
                if (seventeenthActiveDirty != 0L) {
                    dirtyFlags |= active ? 1099511627776L : 549755813888L;
                }
                if (!active) {
                    nineteenthSwitchVisibility = 8;
                } else {
                    nineteenthSwitchVisibility = 0;
                }
            } else {
                seventeenthBasicActive = null;
                nineteenthSwitchVisibility = 0;
            }
            if ((dirtyFlags & 0x180400000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getFifteenthSwitchChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    fifteenthSwitchChecked = (Boolean) data.getValue();
                } else {
                    fifteenthSwitchChecked = null;
                }
            } else {
                fifteenthSwitchChecked = null;
            }
            if ((dirtyFlags & 0x180800000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getFourteenthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                if (data != null) {
                    fourteenthTextValue = (String) data.getValue();
                } else {
                    fourteenthTextValue = null;
                }
            } else {
                fourteenthTextValue = null;
            }
            if ((dirtyFlags & 0x181000000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTwentyFourthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if (data != null) {
                    twentyFourthTextValue = (String) data.getValue();
                } else {
                    twentyFourthTextValue = null;
                }
            } else {
                twentyFourthTextValue = null;
            }
            if ((dirtyFlags & 0x182000000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getFourthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(25, data);
                // Uses the same Integer-to-text conversion as slot 17, here for fourthTextItem.
                Integer number;
                if (data != null) {
                    number = (Integer) data.getValue();
                } else {
                    number = null;
                }
                if (number != null) {
                    fourthTextValue = number.toString();
                } else {
                    fourthTextValue = null;
                }
            } else {
                fourthTextValue = null;
            }
            // Slot 26 supplies an ArrayList taken from the LiveData as is and handed to
            // listItem.setItems.
            if ((dirtyFlags & 0x184000000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getListItems();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(26, data);
                if (data != null) {
                    listItems = (ArrayList) data.getValue();
                } else {
                    listItems = null;
                }
            } else {
                listItems = null;
            }
            if ((dirtyFlags & 0x190000000L) != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getEighthTextValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(28, data);
                if (data != null) {
                    eighthTextValue = (String) data.getValue();
                } else {
                    eighthTextValue = null;
                }
            } else {
                eighthTextValue = null;
            }
            // Mask 0x1a0000000 combines bit 29 (slot 29) with bits 31 and 32.
            long titleItemValueDirty = dirtyFlags & 0x1a0000000L;
            if (titleItemValueDirty != 0L) {
                LiveData data;
                if (contentState != null) {
                    data = contentState.getTitleItemValue();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(29, data);
                if (data != null) {
                    titleItemValue = (String) data.getValue();
                } else {
                    titleItemValue = null;
                }
                // Only a non-null value clears the missing flag; null keeps the default-string
                // path open.
                if (titleItemValue != null) {
                    titleItemValueMissing = false;
                }
                if (titleItemValueDirty != 0L) {
                    dirtyFlags |= titleItemValueMissing ? 17179869184L : 8589934592L;
                }
            } else {
                // When slot 29 is not dirty, the flag is forced false, so no default lookup
                // happens below.
                titleItemValue = null;
                titleItemValueMissing = false;
            }
        } else {
            // No ContentState-related bit is set, so every ContentState-derived value is defaulted
            // here. None of them is applied, because each apply step tests a mask that is a subset
            // of 0x1b7ffffff.
            waiting = null;
            fourthTextBindingValue = null;
            firstSwitchBindingValue = null;
            thirdTextBindingValue = null;
            secondSwitchBindingValue = null;
            sixthSwitchBindingValue = null;
            seventhSwitchBindingValue = null;
            fifthTextBindingValue = null;
            eighthTextBindingValue = null;
            titleItemValue = null;
            ninthTextValue = null;
            eighthTextValue = null;
            titleItemValueMissing = false;
            seventhSwitchChecked = null;
            sixthSwitchChecked = null;
            fifthTextValue = null;
            fourthTextValue = null;
            thirdTextValue = null;
            secondSwitchChecked = null;
            firstSwitchChecked = null;
            seventeenthBasicBindingValue = null;
            sixteenthSwitchBindingValue = null;
            fifteenthSwitchBindingValue = null;
            thirteenthTextBindingValue = null;
            eleventhTextBindingValue = null;
            tenthTextBindingValue = null;
            ninthTextBindingValue = null;
            sixteenthSwitchEnabled = false;
            tenthTextValue = null;
            eleventhTextValue = null;
            twelfthSwitchChecked = null;
            thirteenthTextValue = null;
            fourteenthTextValue = null;
            fifteenthSwitchChecked = null;
            sixteenthSwitchChecked = null;
            seventeenthBasicActive = null;
            nineteenthSwitchChecked = null;
            twentiethTextValue = null;
            twentyFirstTextEnabled = null;
            twentySecondTextValue = null;
            listItems = null;
            twentyFourthTextValue = null;
            twentyThirdSwitchChecked = null;
            displayName = null;
            nineteenthSwitchVisibility = 0;
            seventeenthBasicVisibility = 0;
            actionButtonVisibility = 0;
            listSelection = null;
            twentyThirdSwitchBindingValue = null;
            eighteenthBasicBindingValue = null;
            twentyFirstTextBindingValue = null;
            twentyFourthTextBindingValue = null;
            twentySecondTextBindingValue = null;
            fourteenthTextBindingValue = null;
            twentiethTextBindingValue = null;
            listBindingValue = null;
            nineteenthSwitchBindingValue = null;
            twelfthSwitchBindingValue = null;
        }
        // The default is resolved after the ContentState block, so the resource lookup happens at
        // most once per pass. Example: ContentState is set but getTitleItemValue holds null, so
        // the missing flag stays true and titleItem shows the titleItemDefaultValue string.
        long titleValueDirty = dirtyFlags & 0x1a0000000L;
        if (titleValueDirty != 0L) {
            // fall back to the default text when no value is set
            if (titleItemValueMissing) {
                titleItemValue = getRoot().getResources().getString(ResourceIds.titleItemDefaultValue);
            }
        } else {
            titleItemValue = null;
        }
        // Uses the same mask as the ready block, so the visibility values computed there are the
        // ones applied.
        if ((dirtyFlags & 0x148000000L) != 0L) {
            this.imageView.setVisibility(imageVisibility);
            this.divider.setVisibility(dividerVisibility);
        }
        // waiting may be null when ContentState or its LiveData is absent; it is passed through as
        // is.
        if ((dirtyFlags & 0x180000004L) != 0L) {
            this.waitLayout.setWaiting(waiting);
        }
        // set by invalidateAll(): first full bind
        boolean initialBind = (dirtyFlags & 0x100000000L) != 0L;
        // Static setup that does not depend on data: titles, subtitles, disabling several text
        // widgets, input types and attaching the switch inverse listeners. Because invalidateAll
        // sets bit 32 again, every call to it repeats this setup.
        if (initialBind) {
            this.titleItem.setTitle(getRoot().getResources().getString(ResourceIds.titleItemTitle));
            SettingsWidgetTextBinding titleBinding = this.titleItem;
            // One Boolean.FALSE is shared by every setEnabled call in this block. It leaves
            // titleItem, eleventhTextItem, thirteenthTextItem, fourteenthTextItem and
            // twentiethTextItem disabled.
            Boolean disabled = Boolean.FALSE;
            titleBinding.setEnabled(disabled);
            this.titleItem.setInputType(32);
            this.firstSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.firstSwitchTitle));
            // Attaches titleCallback to firstSwitchItem and passes titleObserver as the listener
            // to detach. On the first pass titleObserver is null, and it becomes titleCallback
            // only at the end of this method.
            ViewDataBinding.setBindingInverseListener(this.firstSwitchItem, titleObserver, this.titleCallback);
            this.secondSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.secondSwitchTitle));
            ViewDataBinding.setBindingInverseListener(this.secondSwitchItem, subtitleObserver, this.subtitleCallback);
            this.thirdTextItem.setTitle(getRoot().getResources().getString(ResourceIds.thirdTextTitle));
            this.thirdTextItem.setSubtitle(getRoot().getResources().getString(ResourceIds.thirdTextSubtitle));
            // The third, fourth and fifth entries get numberInputType; the third and fourth also
            // receive Integer values converted to text.
            this.thirdTextItem.setInputType(numberInputType);
            this.fourthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.fourthTextTitle));
            this.fourthTextItem.setSubtitle(getRoot().getResources().getString(ResourceIds.fourthTextSubtitle));
            this.fourthTextItem.setInputType(numberInputType);
            this.fifthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.fifthTextTitle));
            this.fifthTextItem.setSubtitle(getRoot().getResources().getString(ResourceIds.fifthTextSubtitle));
            this.fifthTextItem.setInputType(numberInputType);
            this.sixthSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.sixthSwitchTitle));
            this.sixthSwitchItem.setSubtitle(getRoot().getResources().getString(ResourceIds.sixthSwitchSubtitle));
            ViewDataBinding.setBindingInverseListener(this.sixthSwitchItem, switchTitleObserver, this.switchTitleCallback);
            this.seventhSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.seventhSwitchTitle));
            ViewDataBinding.setBindingInverseListener(this.seventhSwitchItem, switchSubtitleObserver, this.switchSubtitleCallback);
            this.eighthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.eighthTextTitle));
            this.eighthTextItem.setInputType(textInputType);
            this.ninthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.ninthTextTitle));
            this.ninthTextItem.setInputType(textInputType);
            this.tenthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.tenthTextTitle));
            this.tenthTextItem.setInputType(textInputType);
            this.eleventhTextItem.setTitle(getRoot().getResources().getString(ResourceIds.eleventhTextTitle));
            this.eleventhTextItem.setEnabled(disabled);
            this.eleventhTextItem.setInputType(personNameInputType);
            this.twelfthSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.twelfthSwitchTitle));
            ViewDataBinding.setBindingInverseListener(this.twelfthSwitchItem, switchEnabledObserver, this.switchEnabledCallback);
            this.thirteenthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.thirteenthTextTitle));
            this.thirteenthTextItem.setEnabled(disabled);
            this.thirteenthTextItem.setInputType(personNameInputType);
            this.fourteenthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.fourteenthTextTitle));
            this.fourteenthTextItem.setEnabled(disabled);
            this.fourteenthTextItem.setInputType(129);
            this.fifteenthSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.fifteenthSwitchTitle));
            ViewDataBinding.setBindingInverseListener(this.fifteenthSwitchItem, switchCheckedObserver, this.switchCheckedCallback);
            this.sixteenthSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.sixteenthSwitchTitle));
            ViewDataBinding.setBindingInverseListener(this.sixteenthSwitchItem, switchSummaryObserver, this.switchSummaryCallback);
            this.seventeenthBasicItem.setTitle(getRoot().getResources().getString(ResourceIds.seventeenthBasicTitle));
            this.eighteenthBasicItem.setTitle(getRoot().getResources().getString(ResourceIds.eighteenthBasicTitle));
            this.nineteenthSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.nineteenthSwitchTitle));
            this.nineteenthSwitchItem.setSubtitle(getRoot().getResources().getString(ResourceIds.nineteenthSwitchSubtitle));
            ViewDataBinding.setBindingInverseListener(this.nineteenthSwitchItem, textSummaryObserver, this.textSummaryCallback);
            this.twentiethTextItem.setTitle(getRoot().getResources().getString(ResourceIds.twentiethTextTitle));
            this.twentiethTextItem.setEnabled(disabled);
            this.twentiethTextItem.setInputType(32);
            this.twentyFirstTextItem.setTitle(getRoot().getResources().getString(ResourceIds.twentyFirstTextTitle));
            this.twentyFirstTextItem.setInputType(personNameInputType);
            this.twentySecondTextItem.setTitle(getRoot().getResources().getString(ResourceIds.twentySecondTextTitle));
            this.twentySecondTextItem.setInputType(uriInputType);
            // listItem gets only a title here; its selection and items arrive later in this pass
            // from slots 1 and 26.
            this.listItem.setTitle(getRoot().getResources().getString(ResourceIds.listItemTitle));
            this.twentyThirdSwitchItem.setTitle(getRoot().getResources().getString(ResourceIds.twentyThirdSwitchTitle));
            this.twentyThirdSwitchItem.setSubtitle(getRoot().getResources().getString(ResourceIds.twentyThirdSwitchSubtitle));
            ViewDataBinding.setBindingInverseListener(this.twentyThirdSwitchItem, buttonObserver, this.buttonCallback);
            this.twentyFourthTextItem.setTitle(getRoot().getResources().getString(ResourceIds.twentyFourthTextTitle));
            this.twentyFourthTextItem.setInputType(uriInputType);
        }
        // titleItem receives either the LiveData's value or the default string resolved above.
        if (titleValueDirty != 0L) {
            this.titleItem.setValue(titleItemValue);
        }
        // All 25 BindingValue handoffs share one mask, so they refresh together on a new
        // ContentState or after invalidation, and never on a single LiveData change.
        if ((dirtyFlags & 0x180000000L) != 0L) {
            this.firstSwitchItem.setBindingValue(firstSwitchBindingValue);
            this.secondSwitchItem.setBindingValue(secondSwitchBindingValue);
            this.thirdTextItem.setBindingValue(thirdTextBindingValue);
            this.fourthTextItem.setBindingValue(fourthTextBindingValue);
            this.fifthTextItem.setBindingValue(fifthTextBindingValue);
            this.sixthSwitchItem.setBindingValue(sixthSwitchBindingValue);
            this.seventhSwitchItem.setBindingValue(seventhSwitchBindingValue);
            this.eighthTextItem.setBindingValue(eighthTextBindingValue);
            this.ninthTextItem.setBindingValue(ninthTextBindingValue);
            this.tenthTextItem.setBindingValue(tenthTextBindingValue);
            this.eleventhTextItem.setBindingValue(eleventhTextBindingValue);
            this.twelfthSwitchItem.setBindingValue(twelfthSwitchBindingValue);
            this.thirteenthTextItem.setBindingValue(thirteenthTextBindingValue);
            this.fourteenthTextItem.setBindingValue(fourteenthTextBindingValue);
            this.fifteenthSwitchItem.setBindingValue(fifteenthSwitchBindingValue);
            this.sixteenthSwitchItem.setBindingValue(sixteenthSwitchBindingValue);
            this.seventeenthBasicItem.setBindingValue(seventeenthBasicBindingValue);
            this.eighteenthBasicItem.setBindingValue(eighteenthBasicBindingValue);
            this.nineteenthSwitchItem.setBindingValue(nineteenthSwitchBindingValue);
            this.twentiethTextItem.setBindingValue(twentiethTextBindingValue);
            this.twentyFirstTextItem.setBindingValue(twentyFirstTextBindingValue);
            this.twentySecondTextItem.setBindingValue(twentySecondTextBindingValue);
            this.listItem.setBindingValue(listBindingValue);
            this.twentyThirdSwitchItem.setBindingValue(twentyThirdSwitchBindingValue);
            this.twentyFourthTextItem.setBindingValue(twentyFourthTextBindingValue);
        }
        if ((dirtyFlags & 0x180000400L) != 0L) {
            this.firstSwitchItem.setChecked(firstSwitchChecked);
        }
        if ((dirtyFlags & 0x180100000L) != 0L) {
            this.secondSwitchItem.setChecked(secondSwitchChecked);
            // The second switch's checked state doubles as thirdTextItem's enabled flag, so
            // turning the switch off disables the third entry in the same pass.
            this.thirdTextItem.setEnabled(secondSwitchChecked);
        }
        if ((dirtyFlags & 0x180020000L) != 0L) {
            this.thirdTextItem.setValue(thirdTextValue);
        }
        if ((dirtyFlags & 0x182000000L) != 0L) {
            this.fourthTextItem.setValue(fourthTextValue);
        }
        if ((dirtyFlags & 0x180010000L) != 0L) {
            this.fifthTextItem.setValue(fifthTextValue);
        }
        if ((dirtyFlags & 0x180040000L) != 0L) {
            this.sixthSwitchItem.setChecked(sixthSwitchChecked);
        }
        if ((dirtyFlags & 0x180080000L) != 0L) {
            this.seventhSwitchItem.setChecked(seventhSwitchChecked);
        }
        if ((dirtyFlags & 0x190000000L) != 0L) {
            this.eighthTextItem.setValue(eighthTextValue);
        }
        if ((dirtyFlags & 0x180001000L) != 0L) {
            this.ninthTextItem.setValue(ninthTextValue);
        }
        if ((dirtyFlags & 0x180000080L) != 0L) {
            this.tenthTextItem.setValue(tenthTextValue);
        }
        if ((dirtyFlags & 0x180000040L) != 0L) {
            this.eleventhTextItem.setValue(eleventhTextValue);
        }
        if ((dirtyFlags & 0x180004000L) != 0L) {
            this.twelfthSwitchItem.setChecked(twelfthSwitchChecked);
        }
        if ((dirtyFlags & 0x180000200L) != 0L) {
            this.thirteenthTextItem.setValue(thirteenthTextValue);
        }
        if ((dirtyFlags & 0x180800000L) != 0L) {
            this.fourteenthTextItem.setValue(fourteenthTextValue);
        }
        if ((dirtyFlags & 0x180400000L) != 0L) {
            this.fifteenthSwitchItem.setChecked(fifteenthSwitchChecked);
        }
        if ((dirtyFlags & 0x180002000L) != 0L) {
            this.sixteenthSwitchItem.setChecked(sixteenthSwitchChecked);
            // Checked and enabled are applied together from the same slot 13 read, which keeps a
            // checked sixteenth switch disabled.
            this.sixteenthSwitchItem.setEnabled(sixteenthSwitchEnabled);
        }
        if ((dirtyFlags & 0x180200000L) != 0L) {
            // The raw Boolean, possibly null, goes to the row, whereas the nineteenth switch's
            // visibility was derived treating null as false.
            this.seventeenthBasicItem.setActive(seventeenthBasicActive);
            // The nineteenth switch is shown or hidden through its root view, not through a
            // binding property.
            this.nineteenthSwitchItem.getRoot().setVisibility(nineteenthSwitchVisibility);
        }
        if ((dirtyFlags & 0x180008000L) != 0L) {
            this.seventeenthBasicItem.getRoot().setVisibility(seventeenthBasicVisibility);
        }
        if ((dirtyFlags & 0x180000010L) != 0L) {
            this.nineteenthSwitchItem.setChecked(nineteenthSwitchChecked);
        }
        if ((dirtyFlags & 0x180000800L) != 0L) {
            this.twentiethTextItem.setValue(twentiethTextValue);
        }
        if ((dirtyFlags & 0x180000100L) != 0L) {
            this.twentyFirstTextItem.setValue(displayName);
        }
        if ((dirtyFlags & 0x180000020L) != 0L) {
            this.twentyFirstTextItem.setEnabled(twentyFirstTextEnabled);
            // Applied together with twentyFirstTextItem's enabled flag, since both come from slot
            // 5.
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x180000001L) != 0L) {
            this.twentySecondTextItem.setValue(twentySecondTextValue);
        }
        if ((dirtyFlags & 0x180000002L) != 0L) {
            // Selection and items come from separate slots (1 and 26), so either one can be
            // updated without the other.
            this.listItem.setSelection(listSelection);
        }
        if ((dirtyFlags & 0x184000000L) != 0L) {
            this.listItem.setItems(listItems);
        }
        if ((dirtyFlags & 0x180000008L) != 0L) {
            this.twentyThirdSwitchItem.setChecked(twentyThirdSwitchChecked);
        }
        if ((dirtyFlags & 0x181000000L) != 0L) {
            this.twentyFourthTextItem.setValue(twentyFourthTextValue);
        }
        // The attached callbacks are recorded only now. The setup block earlier in this same pass
        // therefore passed the previous observers, null the first time, as the listeners to
        // detach.
        if (initialBind) {
            titleObserver = this.titleCallback;
            subtitleObserver = this.subtitleCallback;
            switchTitleObserver = this.switchTitleCallback;
            switchSubtitleObserver = this.switchSubtitleCallback;
            switchEnabledObserver = this.switchEnabledCallback;
            switchCheckedObserver = this.switchCheckedCallback;
            switchSummaryObserver = this.switchSummaryCallback;
            textSummaryObserver = this.textSummaryCallback;
            buttonObserver = this.buttonCallback;
        }
        // Each child binding executes immediately inside this pass, so the values set above reach
        // its views now rather than waiting for the child's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.titleItem);
        ViewDataBinding.executeBindingsOn(this.eleventhTextItem);
        ViewDataBinding.executeBindingsOn(this.thirteenthTextItem);
        ViewDataBinding.executeBindingsOn(this.fourteenthTextItem);
        ViewDataBinding.executeBindingsOn(this.twentiethTextItem);
        ViewDataBinding.executeBindingsOn(this.twentyFirstTextItem);
        ViewDataBinding.executeBindingsOn(this.fifteenthSwitchItem);
        ViewDataBinding.executeBindingsOn(this.sixteenthSwitchItem);
        ViewDataBinding.executeBindingsOn(this.seventeenthBasicItem);
        ViewDataBinding.executeBindingsOn(this.eighteenthBasicItem);
        ViewDataBinding.executeBindingsOn(this.nineteenthSwitchItem);
        ViewDataBinding.executeBindingsOn(this.listItem);
        ViewDataBinding.executeBindingsOn(this.twentySecondTextItem);
        ViewDataBinding.executeBindingsOn(this.twentyThirdSwitchItem);
        ViewDataBinding.executeBindingsOn(this.twentyFourthTextItem);
        ViewDataBinding.executeBindingsOn(this.firstSwitchItem);
        ViewDataBinding.executeBindingsOn(this.secondSwitchItem);
        ViewDataBinding.executeBindingsOn(this.thirdTextItem);
        ViewDataBinding.executeBindingsOn(this.fourthTextItem);
        ViewDataBinding.executeBindingsOn(this.fifthTextItem);
        ViewDataBinding.executeBindingsOn(this.sixthSwitchItem);
        ViewDataBinding.executeBindingsOn(this.seventhSwitchItem);
        ViewDataBinding.executeBindingsOn(this.eighthTextItem);
        ViewDataBinding.executeBindingsOn(this.ninthTextItem);
        ViewDataBinding.executeBindingsOn(this.tenthTextItem);
        ViewDataBinding.executeBindingsOn(this.twelfthSwitchItem);
        // waitLayout runs last, after all the settings widgets.
        ViewDataBinding.executeBindingsOn(this.waitLayout);
    }
}
