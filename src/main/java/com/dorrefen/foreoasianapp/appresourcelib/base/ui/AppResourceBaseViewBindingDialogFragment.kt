/*
 * Supplies a dialog base that inflates its ViewBinding with an inflater themed by getThemeStyle
 * through getThemeResId, and keeps the binding for subclasses. Back-key releases go through the
 * dialog's key listener into onBackPressed, which by default calls dismissDialog. showDialog and
 * dismissDialog guard against showing twice and against dismissing a hidden dialog. getTextByKey
 * resolves localized text from the philology repository.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * 使用 ViewBinding 的弹窗基类
 */
abstract class AppResourceBaseViewBindingDialogFragment<VB : ViewBinding>
    : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Set in onCreateView; binding throws while this is still null.
     */
    private var _binding: VB? = null

    protected val binding get() = _binding!!

    /**
     * 获取关联的主题
     */
    open fun getThemeStyle(): ThemeStyle? {
        return null
    }

    /**
     * 当前主题是否为黑暗模式
     */
    open fun isDarkTheme(): Boolean {
        // Only a null style falls back to the global config; FAQ and LELO count as dark and every
        // other style as light.
        return getThemeStyle()?.let {
            it == ThemeStyle.FAQ || it == ThemeStyle.LELO
        } ?: AppResourceConfig.isDarkTheme()
    }

    /**
     * 获取弹窗样式
     */
    open fun getThemeResId() = AppThemeUtils.getThemeResId(getThemeStyle())

    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup? = null
    ): VB

    /**
     * Pads the root's top by the status bar height when true and clears all padding when false. It
     * changes only an existing binding, since onCreateView does not read it, so set it after the
     * view is created.
     */
    var isShowFakeStatusBar = false
        set(value) {
            field = value
            if (value) context?.let {
                _binding?.root?.setPadding(0, it.getStatusBarHeight(), 0, 0)
            } else context?.let {
                it.getStatusBarHeight()
                _binding?.root?.setPadding(0, 0, 0, 0)
            }
        }

    /**
     * When false, back-key releases are still consumed, so the back key neither dismisses the
     * dialog nor calls onBackPressed.
     */
    open var handleBackPressedEnable: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wrapping the activity in the dialog's theme makes every inflated view take that theme,
        // whatever context the given inflater had.
        val context = ContextThemeWrapper(requireActivity(), getThemeResId())
        val themedLayoutInflater = inflater.cloneInContext(context)
        _binding = onCreateViewBinding(themedLayoutInflater, container)
        return _binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (handleBackPressedEnable) {
                    onBackPressed()
                }
                // Returning true on the release keeps the dialog's own back handling from
                // cancelling it.
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        return dialog
    }

    /**
     * 显示弹窗
     */
    open fun showDialog(manager: FragmentManager?, tag: String? = null) {
        if (manager == null) return

        if (isShowing()) return

        if (manager.isDestroyed) return

        // Without a tag the simple class name is used, so two untagged instances of one subclass
        // cannot be shown together.
        val dialogTag = tag ?: this::class.java.simpleName
        if (manager.findFragmentByTag(dialogTag) != null) {
            return
        }
        // showNow commits at once, so a second call right after this one already finds the tag and
        // returns.
        showNow(manager, dialogTag)
    }

    /**
     * 是否正在显示
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    /**
     * 关闭对话框
     */
    open fun dismissDialog() {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 根据语言本地 key 获取对应的文本
     * @param textKey 语言本地 key
     * @param default 用于多语言文本不存在时的默认文本，不传为 textKey
     */
    fun getTextByKey(
        textKey: String?,
        default: String? = null
    ): String? {
        // Null or empty keys give null, not the default.
        if (textKey.isNullOrEmpty()) {
            return null
        }
        var text = AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(
            textKey
        )?.toString()

        // Example: key "title_x" with no text and no default returns "title_x".
        if (text == null) {
            return default ?: textKey
        }
        return text
    }

    open fun onBackPressed() {
        dismissDialog()
    }

}
