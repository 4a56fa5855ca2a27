/*
 * Provides a fragment base on BaseFragment whose view comes from a view binding built by the
 * subclass, stored by createViewBinding and cleared in onDestroyView. Once the view exists,
 * onViewCreated calls the initListeners, initObserves and initViews hooks in that order.
 * getTextByKey resolves localized text with placeholder substitution. showMessage and showOkDialog
 * show a non-cancelable PopUpFragment whose "ok" button either runs a callback or goes back.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.commonresourcelib.R

abstract class BaseViewBindingFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null

    /**
     * Throws when read before createViewBinding or after onDestroyView.
     */
    val binding get() = _binding!!

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return onCreateViewBinding(inflater, container).apply {
            _binding = this
        }
    }

    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup? = null
    ): VB

    /**
     * Returns 0 rather than a layout resource id.
     */
    override fun initLayoutResId(): Int {
        return 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObserves()
        initViews()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    open fun initListeners() {

    }


    open fun initObserves() {

    }


    open fun initViews() {

    }


    /**
     * Looks the key up in the philology repository, then replaces each Bundle key found in the
     * text with that key's string value, or with "" if it has none. Example: text "Hi {n}" with
     * args {"{n}": "Ann"} gives "Hi Ann". An empty key or a missing entry returns textKey
     * unchanged, without substitution.
     */
    fun getTextByKey(textKey: String?, formatArgs: Bundle? = null): String? {
        var text = textKey.takeIf { !it.isNullOrEmpty() }
            ?.let { AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(it) }
            ?.toString()
        formatArgs?.keySet()?.forEach { key ->
            if (key.isNullOrBlank()) return@forEach
            if (text?.contains(key, true) == true) {
                text = text?.replace(key, formatArgs.getString(key) ?: "")
            }
        }
        return text?:textKey
    }


    fun showMessage(
        title:String,
        message:String,
        themeStyle: ThemeStyle? = getThemeStyle(),
        okClick: ((DialogFragment) -> Unit)? = null
    ){
        PopUpFragment.newInstance(
            themeStyle = themeStyle
        ) { frg, key ->
            when (key.compareTo("ok")) {
                0 -> {
                    frg.dismissAllowingStateLoss()
                    if(okClick!=null){
                        okClick.invoke(frg)
                    }else{
                        onBackPressed()
                    }
                }
                else -> {

                }
            }
        }.apply {
            dialogBasic(title = title, message = message)
            isCancelable = false // must click ok
        }.show(childFragmentManager, "PopUpFragment")
    }

    fun showOkDialog(
        title:String,
        message:String,
        okText:String?=null,
        themeStyle: ThemeStyle? = getThemeStyle(),
        okClick: ((DialogFragment) -> Unit)? = null
    ){
        PopUpFragment.newInstance(
            themeStyle = themeStyle
        ) { frg, key ->
            when (key.compareTo("ok")) {
                0 -> {
                    frg.dismissAllowingStateLoss()
                    if(okClick!=null){
                        okClick.invoke(frg)
                    }else{
                        onBackPressed()
                    }
                }
                else -> {

                }
            }
        }.apply {
            this.title = title
            this.message = message
            line = true
            // The button key "ok" is what the callback matches; its label falls back to the
            // popup_ok string resource.
            addButton1("ok", okText ?: this@BaseViewBindingFragment.getString(R.string.popup_ok))
            isCancelable = false // must click ok
        }.show(childFragmentManager, "PopUpFragment")
    }
}
