/*
 * Provides the shared base for shop screens. It inflates a themed root layout, with or without a
 * drawer, and swaps the subclass layout into its ViewStub. It keeps the full-screen loading and
 * error overlays and pushes them below a visible ShopActionbar once layout is done. Optionally it
 * routes back presses through onBackPressed, and doLoginCheck runs a block at once or only after
 * the login activity returns RESULT_OK. When the view is destroyed, the cached view lookups behind
 * findViewByIdCached are reset through reflection.
 */
package com.dorrefen.foreoapp.shop

import android.app.Activity
import android.content.Intent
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
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.dorrefen.foreoasianapp.appresourcelib.utils.isVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

/**
 * Subclasses supply only the content layout through initLayoutResId, because the root, overlays
 * and toolbar lookup are fixed here.
 */
abstract class ShopBaseFragment : Fragment(), AndroidExtensions {

    /**
     * This is protected so subclasses can fill and show the error overlay. It is null until
     * onCreateView runs, or when the root layout lacks the view.
     */
    protected var viewGroupPagerError: RequestErrorView? = null

    private var viewGroupFullLoading: ViewGroup? = null

    private var viewLottieAnimation: LottieAnimationView? = null

    @LayoutRes
    abstract fun initLayoutResId(): Int

    open var hasDrawerLayout: Boolean = false

    open var handleBackPressedEnable: Boolean = false

    /**
     * The application must implement ShopComponentProvider; otherwise the cast throws. Because it
     * is lazy, a fragment with no context fails only on first access.
     */
    val shopComponent: ShopComponent by lazy { (context?.applicationContext as ShopComponentProvider).provideShopComponent() }

    /**
     * Holds the block waiting for a login result; it is set only after the login intent resolves.
     */
    var mLoginBlock: (() -> Unit)? = null

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment reaches the CREATED state.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mLoginBlock?.invoke()
            }
            // Cleared on every result, so a cancelled login never runs the block later.
            mLoginBlock = null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Wrapping the activity with ShopConfig.shopTheme applies the shop theme to the whole
        // inflated tree, whatever the activity theme is.
        val contextThemeWrapper = ContextThemeWrapper(requireActivity(), ShopConfig.shopTheme)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val layoutResId = if (hasDrawerLayout) R.layout.shop_left_menu_view_group_root else R.layout.shop_view_group_root
        val view = localInflater.inflate(layoutResId, container, false)
        // The stub must be inflated here, before any subclass calls findViewById on its own
        // content views.
        view.findViewById<ViewStub>(R.id.view_stub_content).apply {
            layoutResource = initLayoutResId()
            inflate()
        }
        viewGroupFullLoading = view.findViewById(R.id.view_group_full_screen_loading)
        viewLottieAnimation = view.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = view.findViewById(R.id.view_group_pager_error)
        // Runs last because it reads the overlay fields assigned just above.
        setLoadingAndErrorViewHeight(view)
        return view
    }

    /**
     * Stops the Lottie animation so it does not keep running while hidden.
     */
    open fun hideFullScreenLoading() {
        viewLottieAnimation?.cancelAnimation()
        viewGroupFullLoading?.let { it.isVisible = false }
    }

    open fun showFullScreenLoading() {
        viewLottieAnimation?.playAnimation()
        viewGroupFullLoading?.let { it.isVisible = true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Handling is opt-in, and the flag is read once here, so changing it later has no effect.
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    open fun addBackPressedCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // always enabled, it takes every back press while the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * The default only logs, so a subclass that enables back handling must override this to
     * actually navigate.
     */
    open fun onBackPressed() {
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    /**
     * A logged-in user runs loginBlock at once. Otherwise the cart gets a Create action, and login
     * is opened only when the host is an AppCompatActivity; in any other host the block is
     * dropped.
     */
    fun doLoginCheck(source: String, loginTarget: LoginTarget? = null, loginBlock: () -> Unit) {
        val user = ShopConfig.userRepository?.getUser()
        if (user != null) loginBlock.invoke() else {
            shopComponent.cart().invoke(ShoppingCart.Action.Create)
            if (activity != null && activity is AppCompatActivity) {
                jumpToLoginActivity(source, loginTarget, loginBlock)
            }
        }
    }

    /**
     * Jump into Login Activity
     */
    private fun jumpToLoginActivity(source: String, loginTarget: LoginTarget? = null, loginBlock: () -> Unit) {
        activity?.let {
            val intent = Intent().apply {
                setClassName(it.packageName, ShopConfig.loginActivityClassName ?: "")
                putExtra("Source", source)
                // A null target falls back to LoginTarget.LOGIN.
                putExtra("login_target", loginTarget ?: LoginTarget.LOGIN)
            }
            // If no activity matches, nothing is launched and the block is never stored.
            if (it.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                mLoginBlock = loginBlock
                activityResultLauncher.launch(intent)
            }
        }
    }

    /**
     * 根据 toolbar 的高度，修改loading或者error布局的顶部距离
     */
    private fun setLoadingAndErrorViewHeight(rootView: View) {
        findToolBarView(rootView)?.let {
            if (it.visibility == View.VISIBLE) {
                // Posting waits until the toolbar is laid out, so y and height are real. For
                // example, y=24 and height=144 give a topMargin of 168 px.
                it.post {
                    val topMargin = (it.y + it.height).toInt()
                    viewGroupPagerError?.let { error ->
                        val layoutParams = error.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = topMargin
                        error.layoutParams = layoutParams
                    }
                    viewGroupFullLoading?.let { loading ->
                        val layoutParams = loading.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = topMargin
                        loading.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * 查找 toolbar 视图
     */
    private fun findToolBarView(view: View): ShopActionbar? {
        // Searches depth-first and returns the first ShopActionbar in child order.
        if (view is ShopActionbar) return view
        if (view is ViewGroup && view.childCount != 0) {
            view.children.forEach { child ->
                val result = if (child is ShopActionbar) {
                    child
                } else {
                    findToolBarView(child)
                }
                result?.let { return it }
            }
        }
        return null
    }

    override fun onDestroyView() {
        // Runs after super so the view tree is already torn down when the cache is cleared.
        super.onDestroyView()
        // 键：在父类中手动调用清除缓存
        clearFindViewByIdCache()
    }

    // 使用父类方式清除缓存
    private fun clearFindViewByIdCache() {
        try {
            // 查找定义了 ShopBaseFragment 的类
            val baseFragmentClass = findBaseFragmentRecursive(this::class.java)

            if (baseFragmentClass != null) {
                // This name must match the backtick property declared below; renaming it leaves
                // the cache in place and only logs.
                val impl = baseFragmentClass.getDeclaredField("\$\$androidExtensionsImpl")
                impl.isAccessible = true
                val implInstance = impl.get(this)

                // 调用 onViewDestroy 方法
                val onViewDestroy = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                onViewDestroy.isAccessible = true
                // Resets the impl's view cache tied to the destroyed view, so findViewByIdCached
                // does not keep returning views from the old hierarchy.
                onViewDestroy.invoke(implInstance)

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

    // 递归查找定义了 androidExtensionsImpl 字段的父类
    fun findBaseFragmentRecursive(baseFragment : Class<*> ?): Class<*>? {
        if (baseFragment == null) {
            return null
        }
        if (baseFragment.simpleName == "ShopBaseFragment") {
            return baseFragment
        }
        return findBaseFragmentRecursive(baseFragment.superclass)
    }

    // Looked up by name in clearFindViewByIdCache()
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    /**
     * This is final so every lookup in subclasses goes through the single cache that is reset in
     * onDestroyView.
     */
    final override fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }
}
