/*
 * Base dialog fragment that places each subclass layout inside a shared root, which holds a
 * full-screen loading overlay and an error view with retry. The theme and the loading animation
 * are picked by BlogConfig.BLOG_TYPE. onCreateView inflates the root, fills its ViewStub and
 * caches the overlay views, which the show and hide methods then toggle through null-safe calls.
 * The class also sorts permission results into three lists and, when handleBackPressedEnable is
 * set, sends back presses from both the activity dispatcher and the dialog window to
 * onBackPressed. On onDestroyView it calls onViewDestroy on the $$androidExtensionsImpl instance
 * through reflection.
 */
package com.dorrefen.foreoapp.blog.base

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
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
import com.dorrefen.foreoapp.blog.R
import com.dorrefen.foreoapp.blog.bean.BlogConfig
import com.dorrefen.foreoapp.blog.bean.BlogType
import com.dorrefen.foreoasianapp.appresourcelib.utils.visible
import com.dorrefen.foreoasianapp.appresourcelib.customview.RequestErrorView
import com.kanyun.kace.AndroidExtensionsImpl
import pl.droidsonroids.gif.GifImageView
import javax.inject.Inject

/**
 * BaseFragment
 */
abstract class BlogBaseDialogFragment : DialogFragment()
{
    /**
     * Stays null until onCreateView runs, so the error helpers do nothing if they are called
     * before the view exists.
     */
    var viewGroupPagerError: RequestErrorView? = null
        protected set
    private var viewGroupFullLoading: ViewGroup? = null
    private var viewGifAnimation: GifImageView? = null
    private var viewLottieAnimation: LottieAnimationView? = null

    /**
     * Must be injected before viewModel() is called, otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    protected inline fun <reified T : ViewModel> viewModel(): T
    {
        // The provider is keyed on this fragment, so repeated calls with the same T return the
        // same instance while the fragment lives.
        return ViewModelProvider(this, viewModelFactory).get(T::class.java)
    }

    fun hideFullScreenLoading()
    {
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG)
        {
            // Only DORREFEN_BLOG plays Lottie, because other brands hide that view in
            // onViewCreated and use the GIF view instead.
            viewLottieAnimation?.cancelAnimation()
        }
        viewGroupFullLoading?.let {
            it.visible = false
        }
    }

    fun showFullScreenLoading()
    {
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG)
        {
            viewLottieAnimation?.playAnimation()
        }
        viewGroupFullLoading?.let {
            it.visible = true
        }
        // Showing loading hides the error view, and showErrorScreen hides loading, so each show
        // call clears the other overlay.
        viewGroupPagerError?.let {
            it.visible = false
        }
    }

    fun showErrorScreen(onRetryListener: (() -> Unit)?)
    {
        hideFullScreenLoading()
        viewGroupPagerError?.visible = true
        viewGroupPagerError?.setOnRetryListener(onRetryListener)
    }

    fun hideErrorScreen()
    {
        viewGroupPagerError?.visible = false
    }

    /**
     * Read only once, in onActivityCreated, so a subclass must override or set it before that
     * callback for it to take effect.
     */
    open var handleBackPressedEnable = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflating through a wrapper over the activity applies the blog theme for the current
        // brand, whatever theme the host activity uses.
        val contextThemeWrapper = ContextThemeWrapper(
            requireActivity(), if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG) R.style.Theme_Dorrefen4YouLight_Blog else R.style.Theme_LELONEWSAPP_Blog
        )
        val layoutInflater = inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        val viewRoot = layoutInflater.inflate(R.layout.blog_dialog_view_group_root, container, false)
        val viewStub = viewRoot.findViewById<ViewStub>(R.id.view_stub_content)
        // The layout must be set before inflate(), and inflate() throws if initLayoutResId returns
        // 0.
        viewStub.layoutResource = initLayoutResId()
        viewStub.inflate()
        viewGroupFullLoading = viewRoot.findViewById<ViewGroup?>(R.id.view_group_full_screen_loading)
        viewGifAnimation = viewRoot.findViewById<GifImageView?>(R.id.view_gif_animation)
        viewLottieAnimation = viewRoot.findViewById<LottieAnimationView?>(R.id.view_lottie_animation)
        viewGroupPagerError = viewRoot.findViewById<RequestErrorView>(R.id.view_group_pager_error)
        return viewRoot
    }

    abstract fun initLayoutResId(): Int

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // By this point the view lifecycle owner exists, and so does the Dialog when the fragment
        // is shown as a dialog, which addBackPressedCallback needs.
        if (handleBackPressedEnable)
        {
            addBackPressedCallback()
        }
    }

    /**
     * Only one loading animation is used per brand: Lottie for DORREFEN_BLOG, the GIF view otherwise.
     * The other one is hidden here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        if (BlogConfig.BLOG_TYPE == BlogType.DORREFEN_BLOG)
        {
            viewGifAnimation?.apply {
                visible = false
            }
        } else
        {
            viewLottieAnimation?.cancelAnimation()
            viewLottieAnimation?.apply {
                visible = false
            }
        }
    }

    /**
     * 监听权限回调结果
     *
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 是否成功
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Example: for [CAMERA, STORAGE] with results [GRANTED, DENIED] and a rationale for
        // STORAGE, granted is [CAMERA], requestedTip is [STORAGE] and denied is empty.
        val granted = mutableListOf<String>()
        val requestedTip = mutableListOf<String>()
        val denied = mutableListOf<String>()

        for (i in permissions.indices)
        {
            val permission: String = permissions[i]
            // The index pairs each permission with its result. An interrupted request delivers
            // empty arrays, so all three lists stay empty.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
            {
                granted.add(permission)
            } else if (shouldShowRequestPermissionRationale(permission))
            {
                requestedTip.add(permission)
            } else
            {
                // A denial with no rationale to show, such as after the user chose not to be asked
                // again, ends up here.
                denied.add(permission)
            }
        }
        onPermissionsResult(requestCode, PermissionsResult(granted, requestedTip, denied))
    }

    /**
     * 权限请求结果
     *
     * @param requestCode 权限请求code
     * @param permissionsResult 权限结果处理类
     */
    open fun onPermissionsResult(requestCode: Int, permissionsResult: PermissionsResult)
    {
    }

    /**
     * 重新检测权限 do Something
     */
    open fun reCheckPermissions()
    {
    }

    /**
     * 准备就绪可以 调用权限
     */
    open fun permissionsEnabled()
    {
    }

    open fun addBackPressedCallback()
    {
        val onBackPressedCallback = object : OnBackPressedCallback(true)
        {
            override fun handleOnBackPressed()
            {
                onBackPressed()
            }
        }
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and does not outlive this fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // A shown dialog window receives the back key itself, so it is routed here as well.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK)
            {
                // Both the down and up events are consumed so the dialog's default cancel never
                // runs, and onBackPressed fires once per press, on an uncancelled ACTION_UP.
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled)
                {
                    onBackPressed()
                }
                true
            } else
            {
                false
            }
        }
    }

    /**
     * Both back routes consume the event, so this default only logs and leaves the dialog open;
     * overrides decide whether to call popBackStack.
     */
    open fun onBackPressed()
    {
        Log.w(this@BlogBaseDialogFragment::class.qualifiedName, "onBackPressed")
    }

    @JvmOverloads
    fun navigate(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null): Unit? =
        with(findNavController()) {
            // Navigation happens only when the current destination defines the action, so a second
            // quick tap after the destination has changed finds no action and is ignored.
            currentDestination?.getAction(resId)?.let {
                // This also skips navigation when the fragment is detached or its state is already
                // saved. The result is null when the action is missing and Unit otherwise, even
                // when the navigation is skipped.
                if (isAdded && !isStateSaved)
                    navigate(resId, args, navOptions)
            }
        }

    fun popBackStack()
    {
        // This dismisses the dialog instead of popping the NavController stack, and the state-loss
        // variant still works after onSaveInstanceState.
        dismissAllowingStateLoss()
    }

    //查找 所继承的父统一实现 的fragment 基类
    fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>?
    {
        if (clazz == null)
        {
            return null
        } else if ("BlogBaseDialogFragment" == clazz.simpleName)
        {
            return clazz
        } else
        {
            return findBaseFragmentRecursive(clazz.superclass)
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Runs after super, when the view has already been torn down.
        clearFindViewByIdCache()
    }

    //通过反射清除基类中生成的 View 缓存
    private fun clearFindViewByIdCache()
    {
        try
        {
            // The field is looked up on the base class because getDeclaredField does not return
            // fields inherited from a superclass.
            val clazz = findBaseFragmentRecursive(javaClass)
            if (clazz != null)
            {
                val declaredField = clazz.getDeclaredField("\$\$androidExtensionsImpl")
                declaredField.isAccessible = true
                val androidExtensionsImpl = declaredField.get(this)
                val declaredMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
                declaredMethod.isAccessible = true
                declaredMethod.invoke(androidExtensionsImpl)
                Log.d("缓存", javaClass.simpleName + " 已清除")
            } else
            {
                Log.d("缓存", "清除失败,找不到androidExtensionsImpl")
            }
        } catch (e: NoSuchFieldException)
        {
            Log.d("缓存", "清除失败: 找不到字段 \$\$androidExtensionsImpl")
        } catch (e: IllegalAccessException)
        {
            Log.d("缓存", "清除失败: 无法访问字段 \$\$androidExtensionsImpl")
        } catch (e: Exception)
        {
            Log.d("缓存", "清除失败: " + e.message)
        }
    }
}
