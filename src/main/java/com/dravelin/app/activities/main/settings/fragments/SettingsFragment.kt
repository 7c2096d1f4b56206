package com.dravelin.app.activities.main.settings.fragments

import android.os.Bundle
import android.view.View
import app.databinding.SettingsScreenBinding
import com.dravelin.app.R

/**
 * The Preferences screen (the side menu's entry): its protected section stays hidden until the
 * master password, or the CLI password, is accepted, and hides again when the screen pauses.
 */
class SettingsFragment : LockedSettingsFragment<SettingsScreenBinding>() {
    override fun getLayoutId(): Int = R.layout.settings_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.unlockEntry.setOnClickListener { promptForMasterPassword() }
        binding.cliUnlockEntry.setOnClickListener { promptForMasterPassword(isCli = true) }
    }

    override fun showProtectedSettings(visible: Boolean) {
        binding.protectedSettings.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
