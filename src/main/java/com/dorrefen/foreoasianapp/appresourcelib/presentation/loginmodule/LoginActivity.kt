/*
 * Hosts the login flow as a bottom sheet that wraps a navigation graph. onCreate reads the target
 * and source from the intent extras, starts login_graph with the target as its start argument and
 * expands the sheet. Tapping empty_view collapses the sheet, or first asks for confirmation while
 * the activation screen is shown, and reaching the collapsed state finishes the activity. Hosted
 * fragments call the public methods to resize the sheet, toggle the loading overlay and finish
 * with a result, while onActivityResult forwards results to the LoginFragment found in the
 * fragment tree.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.common.state.LoginTarget
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseActivity
import com.dorrefen.foreoasianapp.appresourcelib.bean.AppResourceType
import com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up.PopUpFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragment
import com.dorrefen.foreoasianapp.appresourcelib.presentation.loginmodule.authentication.login.LoginFragmentArgs
import com.dorrefen.foreoasianapp.appresourcelib.utils.findFragmentRecursive
import com.dorrefen.foreoasianapp.appresourcelib.utils.screenHeight
import com.dorrefen.foreoasianapp.appresourcelib.utils.hideSoftKeyboard
import com.dorrefen.foreoasianapp.appresourcelib.utils.immersive
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LoginActivity : AppResourceBaseActivity() {
    override fun getThemeStyle(): ThemeStyle {
        // Any resource type other than FAQ or LELO falls back to the DORREFEN theme.
        return if (AppResourceConfig.handle.appResourceType == AppResourceType.FAQAppResource) {
            ThemeStyle.FAQ
        } else if (AppResourceConfig.handle.appResourceType == AppResourceType.LELOAppResource) {
            ThemeStyle.LELO
        } else {
            ThemeStyle.DORREFEN
        }
    }

    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * This first instance is replaced by a new one on every showMessage call.
     */
    private var popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
    /**
     * Set by the destination listener, this flag decides whether tapping empty_view asks for
     * confirmation or closes the sheet directly.
     */
    private var isShowTipsDialog: Boolean = false
    var controller: NavController? = null
    private var loginTarget: LoginTarget = LoginTarget.LOGIN

    /**
     * On every destination change the scroll view jumps to the top, so a new screen never opens
     * scrolled down. The flag is true only while the destination label is exactly
     * "ActivateUserFragment".
     */
    val onDestinationChangedListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_UP)
        isShowTipsDialog = destination.label.toString() == "ActivateUserFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(themeResId)
        setContentView(R.layout.activity_login)
        immersive(this)
        setNavigationBarColor()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_anim)
        // source lives in the companion object and is shared across instances, so it is cleared
        // here to keep a launch without LOGIN_SOURCE from reusing the previous value.
        source = null
        intent?.extras?.let {
            (it.getSerializable(LOGIN_TARGET) as? LoginTarget)?.let { target ->
                loginTarget = target
            }
            // The login_popup event is logged only when a source string is present.
            source = it.getString(LOGIN_SOURCE)?.also { loginSource ->
                AppResourceConfig.handle.logHandler?.invoke("login_popup", bundleOf("source" to loginSource))
            }
        }
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.container_view) as NavHostFragment
        controller = navHostFragment.navController
        // loginTarget stays LOGIN when the extra is missing or is not a LoginTarget, and it
        // becomes the start destination's argument.
        val args = LoginFragmentArgs(loginTarget)
        controller?.setGraph(R.navigation.login_graph, args.toBundle())
        controller?.addOnDestinationChangedListener(onDestinationChangedListener)
        behavior = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.login_sheet))
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // On every state change the keyboard is hidden and focus moves to empty_view, so no
            // input field keeps focus while the sheet moves.
            override fun onStateChanged(bottomSheet: View, newState: Int) { //隐藏键盘
                hideSoftKeyboard(
                    this@LoginActivity,
                    findViewById(R.id.layout_login)
                )
                findViewById<View>(R.id.empty_view)?.isFocusable = true
                findViewById<View>(R.id.empty_view)?.isFocusableInTouchMode = true
                findViewById<View>(R.id.empty_view)?.requestFocus()
                // The state is read from behavior rather than newState. Once the sheet is
                // collapsed, the dim is removed before finishing so the backdrop does not stay
                // dark during the exit animation.
                if (behavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    window.setDimAmount(0f)
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // With dragging off, the sheet state changes only through code, and in this class that is
        // the expand here and the collapse in hideLogin.
        behavior?.isDraggable = false
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        findViewById<View>(R.id.empty_view).setOnClickListener {
            // On the activation screen, leaving needs confirmation through the popup; on every
            // other screen the sheet closes at once.
            if (isShowTipsDialog)
                showMessage(
                    getString(R.string.custom_mode_setting_hint_title),
                    getString(R.string.user_leave_registration)
                )
            else
                hideLogin()
        }
    }

    fun setNavigationBarColor() {
        if (isDarkTheme()) this.window.navigationBarColor = resources.getColor(R.color.black)
        else this.window.navigationBarColor = resources.getColor(R.color.white)
    }

    /**
     * This does not finish the activity itself; finishing happens in the sheet callback once the
     * collapsed state is reached.
     */
    private fun hideLogin() {
        hideSoftKeyboard(this, findViewById(R.id.layout_login))
        window.setDimAmount(0f)
        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun showMessage(title: String, message: String) {
        // Each call builds a fresh popup with a "yes" and a "no" button, and both route to
        // onDialogButtonClick.
        popUpFragment = PopUpFragment.newInstance(this::onDialogButtonClick)
        popUpFragment.addButton1(
            "yes",
            getString(R.string.not_supportdialog_dialog_left_botton)
        )
        popUpFragment.addButton2(
            "no", getString(R.string.not_supportdialog_dialog_right_botton)
        )
        popUpFragment.dialogBasic(title, message)
        popUpFragment.show(supportFragmentManager, PopUpFragment::class.java.simpleName)
    }

    /**
     * Any button dismisses the dialog, but only "yes" closes the login sheet; "no" leaves the user
     * on the current screen.
     */
    internal fun onDialogButtonClick(dialog: DialogFragment, tag: String) {
        dialog.dismissAllowingStateLoss()
        when (tag) {
            "yes" -> {
                hideLogin()
            }
        }
    }

    override fun onDestroy() {
        controller?.removeOnDestinationChangedListener(onDestinationChangedListener)
        super.onDestroy()
    }

    override fun finish() {
        // The transition is set after super.finish so the sheet slides out downward, matching the
        // slide-in used in onCreate.
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom)
    }

    override fun onBackPressed() {
        Log.d("", "onBackPressed: ")
        // The LOGIN target uses the default back handling, while every other target closes the
        // activity directly.
        when (loginTarget) {
            LoginTarget.LOGIN -> {
                super.onBackPressed()
            }
            else -> finish()
        }
    }

    /**
     * A height of 0 means the sheet has not been laid out yet, so there is nothing to animate
     * from. Otherwise the sheet grows from its current height to the full height of layout_login.
     */
    fun setBottomSheet2High() {
        if (findViewById<LinearLayout>(R.id.login_sheet).height == 0) return
        resetBottomSheetHeight(
            findViewById<LinearLayout>(R.id.login_sheet).height.toFloat(),
            findViewById<CoordinatorLayout>(R.id.layout_login).height.toFloat()
        )
    }

    fun setBottomSheet2Low() {
        (findViewById<CoordinatorLayout>(R.id.layout_login))?.let {
            // With a screen height of 2000 px, for example, the target is 1600 px, animated from
            // layout_login's current height.
            resetBottomSheetHeight(it.height.toFloat(), it.screenHeight * 0.8f)
        }
    }

    fun resetBottomSheetHeight(startValue: Float, endValue: Float) {
        ValueAnimator.ofFloat().apply {
            // The animator is created empty and then given int values, so animatedValue is an Int
            // and the cast in the update listener holds. For example, 1600 to 2000 over 300 ms
            // sets the sheet height on every frame and requests a new layout each time.
            setIntValues(startValue.toInt(), endValue.toInt())
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val currentHeight: Int = it.animatedValue as Int
                findViewById<LinearLayout>(R.id.login_sheet).layoutParams.height = currentHeight
                findViewById<LinearLayout>(R.id.login_sheet).requestLayout()
            }
        }.start()
    }

    fun hideFullScreenLoading() {
        findViewById<LottieAnimationView>(R.id.login__lottie_animation)?.cancelAnimation()
        // Cancelling the animation before hiding the overlay keeps the Lottie view from playing
        // while it is invisible.
        findViewById<FrameLayout>(R.id.login_full_screen_loading)?.setVisible(false)
    }

    fun showFullScreenLoading() {
        findViewById<LottieAnimationView>(R.id.login__lottie_animation)?.playAnimation()
        findViewById<FrameLayout>(R.id.login_full_screen_loading)?.setVisible(true)
    }

    fun finishForResult(resultCode: Int) {
        // An empty Intent is returned, so callers receive only the result code.
        setResult(resultCode, Intent())
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val loginFragment =
            supportFragmentManager.fragments.firstNotNullOfOrNull {
                it.findFragmentRecursive(LoginFragment::class)
            }
        // If loginModuleHandler is null, the right side is null and never equals requestCode, so
        // every result goes to the else branch, which only turns off the fragment's loading state.
        if (requestCode == AppResourceConfig.handle.loginModuleHandler?.getTwitterDefaultAuthRequestCode()) {
            loginFragment?.onActivityResult(requestCode, resultCode, data)
        } else {
            (loginFragment as? LoginFragment)?.showLoading(false)
        }
    }

    companion object {
        const val LOGIN_TARGET = "login_target"
        const val LOGIN_SOURCE = "Source"
        /**
         * Shared across all LoginActivity instances and readable from outside, this holds the
         * source of the latest launch, or null if that launch had none.
         */
        var source: String? = null
    }
}
