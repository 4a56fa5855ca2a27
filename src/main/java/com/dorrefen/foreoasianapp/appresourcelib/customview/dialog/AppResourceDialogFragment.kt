/*
 * Builds a centered dialog with a title, a message, a dismiss view and up to two optional buttons.
 * Callers create it directly or through newInstance, register buttons with addButton1 and
 * addButton2, then show it. onViewCreated reads the stored fields and button slots to fill the
 * binding, so configuration must happen before the view is created. Every click goes through one
 * callback that receives the dialog and a string tag. The dialog never dismisses itself on a
 * click, so the callback decides whether to close it.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat

import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.ui.AppResourceBaseViewBindingDialogFragment
import com.dorrefen.foreoasianapp.appresourcelib.databinding.AppResourceDialogFragmentBinding
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppThemeUtils
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener

class AppResourceDialogFragment : AppResourceBaseViewBindingDialogFragment<AppResourceDialogFragmentBinding> {

    companion object {

        fun newInstance(
            title: String? = null,
            message: String? = null,
            themeStyle: ThemeStyle? = null,
            onButtonClickCallback: ((AppResourceDialogFragment, String) -> Unit)? = null,
        ): AppResourceDialogFragment = AppResourceDialogFragment(
            title = title,
            message = message,
            themeStyle = themeStyle,
            onButtonClickCallback = onButtonClickCallback,
        )
    }

    /**
     * Recomputed from themeStyle on each read, so the default button colors follow the theme
     * passed to the constructor.
     */
    private val isDark: Boolean
        get() = AppThemeUtils.isDarkTheme(themeStyle)

    private val themeStyle: ThemeStyle?

    override fun getThemeStyle(): ThemeStyle? = themeStyle
    /**
     * Receives the dialog and a tag: "cancel" from the dismiss view, or the tag given to
     * addButton1 or addButton2.
     */
    private val onButtonClickCallback: ((AppResourceDialogFragment, String) -> Unit)?

    private val title: String?
    private val message: String?

    private var button1: DialogButton? = null
    /**
     * Both slots stay null until addButton1 or addButton2 is called. A null or inactive slot
     * leaves its button view untouched.
     */
    private var button2: DialogButton? = null

    /**
     * Invoked with the root view at the start of onViewCreated, before the text and buttons are
     * filled in. It has no effect unless it is set before the view is created.
     */
    var onViewShow: ((view: View) -> Unit)? = null

    /**
     * JvmOverloads also generates a no-argument constructor, which the fragment framework needs in
     * order to instantiate the class.
     */
    @JvmOverloads
    constructor(
        title: String? = null,
        message: String? = null,
        themeStyle: ThemeStyle? = null,
        onButtonClickCallback: ((AppResourceDialogFragment, String) -> Unit)? = null,
    ) {
        this.title = title
        this.message = message
        this.themeStyle = themeStyle
        this.onButtonClickCallback = onButtonClickCallback
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AppResourceDialogFragmentBinding = AppResourceDialogFragmentBinding.inflate(inflater, parent, false)

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The width is 90% of the screen width; for example, a 1080 px screen gives 972 px.
            // The height fills the window, and the window background is made transparent so the
            // layout's own background shows.
            val width = (0.9 * resources.displayMetrics.widthPixels).toInt()
            setLayout(width, WindowManager.LayoutParams.MATCH_PARENT)
            attributes = attributes?.apply {
                // The dim behind the dialog is stronger in the dark theme.
                dimAmount = if (isDarkTheme()) 0.8f else 0.5f
                windowAnimations = R.style.AppResourceDialogAlphaAnimator
            }
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

        // This is reapplied on every start, so neither the back button nor an outside touch closes
        // the dialog.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewShow?.invoke(view)
        // Reports "cancel" without closing the dialog itself.
        binding.dismissView.setOnClickListener {
            onButtonClickCallback?.invoke(this, "cancel")
        }
        binding.titleView.text = this.title
        binding.messageView.text = this.message

        // takeIf with isActive skips slots that are null and buttons whose active flag is false.
        button1?.takeIf { it.isActive }?.let { button ->
            binding.button1View.let { view ->
                view.setVisibility(View.VISIBLE)
                view.text = button.text
                // The stored value is a color resource ID, so it is resolved here against the
                // context theme. The theme is null if the fragment is detached.
                view.setTextColor(
                    resources.getColor(
                        /* id = */ button.textColor,
                        /* theme = */ context?.theme,
                    )
                )
                ViewCompat.setBackgroundTintList(
                    view,
                    ColorStateList.valueOf(
                        resources.getColor(
                            /* id = */ button.backgroundColor,
                            /* theme = */ context?.theme
                        )
                    )
                )
                view.setSafeOnClickListener {
                    // Passes back the tag that was chosen when the button was added.
                    onButtonClickCallback?.invoke(this, button.tag)
                }
            }

        }

        // Follows the same steps as button1, for the second slot.
        button2?.takeIf { it.isActive }?.let { button ->
            binding.button2View.let { view ->
                view.setVisibility(View.VISIBLE)
                view.text = button.text
                view.setTextColor(resources.getColor(button.textColor, context?.theme))
                ViewCompat.setBackgroundTintList(
                    view,
                    ColorStateList.valueOf(
                        resources.getColor(
                            button.backgroundColor,
                            context?.theme
                        )
                    )
                )
                view.setSafeOnClickListener {
                    onButtonClickCallback?.invoke(this, button.tag)
                }
            }
        }
    }

    /**
     * The defaults give muted colors and are evaluated at call time, so isDark reflects the
     * constructor theme. Each call replaces the earlier button1.
     */
    fun addButton1(
        tag: String,
        text: String,
        textColor: Int = if (isDark) R.color.color_777777 else R.color.color_323F49,
        backgroundColor: Int = if (isDark) R.color.color_303030 else R.color.color_f0f2f3,
    ) {
        button1 = addButton(
            text = text,
            textColor = textColor,
            backgroundColor = backgroundColor,
            tag = tag,
        )
    }

    /**
     * The defaults give high-contrast colors that stand apart from button1's muted ones. Each call
     * replaces the earlier button2.
     */
    fun addButton2(
        tag: String,
        text: String,
        textColor: Int = if (isDark) R.color.color_F7F0D6 else R.color.color_ffffff,
        backgroundColor: Int = if (isDark) R.color.color_303030 else R.color.color_323F49
    ) {
        button2 = addButton(
            text = text,
            textColor = textColor,
            backgroundColor = backgroundColor,
            tag = tag,
        )
    }

    /**
     * Every button built here keeps active at its default of true.
     */
    private fun addButton(
        text: String,
        @ColorRes textColor: Int,
        @ColorRes backgroundColor: Int,
        tag: String,
    ): DialogButton = DialogButton(
        text = text,
        textColor = textColor,
        backgroundColor = backgroundColor,
        tag = tag,
    )

}
