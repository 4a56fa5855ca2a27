/*
 * Base dialog fragment that builds its content from a view binding, skips showing duplicates, and
 * offers localized-text lookup and a two-button confirmation popup. createViewBinding stores the
 * subclass's binding so that binding can be read afterwards. showDialog, isShowing and
 * dismissDialog key off the current dialog and the fragment tag. Text lookups go through
 * AppResourcePhilologyRepositoryFactory, and popups are built with PopUpFragment.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

abstract class AppResourceBaseViewBindingDaggerDialogFragment<VB : ViewBinding> :
    BaseDialogFragment() {

    val appTheme: ThemeStyle?
        get() = this.getThemeStyle()

    // Subclasses read the theme both as a property and through a call.
    @JvmName("getAppThemeCall")
    fun getAppTheme(): ThemeStyle? = appTheme

    private var _binding: VB? = null

    /**
     * Throws until createViewBinding has stored a binding, so read it only after that call.
     */
    protected val binding: VB
        get() = _binding!!

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup? = null): VB

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return onCreateViewBinding(inflater, parent).also {
            _binding = it
        }
    }

    override fun initLayoutResId(): Int {
        return 0
    }

    /**
     * Does nothing when fragmentManager is null or destroyed, when the dialog is already showing,
     * or when a fragment with the same tag exists. The tag defaults to the class simple name, so a
     * second instance of the same class is not shown while the first is attached.
     */
    open fun showDialog(fragmentManager: FragmentManager?, tag: String? = null) {
        fragmentManager?.let {
            if (!isShowing() && !fragmentManager.isDestroyed) {
                val tagName = tag ?: javaClass.simpleName
                val oldFragment = fragmentManager.findFragmentByTag(tagName)
                if (oldFragment == null) {
                    super.show(it, tagName)
                }
            }
        }
    }

    fun isShowing(): Boolean {
        // False while no dialog has been created.
        return dialog?.isShowing ?: false
    }

    open fun dismissDialog() {
        if (isShowing()) {
            // Allowing state loss lets the dismissal go through even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    fun getTextByKey(
        textKey: String?,
        defaultText: String? = null
    ): String? {
        // Null or empty keys give null. Otherwise the repository text wins, then defaultText, then
        // the key itself; e.g. an unknown key "home_title" with no default returns "home_title".
        if (textKey.isNullOrEmpty()) {
            return null
        }
        val text: String? =
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)
                ?.toString() ?: if (defaultText == null) {
                textKey
            } else {
                defaultText
            }
        return text
    }

    fun showConfirmDialog(
        title: String,
        message: String,
        confirmButtonText: String? = null,
        cancelButtonText: String? = null,
        onConfirmClick: ((DialogFragment) -> Unit)? = null
    ) {
        val popup = PopUpFragment.newInstance(appTheme) { popUpFragment, key ->
            popUpFragment.dismissAllowingStateLoss()
            // Keys are compared ignoring case; any other key, such as Cancel, only closes the
            // popup.
            if ("Confirm".equals(key, true)) {
                onConfirmClick?.invoke(popUpFragment)
            }
        }
        popup.setTitle(title)
        popup.setMessage(message)
        val cancel = cancelButtonText ?: resources.getString(R.string.popup_cancel)
        popup.addButton3("Cancel", cancel)
        val confirm = confirmButtonText ?: resources.getString(R.string.confirm)
        popup.addButton1("Confirm", confirm)
        popup.setLine(true)
        // The popup is not cancelable, so it closes only through its buttons.
        popup.isCancelable = false
        popup.show(childFragmentManager, "showConfirmDialog")
    }
}
