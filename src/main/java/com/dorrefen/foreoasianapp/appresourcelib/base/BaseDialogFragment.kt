/*
 * Provides a base for injected dialog fragments that wrap each subclass layout in a shared root
 * holding a full-screen loading overlay and a request-error page. onCreateView inflates that root
 * with the subclass theme and adds the content from createViewBinding, or else from
 * initLayoutResId through a ViewStub. It then caches the overlay views and, after layout, moves
 * them below any visible AppResourceToolbar. The loading and error methods toggle those cached
 * views, picking Lottie or GIF by the configured resource type. Back presses, permission results
 * and navigation go through overridable hooks, and onDestroyView clears the per-fragment view
 * cache by reflection.
 */
package com.dorrefen.foreoasianapp.appresourcelib.base

import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.AppResourceToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.setMargin
import com.dorrefen.foreoasianapp.appresourcelib.utils.visible
import com.dorrefen.foreoasianapp.appresourcelib.utils.systembars.statusBar
import com.google.android.material.color.MaterialColors
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

import dagger.android.support.DaggerDialogFragment

import javax.inject.Inject

import pl.droidsonroids.gif.GifImageView

abstract class BaseDialogFragment : DaggerDialogFragment(), ApplyEdgeToEdge, AndroidExtensions {

    /**
     * Set only in onCreateView; the padding and margin helpers below throw
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var rootView: View

    // Looked up by name in clearFindViewByIdCache()
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()
    /**
     * Found inside the shared root layout, so it stays null until onCreateView has run; every
     * helper reaches it through a null-safe call.
     */
    var viewGroupPagerError: RequestErrorView? = null  // 网络请求错误加载页面
        protected set
    private var viewGroupFullLoading: ViewGroup? = null // 全屏loading
    private var viewGifAnimation: GifImageView? = null // 全屏动画
    private var viewLottieAnimation: LottieAnimationView? = null // 全屏动画
    /**
     * Read by the dialog key listener on each back release; when false, back is still consumed but
     * onBackPressed is not called.
     */
    open var handleBackPressedEnable = true

    // Subclasses switch it both through the property and through a call.
    @JvmName("setHandleBackPressedEnableCall")
    fun setHandleBackPressedEnable(enable: Boolean) {
        handleBackPressedEnable = enable
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scopes the ViewModel to this fragment through the injected factory, so call it only after
     * injection, which DaggerDialogFragment performs in onAttach.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    open fun isDark(): Boolean {
        return isDarkTheme()
    }

    abstract fun initLayoutResId(): Int

    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The themed wrapper makes every view inflated below resolve attributes against
        // getThemeResId() rather than the activity theme.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), getThemeResId())
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        rootView = localInflater.inflate(R.layout.dialog_view_group_root, container, false)
        val fragmentContent = rootView.findViewById<LinearLayout>(R.id.fragment_content)
        // The binding gets fragment_content as its parent for layout params, and its root is added
        // here by hand; a null binding falls back to the ViewStub path.
        val bindingRoot = createViewBinding(localInflater, fragmentContent)?.root
        val contentView = if (bindingRoot != null) {
            fragmentContent.addView(bindingRoot)
            bindingRoot
        } else {
            val viewStub = rootView.findViewById<ViewStub>(R.id.view_stub_content)
            viewStub.layoutResource = initLayoutResId()
            viewStub.inflate()
        }

        applyWindowInsets(contentView)

        // These lookups must follow content inflation because they search the whole rootView,
        // including the shared overlay views.
        viewGroupFullLoading =
            rootView.findViewById<ViewGroup>(R.id.view_group_full_screen_loading)
        viewGifAnimation = rootView.findViewById(R.id.view_gif_animation)
        viewLottieAnimation = rootView.findViewById<LottieAnimationView>(R.id.view_lottie_animation)
        viewGroupPagerError = rootView.findViewById<RequestErrorView>(R.id.view_group_pager_error)
        setLoadingAndErrorViewHeight()

        return rootView
    }

    /**
     * An explicit FAQ or LELO style counts as dark and any other non-null style as light; only a
     * null style defers to AppResourceConfig.
     */
    open fun isDarkTheme(): Boolean {
        val themeStyle = getThemeStyle()
        return if (themeStyle != null) {
            themeStyle == ThemeStyle.FAQ || themeStyle == ThemeStyle.LELO
        } else {
            AppResourceConfig.isDarkTheme()
        }
    }

    open fun getThemeStyle(): ThemeStyle? {
        return null
    }

    open fun permissionsEnabled() {}
    open fun reCheckPermissions() {}

    open fun getThemeResId(): Int {
        return AppThemeUtils.getThemeResId(getThemeStyle())
    }

    /**
     * Resolves the attribute against a context wrapped with this fragment's theme; MaterialColors
     * returns defaultValue when the attribute is not set there.
     */
    fun getThemeAttrColor(@AttrRes attrResId: Int, @ColorInt defaultValue: Int = 0): Int {
        val context = getContext()
        val themedContext = ContextThemeWrapper(context, getThemeResId())
        return MaterialColors.getColor(themedContext, attrResId, defaultValue)
    }

    /**
     * 设置假状态栏的间隔
     */
    fun setFakeStatusBarPadding(isShowFakeStatusBar: Boolean) {
        // With no attached context neither branch changes the padding.
        if (isShowFakeStatusBar) {
            getContext()?.let { context ->
                val statusBarHeight = context.getStatusBarHeight()
                rootView.setPadding(0, statusBarHeight, 0, 0)
            }
        } else {
            getContext()?.let { context ->
                context.getStatusBarHeight()
                rootView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 相对于statusBar的间隔
     */
    fun setViewMarginTop(marginTop: Int) {
        // Example: marginTop 16 with a 24 px status bar gives a top margin of 40; marginTop 0 or
        // below gives 0 and ignores the status bar height.
        var marginTopInt = 0
        if (marginTop > 0) {
            getContext()?.let { context ->
                marginTopInt += context.getStatusBarHeight()
            }
            marginTopInt += marginTop
        }
        rootView.setMargin(0, marginTopInt, 0, 0)
    }

    /**
     * Only a toolbar that is visible when the view is created is measured. post waits for layout
     * so y and height are real; a toolbar at y 0 with height 56 sets both overlays' topMargin to
     * 56, keeping the toolbar uncovered.
     */
    private fun setLoadingAndErrorViewHeight() {
        rootView.findToolBarView()?.let { v ->
            if (v.visibility == View.VISIBLE) {
                v.post {
                    val toolBarViewY = (v.y + v.height).toInt()
                    viewGroupPagerError?.run {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = toolBarViewY
                        }
                    }
                    viewGroupFullLoading?.run {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = toolBarViewY
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth-first, pre-order search that returns the first AppResourceToolbar met, checking each
     * child before descending into it; an empty group or a plain view yields null.
     */
    private fun View.findToolBarView(): AppResourceToolbar? {
        when (this) {
            is AppResourceToolbar -> {
                return this
            }
            is ViewGroup -> {
                childCount.takeIf { it != 0 }?.let { _ ->
                    children.forEach {
                        if (it is AppResourceToolbar) {
                            return it
                        }
                        val v = it.findToolBarView()
                        if (v != null) {
                            return v
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * 隐藏全屏loading
     */
    fun hideFullScreenLoading() {
        // For the three known resource types, both animations are hidden and Lottie is stopped;
        // any other type leaves them untouched. The container is always hidden.
        when (AppResourceConfig.handle.appResourceType) {
            AppResourceType.DorrefenAppResource, AppResourceType.FAQAppResource -> {
                viewLottieAnimation?.visible = false
                viewLottieAnimation?.cancelAnimation()
                viewGifAnimation?.visible = false
            }
            AppResourceType.LELOAppResource -> {
                viewLottieAnimation?.visible = false
                viewLottieAnimation?.cancelAnimation()
                viewGifAnimation?.visible = false
            }
            else -> {}
        }
        viewGroupFullLoading?.run {
            visible = false
        }
    }

    /**
     * 显示全屏loading
     */
    fun showFullScreenLoading() {
        // Dorrefen and FAQ play the Lottie animation; LELO shows the GIF and hides Lottie. Showing
        // loading also hides the error page, so the two never appear together.
        when (AppResourceConfig.handle.appResourceType) {
            AppResourceType.DorrefenAppResource, AppResourceType.FAQAppResource -> {
                viewLottieAnimation?.visible = true
                viewLottieAnimation?.playAnimation()
                viewGifAnimation?.visible = false
            }
            AppResourceType.LELOAppResource -> {
                viewLottieAnimation?.visible = false
                viewGifAnimation?.visible = true
            }
            else -> {}
        }
        viewGroupFullLoading?.run {
            visible = true
        }
        viewGroupPagerError?.run {
            visible = false
        }
    }

    /**
     * 设置全屏loading背景
     */
    fun setFullScreenLoadingBackgroundColor(@ColorInt color: Int = 0) {
        // Sets both the drawable and its tint to the same color, so the overlay shows that color
        // even when a tint is applied.
        viewGroupFullLoading?.run {
            background = ColorDrawable(color)
        }
        viewGroupFullLoading?.run {
            backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * 显示错误页面
     */
    fun showErrorScreen(onRetryListener: () -> Unit) {
        // Loading is hidden first so the error page is not drawn behind the overlay.
        hideFullScreenLoading()
        viewGroupPagerError?.run {
            visible = true
        }
        viewGroupPagerError?.run {
            setOnRetryListener(onRetryListener)
        }
    }

    /**
     * 隐藏错误页面
     */
    fun hideErrorScreen() {
        viewGroupPagerError?.run {
            visible = false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only ACTION_UP of the back key is consumed; the down event returns false and passes on.
        // Returning true on release keeps the dialog's own back handling from running, so
        // dismissal happens only through onBackPressed.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (handleBackPressedEnable) {
                    onBackPressed()
                }
                true
            } else false
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLottieAnimation?.cancelAnimation()
        viewLottieAnimation?.visible = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val grantedPermissions = mutableListOf<String>()
        val temporaryDeniedPermissions = mutableListOf<String>()
        val permanentlyDeniedPermissions = mutableListOf<String>()
        // Each result is sorted by grantResults at the same index: granted, denied with a
        // rationale available (temporary), or denied without one (permanent). Example: CAMERA
        // granted and LOCATION denied with "don't ask again" gives [CAMERA], [], [LOCATION].
        permissions.forEachIndexed { index, value ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(value)
            } else if (shouldShowRequestPermissionRationale(value)) {
                temporaryDeniedPermissions.add(value)
            } else {
                permanentlyDeniedPermissions.add(value)
            }
        }
        onPermissionsResult(
            requestCode,
            PermissionsResult(
                grantedPermissions, temporaryDeniedPermissions, permanentlyDeniedPermissions
            )
        )
    }

    /**
     * No-op hook that subclasses override to react to the sorted result.
     */
    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {

    }

    /**
     * Default back handling logs and dismisses even after state is saved; subclasses override it
     * to intercept back.
     */
    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
        dismissAllowingStateLoss()
    }

    /**
     * Returns Unit when the current destination defines action resId and null otherwise. Even when
     * the action exists, navigation is skipped, but Unit is still returned, if the fragment is
     * detached or its state is saved.
     */
    @JvmOverloads
    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ): Unit? {
        val navController = findNavController()
        val contains = navController.currentDestination?.getAction(resId) != null
        return if (contains) {
            if (isAdded && !isStateSaved) {
                navController.navigate(
                    resId,
                    args,
                    navOptions
                )
            }
            Unit
        } else {
            null
        }
    }

    /**
     * Closes this dialog instead of popping the NavController stack.
     */
    fun popBackStack() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()

        // The dialog is null when the fragment is not shown as a dialog, and then the status bar
        // is left as it is.
        dialog?.statusBar()?.color(
            when {
                isDarkTheme() -> {
                    Color.BLACK
                }
                else -> {
                    Color.WHITE
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * 清除findViewByIdCache
     */
    private fun clearFindViewByIdCache() {
        // The cache field is private to BaseDialogFragment, so getDeclaredField must run on that
        // class, which the superclass walk finds. Any reflection failure is only logged, and the
        // view is destroyed either way.
        try {
            val baseFragmentClazz = findBaseFragmentRecursive(this::class.java)
            if (baseFragmentClazz != null) {
                val extensionsField =
                    baseFragmentClazz.getDeclaredField("\$\$androidExtensionsImpl")
                extensionsField.isAccessible = true
                val extensionsImpl = extensionsField.get(this)

                // 调用 onViewDestroy() 清除缓存
                val method = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                method.isAccessible = true
                method.invoke(extensionsImpl)

                Log.d("缓存", "${this::class.java.simpleName} 已清除")
            } else {
                Log.d("缓存", "清除失败,找不到androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("缓存", "清除失败: 找不到字段 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("缓存", "清除失败: 无法访问字段 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("缓存", "清除失败: ${e.message}")
        }
    }

    /**
     * Walks the superclass chain by simple name: a subclass MyDialog yields its parent
     * BaseDialogFragment; a chain with no match ends at Object's null superclass and returns null.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        return when {
            clazz == null -> null
            clazz.simpleName == "BaseDialogFragment" -> clazz
            else -> findBaseFragmentRecursive(clazz.superclass)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A call after the FragmentManager has saved state, or while this fragment is already
        // added, is ignored instead of committing.
        if (!manager.isStateSaved && !isAdded) {
            super.show(manager, tag)
        }
    }

    /**
     * Final so every subclass caches views in this fragment's own AndroidExtensionsImpl instance,
     * the one that clearFindViewByIdCache resets.
     */
    final override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, i: Int, viewClass: Class<T>): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, i, viewClass)
    }

}
