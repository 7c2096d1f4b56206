package com.dravelin.app.activities.main.settings.fragments

import androidx.databinding.ViewDataBinding
import com.dravelin.app.activities.GenericFragment

/** The base of the settings screens: a data-binding fragment of the main screen's content. */
abstract class GenericSettingFragment<T : ViewDataBinding> : GenericFragment<T>()
