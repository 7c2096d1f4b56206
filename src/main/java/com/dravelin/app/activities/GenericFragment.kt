package com.dravelin.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import viewmodel.SharedMainViewModel

/** A fragment whose view is the data-binding layout that getLayoutId() names. */
abstract class GenericFragment<T : ViewDataBinding> : Fragment() {
    protected lateinit var binding: T

    /** The hosting activity's, shared by its fragments. */
    protected val sharedViewModel: SharedMainViewModel by activityViewModels()

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }
}
