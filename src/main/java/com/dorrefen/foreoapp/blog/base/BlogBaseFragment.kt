/*
 * Gives blog screens a shared base: it inflates a themed shell layout around each subclass's
 * content, runs full-screen loading and error overlays, and wraps navigation, permission, login
 * and dialog calls. onCreateView builds the shell and finds the overlay views. onViewCreated
 * applies status-bar padding and bottom-bar visibility. onActivityCreated moves the overlays below
 * a visible toolbar and may register back handling. BlogConfig.BLOG_TYPE picks the theme and which
 * animation view is used, and onDestroyView empties the shared view cache by reflection.
 */
package com.dorrefen.foreoapp.blog.base

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.utils.blogBottomNavigationBarVisibleStateFlow
import com.dorrefen.foreoasianapp.appresourcelib.utils.getStatusBarHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.dorrefen.foreoapp.blog.view.BolgToolbar
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

abstract class BlogBaseFragment : DaggerFragment(), AndroidExtensions {
    /**
     * Dagger fills this when DaggerFragment injects during attach, so viewModel() works only after
     * that.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView. Reading it earlier throws, so setFakeStatusBarPadding works only once
     * the view exists.
     */
    lateinit var baseRootView: View

    /**
     * This layout replaces the view stub inside the shell and is inflated once for each
     * onCreateView.
     */
    abstract fun initLayoutResId(): Int
    /**
     * Read only in onActivityCreated, so a subclass must set it to true before then or the back
     * callback is never registered.
     */
    open var handleBackPressedEnable: Boolean = false

    // Screens switch it both through the property and through a call.
    @JvmName("setHandleBackPressedEnableCall")
    fun setHandleBackPressedEnable(enable: Boolean) {
        handleBackPressedEnable = enable
    }

    /**
     * Written to the shared bottom-bar flow each time the view is created.
     */
    open fun getNavigationBarVisible(): Boolean = true
    /**
     * Consulted only for the Dorrefen blog type.
     */
    open fun isShowFakeStatusBar(): Boolean = true
    /**
     * Scoped to this fragment, so repeated calls for the same type return the same instance while
     * the fragment lives.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    /**
     * Receives the three lists built in onRequestPermissionsResult. The default ignores them.
     */
    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {
        // 默认不处理
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val grantedList = arrayListOf<String>()
        val denyRetryList = arrayListOf<String>()
        val denyNoRetryList = arrayListOf<String>()

        // Each permission goes into exactly one list, matched by index in grantResults. A denial
        // for which the system would show a rationale goes to the retry list, and any other denial
        // goes to the no-retry list. Example: CAMERA granted and STORAGE denied with rationale
        // true give granted=[CAMERA], retry=[STORAGE], noRetry=[].
        permissions.forEachIndexed { index, s ->
            when {
                grantResults[index] == PackageManager.PERMISSION_GRANTED -> grantedList.add(s)
                shouldShowRequestPermissionRationale(s) -> denyRetryList.add(s)
                else -> denyNoRetryList.add(s)
            }
        }

        onPermissionsResult(
            requestCode,
            PermissionsResult(
                grantedList,
                denyRetryList,
                denyNoRetryList
            )
        )
    }

    /**
     * Registered as a property initializer because activity-result registration must happen before
     * the fragment is started. The login screen's result arrives here.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onLoginCallback(true)
        } else {
            onLoginCallback(false)
        }
    }

    abstract fun onLoginCallback(loginSuccess: Boolean)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme is chosen by blog type and applied through a cloned inflater, so the shell and
        // content use it without changing the activity's theme.
        val wrappedContext = ContextThemeWrapper(
            requireActivity(),
            if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) R.style.Theme_Dorrefen4YouLight_Blog else R.style.Theme_LELONEWSAPP_Blog
        )
        // Clone the inflater using the ContextThemeWrapper
        val localInflater = inflater.cloneInContext(wrappedContext)
        baseRootView = localInflater.inflate(
            R.layout.blog_view_group_root,
            container,
            false
        )


        // The stub is swapped for the subclass layout. A stub inflates only once, which holds
        // because each onCreateView inflates a fresh shell.
        val viewGroupContent =
            baseRootView.findViewById<ViewStub>(R.id.view_stub_content)
        viewGroupContent.layoutResource = initLayoutResId()
        viewGroupContent.inflate()

        viewGroupFullLoading =
            baseRootView.findViewById<ViewGroup>(R.id.view_group_full_screen_loading)

        // ○ Animation

        viewGifAnimation =
            baseRootView.findViewById<GifImageView>(R.id.view_gif_animation)
        viewLottieAnimation =
            baseRootView.findViewById<LottieAnimationView>(R.id.view_lottie_animation)


        viewGroupPagerError =
            baseRootView.findViewById<RequestErrorView>(R.id.view_group_pager_error)


        return baseRootView
    }

    /**
     * Overlay views in the shell, null until onCreateView finds them.
     */
    var viewGroupFullLoading: ViewGroup? = null
    private var viewGifAnimation: GifImageView? = null
    private var viewLottieAnimation: LottieAnimationView? = null
    var viewGroupPagerError: RequestErrorView? = null
        protected set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            setFakeStatusBarPadding(isShowFakeStatusBar())
        }
        // The flow is shared, so the most recently created blog view decides bottom-bar
        // visibility.
        blogBottomNavigationBarVisibleStateFlow.value = getNavigationBarVisible()

        // Dorrefen hides the GIF view, and every other type stops and hides the Lottie view.
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            viewGifAnimation?.let {
                it.setVisible(false)
            }
        } else {
            viewLottieAnimation?.let {
                it.cancelAnimation()
                it.setVisible(false)


            }
        }
    }

    /**
     * if you want the  view to occupy the entire screen and leave room
     * for slightly shifting the appearance for the fake status bar.
     */
    fun setFakeStatusBarPadding(isShowFakeStatusBar: Boolean) {
        // Top padding equals the status bar height, so content clears the status bar. False resets
        // all padding to zero. Nothing happens while there is no context.
        if (isShowFakeStatusBar) {
            context?.let {
                val statusBarHeight = getStatusBarHeight(it)
                baseRootView?.setPadding(0, statusBarHeight, 0, 0)
            }
        } else {
            context?.let {
                val statusBarHeight = getStatusBarHeight(it)
                baseRootView?.setPadding(0, 0, 0, 0)
            }
        }

    }

    fun hideFullScreenLoading() {
        // The Lottie animation is started or cancelled only for the Dorrefen type, while the
        // loading container is toggled for every type.
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            viewLottieAnimation?.cancelAnimation()
        }

        viewGroupFullLoading?.let {
            it.setVisible(false)
        }
    }

    fun showFullScreenLoading() {
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) {
            viewLottieAnimation?.playAnimation()
        }
        viewGroupFullLoading?.let {
            it.setVisible(true)
        }
        // Showing loading also hides the error view, so this path never leaves both overlays
        // visible.
        viewGroupPagerError?.let {
            it.setVisible(false)
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setLoadingAndErrorViewHeight()
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    private fun setLoadingAndErrorViewHeight() {
        findToolBarView(view)?.let { toolBarView ->
            if (toolBarView.visibility == View.VISIBLE) {
                // post waits for layout so the toolbar height is measured. A 168 px toolbar gives
                // both overlays topMargin 168. A missing or non-visible toolbar leaves the margins
                // unchanged. Both overlays need MarginLayoutParams.
                toolBarView.post {
                    // Move the error and loading views below the visible toolbar
                    val height = toolBarView.height
                    viewGroupPagerError?.let { view ->
                        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = height
                        }
                    }
                    viewGroupFullLoading?.let { view ->
                        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = height
                        }
                    }
                }
            }
        }
    }

    /**
     * Depth-first search that checks a view before its children and returns the first BolgToolbar
     * in child order, or null. The root view itself can match.
     */
    private fun findToolBarView(view: View?): BolgToolbar? {
        return when {
            view is BolgToolbar -> {
                view
            }
            view is ViewGroup -> {
                if (view.childCount == 0)
                    null
                else {
                    view.children.firstNotNullOfOrNull {
                        when {
                            it is BolgToolbar -> {
                                it
                            }
                            else -> {
                                findToolBarView(it)
                            }
                        }
                    }
                }
            }
            else -> {
                null
            }
        }
    }

    open fun addBackPressedCallback() {
        // Enabled and tied to viewLifecycleOwner, so it is removed with the view. While registered
        // it consumes back presses, so the activity's own back handling does not run; the default
        // onBackPressed only logs.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    open fun onBackPressed() {
        Log.w(
            this::class.qualifiedName,
            "onBackPressed"
        )
    }

    @JvmOverloads
    fun navigate(
        destination: NavDirections,
        navOptions: NavOptions? = null
    ): Unit? = findNavController().run {
        // Navigates only when the current destination defines this action, the fragment is added
        // and its state is not yet saved; otherwise it does nothing. Returns null when there is no
        // current destination or no such action, and Unit otherwise, even if skipped.
        currentDestination?.getAction(destination.actionId)?.let {
            if (isAdded && !isStateSaved) {
                navigate(destination, navOptions)
            }
        }
    }

    @JvmOverloads
    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ): Unit? = findNavController().run {
        // Same guards as above. resId is matched only as an action of the current destination, so
        // a destination id with no such action is ignored.
        currentDestination?.getAction(resId)?.let {
            if (isAdded && !isStateSaved) {
                navigate(
                    resId,
                    args,
                    navOptions
                )
            }
        }
    }

    fun popBackStack() {
        findNavController().popBackStack()
    }

    fun showErrorScreen(onRetryListener: (() -> Unit)) {
        // Loading is hidden first so the error view shows alone. Each call replaces the retry
        // listener.
        hideFullScreenLoading()
        viewGroupPagerError?.let {
            it.setVisible(true)
            it.setOnRetryListener(onRetryListener)
        }
    }

    fun hideErrorScreen() {
        viewGroupPagerError?.let {
            it.setVisible(false)
        }
    }

    fun setStatusBarColor(color: Int, darkMode: Boolean?) {
        activity?.let {
            immersive(
                it,
                color,
                darkMode
            )
        }
    }

    /**
     * Holds the block from doLoginCheck while the login screen is open. This class stores it but
     * never invokes or clears it.
     */
    var currentTask: ((Boolean) -> Unit)? = null

    fun doLoginCheck(
        source: String?,
        loginBlock: ((Boolean) -> Unit)
    ) {
        // The Lelo type always counts as logged in, and otherwise a non-null uuid does. In that
        // case the block runs at once with true.
        if (BlogConfig.BLOG_TYPE == BlogType.LELO_BLOG || BlogConfig.blogUserProvider?.uuid() != null) {
            loginBlock.invoke(true)
        } else {

            currentTask = loginBlock
            BlogConfig.openLoginActivity(this, source)
        }
    }

    fun showMessage(
        title: String,
        message: String,
        okText: String? = null,
        okClick: ((Boolean) -> Unit)? = null
    ) {
        // The callback dismisses with state loss allowed, then passes true only when the tapped
        // button's tag is "ok".
        val popUpFragment = PopUpFragment.newInstance { dialog, tag ->
            dialog.dismissAllowingStateLoss()
            okClick?.let { it(tag == "ok") }
        }
        // A null or empty okText falls back to the shared OK string.
        val buttonText = if (okText.isNullOrEmpty()) getString(com.dorrefen.foreoasianapp.appresourcelib.R.string.popup_ok) else okText
        popUpFragment.addButton1("ok", buttonText)
        popUpFragment.setCancelable(false)
        popUpFragment.setTitle(title)
        popUpFragment.setMessage(message)
        popUpFragment.show(childFragmentManager, "PopUpFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * Releases the views cached by the AndroidExtensionsImpl of this fragment.
     */
    private fun clearFindViewByIdCache() {
        try {
            // Walks the superclasses because getDeclaredField does not see inherited fields. Every
            // failure is logged and swallowed, which leaves the cache as it was.
            val baseClass = findBaseFragmentRecursive(javaClass)
            if (baseClass != null) {
                val declaredField = baseClass.getDeclaredField("\$\$androidExtensionsImpl")
                declaredField.isAccessible = true
                val impl = declaredField.get(this)
                // onViewDestroy on the impl is what releases the cached views.
                val declaredMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(impl)
                Log.d("缓存", "${javaClass.simpleName} 已清除")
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
     * Recursively searches for the BlogBaseFragment class starting from the provided class.
     * @param clazz The starting class to search from.
     * @return BlogBaseFragment class if found, otherwise null.
     */
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
        // If the current class is null, return null
        if (clazz == null) {
            return null
        }

        // If the current class is the BlogBaseFragment, return it
        if (clazz.simpleName == "BlogBaseFragment") {
            return clazz
        }

        // Recursively call the function for the superclass of the current class
        return findBaseFragmentRecursive(clazz.superclass)
    }

    /**
     * Final, so every subclass uses the single cache instance below.
     */
    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }

    /**
     * clearFindViewByIdCache looks this field up by its exact name. If it is renamed, cache
     * clearing only logs a failure.
     */
    private var `$$androidExtensionsImpl`: AndroidExtensionsImpl = AndroidExtensionsImpl()
}
