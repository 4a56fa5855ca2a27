/*
 * A base dialog fragment that places a subclass layout inside a shared root layout, which also
 * holds a full-screen loading overlay, animation views and a retry-able error panel. onCreateView
 * inflates the root, inflates the subclass content into a stub and keeps the overlay views. The
 * show/hide methods then switch between loading and error states. Runtime permission results are
 * sorted into three lists for subclasses. Back presses are routed to onBackPressed when enabled.
 * Cached view lookups go through one AndroidExtensionsImpl, which onDestroyView clears by
 * reflection.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.presentation.customview

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.ViewModelFactory
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.base.permissions.PermissionsResult
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView

abstract class BlogBaseDialogFragment : DialogFragment(), AndroidExtensions {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read only in onActivityCreated, so a subclass must set or override it before then; changing
     * it later registers nothing.
     */
    open var handleBackPressedEnable = false

    private var viewGroupFullLoading: ViewGroup? = null
    private var viewGifAnimation: GifImageView? = null
    private var viewLottieAnimation: LottieAnimationView? = null
    protected var viewGroupPagerError: RequestErrorView? = null

    // Looked up by name via reflection in clearFindViewByIdCache()
    private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

    /**
     * Subclasses return the layout that onCreateView inflates into the content stub.
     */
    abstract fun initLayoutResId(): Int

    /**
     * Needs viewModelFactory to be injected first. Because the provider is scoped to this
     * fragment, repeated calls for the same T return the same instance.
     */
    protected inline fun <reified T : ViewModel> viewModel(): T {
        val viewModelRetrieve =
            ViewModelProvider(this, viewModelFactory).get(T::class.java)
        return viewModelRetrieve
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v =
            inflater.inflate(R.layout.common_blog_dialog_view_group_root, container, false)
        val stubContent: ViewStub = v.findViewById(R.id.view_stub_content)
        // The layout resource has to be assigned before inflate(), or the stub has nothing to
        // inflate.
        stubContent.layoutResource = initLayoutResId()
        stubContent.inflate()
        // These lookups stay nullable, and every use goes through ?., so a root layout missing one
        // of the ids just makes the related show/hide calls do nothing.
        viewGroupFullLoading = v.findViewById(R.id.view_group_full_screen_loading)
        viewGifAnimation = v.findViewById(R.id.view_gif_animation)
        viewLottieAnimation = v.findViewById(R.id.view_lottie_animation)
        viewGroupPagerError = v.findViewById(R.id.view_group_pager_error)

        return v
    }

    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult) {}

    open fun permissionsEnabled() {}

    open fun reCheckPermissions() {}

    fun hideFullScreenLoading() {
        viewGroupFullLoading?.setVisible(false)
    }

    /**
     * The error panel is hidden here so that loading and error are never visible together.
     */
    fun showFullScreenLoading() {
        viewGroupFullLoading?.setVisible(true)
        viewGroupPagerError?.setVisible(false)
    }

    /**
     * Hides the loading overlay first, then shows the panel and replaces any earlier retry
     * listener with the new one.
     */
    fun showErrorScreen(onRetryListener: () -> Unit) {
        hideFullScreenLoading()
        viewGroupPagerError?.setVisible(true)
        viewGroupPagerError?.onRetryListener = onRetryListener
    }

    fun hideErrorScreen() {
        viewGroupPagerError?.setVisible(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (handleBackPressedEnable) {
            addBackPressedCallback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Lottie view starts stopped and hidden each time a view is created; nothing in this
        // class shows it again.
        viewLottieAnimation?.cancelAnimation()
        viewLottieAnimation?.setVisible(false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val grantedPermissions: MutableList<String> = ArrayList()
        val shouldShowRequestPermissionRationale: MutableList<String> = ArrayList()
        val deniedPermissions: MutableList<String> = ArrayList()
        // grantResults is read with the indices of permissions, so both arrays are expected to
        // have the same length. Example: permissions [A, B, C] with results [GRANTED, DENIED,
        // DENIED], where only B has a rationale, gives granted [A], rationale [B] and denied [C].
        for (i in permissions.indices) {
            val permission = permissions[i]
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission)
            } else if (shouldShowRequestPermissionRationale(permission)) {
                shouldShowRequestPermissionRationale.add(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }
        val result =
            PermissionsResult(
                grantedPermissions,
                shouldShowRequestPermissionRationale,
                deniedPermissions
            )
        onPermissionsResult(requestCode, result)
    }

    open fun addBackPressedCallback() {
        // While a dialog is shown its window receives the back key, so it is handled there.
        // Otherwise the callback is tied to viewLifecycleOwner and removed with the view. Being
        // enabled, it takes every back press while the view exists.
        val shownDialog = dialog
        if (shownDialog != null) {
            shownDialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only an uncanceled key-up calls onBackPressed, so one press triggers it
                    // once. Returning true for both down and up consumes the key, so the dialog's
                    // own back handling does not run.
                    if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                        onBackPressed()
                    }
                    true
                } else {
                    false
                }
            }
            return
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }

    open fun onBackPressed() {
        // The default only logs a warning; subclasses that enable back handling override this.
        Log.w(this::class.qualifiedName, "onBackPressed")
    }

    @JvmOverloads
    fun navigate(
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ): Unit? {
        val navController = findNavController()
        // Returns null when the current destination has no action resId. Otherwise it returns
        // Unit, even when navigation is skipped because the fragment is detached or its state is
        // already saved.
        if (navController.currentDestination?.getAction(resId) != null) {
            if (isAdded && !isStateSaved) {
                navController
                    .navigate(resId, args, navOptions)
            }
            return Unit
        }
        return null
    }


    fun popBackStack() {
        // Dismisses the dialog instead of popping the nav controller, and allows state loss so it
        // still works after the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    // Releases the cached views held by the extensions helper once the view is gone
    private fun clearFindViewByIdCache() {
        try {
            // The field is private to this base class, and getDeclaredField only sees fields
            // declared on the exact class, so the superclass chain is walked up to that class.
            val baseClass = javaClass.findBaseFragmentRecursive()
            if (baseClass != null) {
                val declaredField = baseClass.getDeclaredField("\$\$androidExtensionsImpl")
                declaredField.isAccessible = true
                val impl = declaredField.get(this)
                // Invoked reflectively to release the views cached by findViewByIdCached for the
                // destroyed view.
                val declaredMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(impl)
                Log.d("\u7f13\u5b58", javaClass.simpleName + " \u5df2\u6e05\u9664")
            } else {
                Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25,\u627e\u4e0d\u5230androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u627e\u4e0d\u5230\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: \u65e0\u6cd5\u8bbf\u95ee\u5b57\u6bb5 \$\$androidExtensionsImpl")
        } catch (e: Exception) {
            Log.d("\u7f13\u5b58", "\u6e05\u9664\u5931\u8d25: " + e.message)
        }
    }

    /**
     * Matches by simple name and returns the first match walking up. Past the root class,
     * superclass is null, which ends the recursion with null.
     */
    fun Class<*>?.findBaseFragmentRecursive(): Class<*>? {
        return when {
            this == null -> null
            this.simpleName == "BlogBaseDialogFragment" -> this
            else -> this.superclass.findBaseFragmentRecursive()
        }
    }

    /**
     * Final, so every cached lookup goes through the one impl instance that clearFindViewByIdCache
     * resets.
     */
    final override fun <T : View> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, viewClass)
    }
}
