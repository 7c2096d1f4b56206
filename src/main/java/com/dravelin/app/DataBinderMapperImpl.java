/*
 * Maps a layout resource id to the binding class that wraps a view inflated from that layout. The
 * id is compared against each known layout in turn, and the first match's binding is built over
 * the given component and view. Layouts with several root views, tag lookups and BR id names all
 * get null or 0 here. So only the single-root layouts listed in the first method get a binding
 * from this mapper.
 */
package com.dravelin.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AccountFormBinding;
import app.binding.CallsFragmentBinding;
import app.binding.ChatInputBindingImpl;
import app.binding.ContactPresenceBinding;
import app.binding.CredentialsBindingImpl;
import app.databinding.AccountSettingsScreenBinding;
import app.databinding.FormDialogBindingImpl;
import app.databinding.HeaderItemBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.SideMenuFragmentBinding;

/** The app's layouts with bindings, each with its binding class (normally generated). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.chat_input) return new ChatInputBindingImpl(component, view);
        if (layoutId == R.layout.history_fragment) return new CallsFragmentBinding(component, view);
        if (layoutId == R.layout.dateHeader) return new HeaderItemBinding(component, view);
        if (layoutId == R.layout.callLogGroupItem) return new ContactPresenceBinding(component, view);
        if (layoutId == R.layout.sideMenuLayout) return new SideMenuFragmentBinding(component, view);
        if (layoutId == R.layout.waitLayout) return new ProgressOverlayBinding(component, view);
        if (layoutId == R.layout.emailSignupLayout) return new AccountFormBinding(component, view);
        if (layoutId == R.layout.emailRecovery) return new FormDialogBindingImpl(component, view);
        // The sign-in form's layout, whose binding binds a FormState's credentials and its two
        // links.
        if (layoutId == R.layout.genericAccountLogin) return new CredentialsBindingImpl(component, view);
        if (layoutId == R.layout.settings_fragment) return new SettingsScreenBinding(component, view);
        if (layoutId == R.layout.account_settings_fragment) return new AccountSettingsScreenBinding(component, view);
        // Any layout id not listed above, 0 included, gets null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout with several root views has a binding here: null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag maps to a layout: 0 for every tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id names are given: null for every id.
        return null;
    }
}
