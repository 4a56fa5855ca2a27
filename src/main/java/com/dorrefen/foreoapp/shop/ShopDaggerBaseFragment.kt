/*
 * Hosts every shop screen inside a shared root layout, inflated with the shop theme, and places
 * the subclass's own layout into a ViewStub in that root. The root is either the drawer-menu
 * version or the plain version. References to the root's full-screen loading and error views are
 * kept, and once the layout is done they are pushed below the first visible ShopActionbar. When
 * enabled, a back callback is tied to the view lifecycle. doLoginCheck runs its block at once for
 * a logged-in user; otherwise it opens the login activity and runs the stored block only when the
 * result is RESULT_OK. When the view is destroyed, the view cache held by the extension
 * implementation is cleared through reflection.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoapp.shop.cart.models.ShoppingCart
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import dagger.android.support.DaggerFragment
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible

abstract class ShopDaggerBaseFragment : DaggerFragment(), AndroidExtensions {
  /**
   * Found in the root layout during onCreateView, so it is null before that, and it stays null if
   * the root lacks the id; every use goes through ?. for this reason.
   */
  private var viewGroupFullLoading: ViewGroup? = null
  private var viewLottieAnimation: LottieAnimationView? = null
  /**
   * Protected so subclasses can show and fill the error view; its top margin is moved below the
   * action bar together with the loading view.
   */
  protected var viewGroupPagerError: RequestErrorView? = null

  /**
   * Holds the action waiting on the login result; jumpToLoginActivity sets it and the result
   * callback clears it after any result.
   */
  var mLoginBlock: (() -> Unit)? = null

  /**
   * Evaluated on first access, which needs the fragment attached and an application context that
   * implements ShopComponentProvider; otherwise the cast throws.
   */
  val shopComponent: ShopComponent by lazy {
    ((context?.applicationContext) as ShopComponentProvider).provideShopComponent()
  }

  /**
   * Registered in a property initializer, that is, during construction, because the Activity
   * Result API requires registration before the fragment is started.
   */
  private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    if (it.resultCode == Activity.RESULT_OK) {
      mLoginBlock?.invoke()
    }
    // Cleared even when the login is cancelled, so a failed login does not keep the block and can
    // never run it later.
    mLoginBlock = null
  }

  /**
   * 是否可以處理Android系統原生提供的返回按鈕
   */
  open var handleBackPressedEnable: Boolean = false

  //是否需要菜單結構
  open var hasDrawerLayout = false

  /**
   * 處理返回事件,預設只記錄log
   * 需注意,只有在[handleBackPressedEnable] = true才會被使用
   */
  open fun onBackPressed() {
    Log.w(this::class.qualifiedName, "onBackPressed")
  }

  /**
   * Layout resource inflated into the ViewStub of the shared root.
   */
  abstract fun initLayoutResId(): Int

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Wrapping the activity in the shop theme makes the inflated views resolve attributes against
    // that theme, whatever theme the host activity uses.
    val themeWrapper = ContextThemeWrapper(requireActivity(), ShopConfig.shopTheme);

    val tempInflater = inflater.cloneInContext(themeWrapper)


    // initLayoutResId為fragment本身要呈現的view
    val group = if (hasDrawerLayout) {
      tempInflater.inflate(
        R.layout.shop_left_menu_view_group_root,
        container,
        false
      )
    } else {
      tempInflater.inflate(
        //包住一層ViewStub
        R.layout.shop_view_group_root,
        container,
        false
      )
    }
    // Throws if the chosen root layout lacks view_stub_content, so both root layouts must contain
    // it.
    val viewStub = group.findViewById<ViewStub>(R.id.view_stub_content)!!
    //指定需要的view
    viewStub.layoutResource = initLayoutResId()
    //inflate=填充
    viewStub.inflate()

    viewGroupFullLoading = group.findViewById(R.id.view_group_full_screen_loading)

    viewLottieAnimation = group.findViewById(R.id.view_lottie_animation)

    viewGroupPagerError = group.findViewById(R.id.view_group_pager_error)

    // Must run after the loading and error views are assigned, because the posted block reads
    // those fields.
    setLoadingAndErrorViewHeight(rootView = group)

    return group
  }

  /**
   * Stops the Lottie animation as well as hiding it, so a hidden loader does not keep animating.
   */
  open fun hideFullScreenLoading() {
    viewLottieAnimation?.cancelAnimation()
    viewGroupFullLoading?.setVisible(false)
  }

  open fun showFullScreenLoading() {
    viewLottieAnimation?.playAnimation()
    viewGroupFullLoading?.setVisible(true)
  }

  @CallSuper
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }


  /**
   * The back callback is only added here, so handleBackPressedEnable must already be true by this
   * point; setting it later has no effect.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    if (handleBackPressedEnable) {
      addBackPressedCallback()
    }
  }


  open fun addBackPressedCallback() {
    //將此頁面的生命週期與 Back事件綁定
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        onBackPressed()
      }
    }
    requireActivity().onBackPressedDispatcher
      .addCallback(viewLifecycleOwner, onBackPressedCallback)
  }

  /**
   * Example: with no user, the cart gets a Create action and the login screen opens, and
   * loginBlock runs only after a RESULT_OK; with a user, loginBlock runs right away. If the host
   * is not an AppCompatActivity, nothing opens and the block is dropped.
   */
  fun doLoginCheck(source: String, loginTarget: LoginTarget? = null, loginBlock: () -> Unit) {
    if (ShopConfig.userRepository?.getUser() == null) {
      shopComponent.cart().invoke(ShoppingCart.Action.Create)
      if (activity != null && activity is AppCompatActivity) {
        jumpToLoginActivity(source, loginTarget, loginBlock)
      }
      return
    }
    loginBlock()
  }


  /**
   * source:簡單說就是來源頁面
   * loginTarget:登入後的行為(預設是LoginTarget.LOGIN)
   * loginBlock :登入頁以RESULT_OK返回後執行的函式
   */
  private fun jumpToLoginActivity(
    source: String,
    loginTarget: LoginTarget? = null,
    loginBlock: () -> Unit
  ) {

    activity?.let {
      val intent = Intent()

      intent.setClassName(it.packageName, ShopConfig.loginActivityClassName.orEmpty())

      intent.putExtra("Source", source)
      intent.putExtra("login_target", loginTarget ?: LoginTarget.LOGIN)

      // The block is stored and the launch made only when the class name resolves to an activity;
      // otherwise the call does nothing and loginBlock never runs.
      if (it.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
        mLoginBlock = loginBlock
        activityResultLauncher.launch(intent)
      }
    }
  }

  /**
   * Measures the first visible ShopActionbar in a post block, because y and height are only valid
   * after layout. Example: an action bar at y=0 with height 144 gives both views a top margin of
   * 144, so they do not cover it.
   */
  private fun setLoadingAndErrorViewHeight(rootView: View) {
    val actionbar = findToolBarView(rootView)

    if (actionbar != null && actionbar.visibility == View.VISIBLE) {
      actionbar.post {
        val actionBarLastY = (actionbar.y + actionbar.height).toInt()

        viewGroupPagerError?.let {
          // The cast throws unless the parent gives MarginLayoutParams; assigning the params back
          // triggers a new layout pass.
          val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
          layoutParams.topMargin = actionBarLastY
          it.layoutParams = layoutParams
        }

        viewGroupFullLoading?.let {
          val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
          layoutParams.topMargin = actionBarLastY
          it.layoutParams = layoutParams
        }
      }
    }
  }

  /**
   * Depth-first pre-order search that returns the first ShopActionbar in child order, checking
   * each direct child before going into it.
   */
  private fun findToolBarView(view: View): ShopActionbar? {
    if (view is ShopActionbar) {
      return view
    }
    if (view is ViewGroup) {
      if (view.childCount == 0) {
        return null
      }
      view.children.forEach {
        if (it is ShopActionbar) {
          return it
        }
        val actionbar = findToolBarView(it)
        if (actionbar != null) {
          return actionbar
        }
      }
    }
    return null
  }


  /**
   * Clearing the cache here stops cached lookups from returning views of a destroyed hierarchy
   * once the fragment's view is recreated.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    clearFindViewByIdCache()
  }

  // 透過反射清除AndroidExtensionsImpl中快取的view
  private fun clearFindViewByIdCache() {
    try {
      val baseClass = findBaseFragmentRecursive(javaClass)
      if (baseClass != null) {
        // The field name matches the backtick-named property declared at the bottom of this class,
        // so renaming that property breaks this lookup.
        val declaredField = baseClass.getDeclaredField("\$\$androidExtensionsImpl")
        declaredField.isAccessible = true
        val impl = declaredField.get(this)
        val declaredMethod = AndroidExtensionsImpl::class.java.getDeclaredMethod("onViewDestroy")
        declaredMethod.isAccessible = true
        declaredMethod.invoke(impl)
        Log.d("缓存", "${javaClass.simpleName} 已清除")
        return
      }
      Log.d("缓存", "清除失败,找不到androidExtensionsImpl")
    } catch (e: NoSuchFieldException) {
      Log.d("缓存", "清除失败: 找不到字段 \$\$androidExtensionsImpl")
    } catch (e: IllegalAccessException) {
      Log.d("缓存", "清除失败: 无法访问字段 \$\$androidExtensionsImpl")
    } catch (e: Exception) {
      Log.d("缓存", "清除失败: " + e.message)
    }
  }

  //沿著父類別往上找到ShopDaggerBaseFragment
  fun findBaseFragmentRecursive(clazz: Class<*>?): Class<*>? {
    return when {
      clazz == null -> null
      clazz.simpleName == ShopDaggerBaseFragment::class.java.simpleName -> {
        clazz
      }
      else -> return findBaseFragmentRecursive(clazz.superclass)
    }
  }

  //<editor-fold desc="AndroidExtensions">
  private val `$$androidExtensionsImpl` = AndroidExtensionsImpl()

  /**
   * Final so that no subclass can bypass the per-instance cache that onDestroyView clears.
   */
  final override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, type: Class<T>): T {
    return `$$androidExtensionsImpl`.findViewByIdCached(owner, id, type)
  }
  //</editor-fold>
}
