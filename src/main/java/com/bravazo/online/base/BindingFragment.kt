/*
 * Builds a view binding from the subclass's inflater lambda in onCreateView and returns its root
 * as the fragment's view; binding is meant for use until onDestroyView.
 */
package com.bravazo.online.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BindingFragment<T: ViewBinding> : Fragment() {

    private var _binding: T? = null
    val binding: T get() = _binding as T

    protected abstract val bindingInflater: (LayoutInflater) -> T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater)
        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view tree go while the fragment lives on.
        _binding = null
    }

}
