/*
 * Supplies a bottom-sheet base that, like the dialog base, inflates its ViewBinding through an
 * inflater themed by getThemeResId and keeps it for subclasses. showDialog adds the sheet only
 * when it is not showing, the manager is alive and no fragment holds the tag. dismissDialog closes
 * the sheet only while it is shown. The class has no back-key handling or status bar padding of
 * its own.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base.ui

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

abstract class BaseViewBindingBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(),
    AndroidExtensions by AndroidExtensionsImpl() {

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
        // FAQ and LELO count as dark and other styles as light; only a null style asks the global
        // config.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Theming the activity context makes inflated views follow the sheet's style instead of
        // the inflater's own context.
        val context = ContextThemeWrapper(requireActivity(), getThemeResId())
        val themedLayoutInflater = inflater.cloneInContext(context)
        _binding = onCreateViewBinding(themedLayoutInflater, container)
        return _binding?.root
    }

    /**
     * 显示弹窗
     */
    open fun showDialog(manager: FragmentManager, tag: String? = null) {
        if (isShowing()) return

        if (manager.isDestroyed) return

        // Defaults to the simple class name, so only one untagged instance per subclass can be
        // shown at a time.
        val dialogTag = tag ?: this::class.java.simpleName
        if (manager.findFragmentByTag(dialogTag) != null) {
            return
        }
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
            // Allows state loss, so it does not throw when called after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    /**
     * 根据语言本地 key 获取对应的文本
     * @param textKey 语言本地 key
     */
    fun getTextByKey(textKey: String?): String? {
        if (textKey.isNullOrEmpty()) {
            return null
        }
        // Null or empty keys give null; a missing repository or text gives the key itself, with no
        // separate default.
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(
            textKey
        )?.toString() ?: textKey
    }

}
