/*
 * Base shop activity with login checks that builds its view through ViewBinding instead of a
 * layout resource id.
 */
package com.dorrefen.foreoapp.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ShopAuthBaseViewBindingActivity<VB : ViewBinding> : ShopAuthBaseActivity() {
    private var _binding: VB? = null

    /**
     * Throws if read before createViewBinding has run.
     */
    val binding: VB get() = _binding!!

    /**
     * Zero means no layout resource; the view comes from the binding.
     */
    override fun initLayoutResId(): Int {
        return 0
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup? = null): VB

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        _binding = onCreateViewBinding(inflater, container)
        return _binding
    }

}
