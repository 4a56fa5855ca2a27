/*
 * Base fragment for view-binding screens that fixes the setup order and supplies helpers for
 * localized text, status bar height, dp conversion and themed popups. createViewBinding stores the
 * subclass binding. onViewCreated then calls initListeners, initObserves and initViews in that
 * order. getTextByKey resolves keys through the language repository and fills placeholders from a
 * Bundle. showMessage and showConfirmDialog build PopUpFragment dialogs in the child fragment
 * manager.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.utils.htmlFromSafe
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceBaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import java.util.Locale

/**
 * 使用 viewBinding 是 fragment 承載的 base
 */
abstract class AppResourceBaseViewBindingDaggerFragment<VB : ViewBinding> :
    AppResourceBaseFragment() {

    private var _binding: VB? = null

    /**
     * Non-null access that throws until createViewBinding has run.
     */
    val binding: VB
        get() = _binding!!

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup? = null): VB

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return onCreateViewBinding(inflater, parent).also {
            _binding = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set up first, so initViews always runs last.
        initListeners()
        initObserves()
        initViews()
    }

    override fun initLayoutResId(): Int {
        return 0
    }

    open fun initViews() {}

    open fun initListeners() {}

    open fun initObserves() {}

    fun isDark(): Boolean {
        return isDarkTheme()
    }

    val appTheme
        get() = this.themeStyle

    fun getStatusBarHeight(): Int {
        // Returns 0 when the fragment is not attached to a context.
        return context?.getStatusBarHeight() ?: 0
    }

    fun getTextByKey(
        textKey: String?,
        formatValues: Bundle? = null
    ): String? {
        // A null or empty key skips the lookup. The result then stays null and the method returns
        // the key as given.
        var text: String? = if (textKey.isNullOrEmpty()) {
            null
        } else {
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)
                ?.toString()
        }
        // Each Bundle key is a literal placeholder, replaced by its string value or by an empty
        // string when the value is missing; e.g. text "Hi {name}" with {name} -> Amy becomes "Hi
        // Amy".
        formatValues?.let {
            val keySet = it.keySet()
            keySet?.forEach {  key ->
                if (!key.isNullOrBlank() && text?.contains(key, true) == true) {
                    text = text?.replace(key, (formatValues.getString(key) ?: ""), false)
                }
            }
        }
        // Falls back to the raw key when no text was found, so a missing translation shows its
        // key.
        return text ?: textKey
    }

    fun showMessage(
        title: String,
        message: String,
        themeStyle: ThemeStyle? = this.themeStyle,
        okClick: ((DialogFragment) -> Unit)? = null
    ) {
        // Only the exact key "ok" is handled. The popup is dismissed first, then okClick runs, or
        // onBackPressed when no okClick is given.
        val popUpFragment = PopUpFragment.newInstance(themeStyle) { popup, key ->
            when (key.compareTo("ok")) {
                0 -> {
                    popup.dismissAllowingStateLoss()
                    if (okClick != null) {
                        okClick(popup)
                    } else {
                        onBackPressed()
                    }
                }
            }
        }
        popUpFragment.dialogBasic(
            title, message
        )
        popUpFragment.isCancelable = false
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * 帶兩個 button: 確定、取消
     *
     * @param title
     * @param message
     * @param messageGravity 訊息的對齊方式, 預設水平置中
     * @param confirmButtonText 確定按鈕的文字
     * @param cancelButtonText 取消按鈕的文字
     * @param onConfirmClick 點擊確定按鈕的事件
     * @param onCancelClick 點擊取消按鈕的事件
     */
    fun showConfirmDialog(
        title: String,
        message: String,
        messageGravity: Int? = null,
        confirmButtonText: String? = null,
        cancelButtonText: String? = null,
        onConfirmClick: ((DialogFragment) -> Unit)? = null,
        onCancelClick: ((DialogFragment) -> Unit)? = null
    ) {
        val popup = PopUpFragment.newInstance(appTheme) { popUpFragment, key ->
            popUpFragment.dismissAllowingStateLoss()
            // The popup is dismissed for every key. Lowercasing with Locale.ROOT matches the
            // "Confirm" and "Cancel" keys added below regardless of case and device locale.
            when (key.lowercase(Locale.ROOT)) {
                "confirm" -> {
                    onConfirmClick?.invoke(popUpFragment)
                }
                "cancel" -> {
                    onCancelClick?.invoke(popUpFragment)
                }
            }
        }
        popup.setTitle(title)
        popup.setMessage(htmlFromSafe(message))
        popup.setMessageGravity(messageGravity ?: Gravity.CENTER_HORIZONTAL)
        val confirm = confirmButtonText ?: resources.getString(R.string.confirm)
        popup.addButton1("Confirm", confirm)
        val cancel = cancelButtonText ?: resources.getString(R.string.popup_cancel)
        popup.addButton3("Cancel", cancel)
        popup.setLine(true)
        popup.isCancelable = false
        // A dark theme dims the screen behind the popup more heavily, 0.8 instead of 0.5.
        popup.setDimAmount(if (isDark()) 0.8f else 0.5f)
        popup.show(childFragmentManager, "showConfirmDialog")
    }

    fun Context?.dpToPx(dp: Float): Int {
        // A null context yields 0. The float result is truncated, so 1.5dp at density 2.75 gives
        // 4.125, which becomes 4.
        return this?.let {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                it.resources.displayMetrics
            ).toInt()
        } ?: 0
    }
}
