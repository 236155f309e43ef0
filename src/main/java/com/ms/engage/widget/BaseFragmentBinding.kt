package com.ms.engage.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view comes from a view binding: the subclass inflates it in getLayoutView
 * (handing it over with setBinding) and fills it in initUI once the view exists. The binding is
 * let go when the view is destroyed.
 */
abstract class BaseFragmentBinding : Fragment() {

    private var viewBinding: ViewBinding? = null

    abstract fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initUI()

    fun setBinding(binding: ViewBinding) {
        viewBinding = binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getLayoutView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
