/*
 * Provides a fragment base whose view comes from a ViewBinding built in createViewBinding and
 * dropped in onDestroyView. Once the view exists, onViewCreated runs initListeners, initObserves
 * and initViews in that order as hooks for subclasses. getTextByKey looks up localized text and
 * fills placeholders from a Bundle. showMessage and showConfirmDialog build a PopUpFragment on the
 * child fragment manager and react to its button keys.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.BaseFragment
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory

abstract class AppResourceBaseViewBindingFragment<VB : ViewBinding> : BaseFragment() {


    /**
     * Throws before createViewBinding has run and after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * 是否黑暗模式
     */
    val isDark get() = isDarkTheme()

    private var _binding: VB? = null

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup? = null): VB

    val appTheme: ThemeStyle?
        get() = getThemeStyle()

    /**
     * False before createViewBinding and again after onDestroyView; check it before using binding
     * from callbacks that may run after the view is gone.
     */
    val bindingCreated get() = _binding != null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Stores the binding as it returns it, so binding is usable from onViewCreated on.
        return onCreateViewBinding(inflater, container).also { _binding = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set before initViews fills the views.
        initListeners()
        initObserves()
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views between onDestroyView and a later view creation.
        _binding = null
    }

    override fun initLayoutResId(): Int {
        return 0
    }

    open fun initListeners() {

    }

    open fun initObserves() {

    }

    open fun initViews() {

    }


    /**
     * 根据语言本地 key 获取对应的文本
     * @param textKey 语言本地 key
     * @param formatArgs 用于替换文本中可替换的元素
     * @param default 用于多语言文本不存在时的默认文本，不传为 textKey
     */
    fun getTextByKey(
        textKey: String?,
        formatArgs: Bundle? = null,
        default: String? = null
    ): String? {
        // Unlike the dialog bases, a null or empty key skips the lookup but does not return null
        // early. It ends at default or at the key itself, so "" with no default returns "".
        var text = textKey.takeIf { !it.isNullOrEmpty() }?.run {
            AppResourcePhilologyRepositoryFactory.myPhilologyRepository
                ?.getTextOrNull(this)?.toString()
        }

        // Each non-blank Bundle key found in the text is replaced by its string value, or by
        // nothing if that value is missing; e.g. "Hi {n}" with {n} = "Ann" gives "Hi Ann".
        // Placeholders are filled only in repository text, never in default or textKey.
        formatArgs?.keySet()?.forEach { key ->
            if (!key.isNullOrBlank() && text?.contains(key, true) == true) {
                text = text?.replace(key, formatArgs.getString(key).orEmpty())
            }
        }

        return text ?: default ?: textKey
    }

    /**
     * 提示弹窗，只有一个确认键，没有取消键，外部可以控制点击事件
     */
    fun showMessage(
        title: String,
        message: String,
        themeStyle: ThemeStyle? = getThemeStyle(),
        okClick: ((dialog: DialogFragment) -> Unit)? = null
    ) {
        // Only the "ok" key is handled: the popup closes, then okClick runs, or onBackPressed runs
        // when no okClick is given.
        PopUpFragment.newInstance(themeStyle) { dialog, key ->
            when (key) {
                "ok" -> {
                    dialog.dismissAllowingStateLoss()
                    if (okClick != null) {
                        okClick(dialog)
                    } else {
                        onBackPressed()
                    }
                }
            }
        }.apply {
            dialogBasic(title, message)
            // Not cancelable, so the ok button is the only way out.
            isCancelable = false
        }.show(childFragmentManager, "PopUpFragment")
    }

    /**
     * 显示确认框
     */
    fun showConfirmDialog(
        title: String,
        message: String,
        confirmButtonText: String? = null,
        cancelButtonText: String? = null,
        onConfirmClick: ((DialogFragment) -> Unit)? = null
    ) {
        // Any button closes the popup first; only a key equal to "Confirm", ignoring case, runs
        // onConfirmClick.
        val commonDialog = PopUpFragment.newInstance(appTheme) { dialog, key ->
            dialog.dismissAllowingStateLoss()
            when {
                "Confirm".equals(key, true) -> {
                    onConfirmClick?.invoke(dialog)
                }
            }

        }.apply {
            setTitle(title)
            setMessage(message)
            // Button keys are fixed; null button texts fall back to the string resources.
            addButton3(
                "Cancel",
                cancelButtonText ?: resources.getString(R.string.popup_cancel)
            )
            addButton1(
                "Confirm", confirmButtonText
                    ?: resources.getString(R.string.confirm)
            )
            setLine(true)
            isCancelable = false
        }
        commonDialog.show(childFragmentManager, "showConfirmDialog")
    }

    /**
     * dp 转 px
     */
    fun Context?.dpToPx(dp: Float): Int {
        // A null context gives 0; otherwise the pixel value is truncated, e.g. 10 dp at density
        // 2.625 gives 26.25 and then 26.
        return if (this != null) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp, resources.displayMetrics
            ).toInt()
        } else 0
    }
}
