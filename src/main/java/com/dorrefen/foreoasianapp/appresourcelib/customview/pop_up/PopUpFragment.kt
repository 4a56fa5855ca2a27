/*
 * Builds and shows a themed alert dialog with a title, a divider, a message, a progress bar, a
 * custom view and up to three buttons. The caller sets all of these on the instance before show(),
 * through the public properties, the setters, addButtonN, addCustomView or the dialogBasic
 * presets. onViewCreated first hides every part, then shows only the parts that have content or a
 * flag set. It picks the DORREFEN or the dark styling through isDorrefenType. A button tap reports
 * that button's tag through onDialogButtonClick, and a tapped message link reports the link string
 * through onDialogMessageLinkClick. onStart sizes the window and applies the dim amount.
 */
package com.dorrefen.foreoasianapp.appresourcelib.customview.pop_up

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrefen.common.model.ThemeStyle
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.base.AppResourceConfig
import com.dorrefen.foreoasianapp.appresourcelib.utils.makeLinks
import com.dorrefen.foreoasianapp.appresourcelib.utils.setSafeOnClickListener
import com.dorrefen.foreoasianapp.appresourcelib.utils.setVisible
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

class PopUpFragment() : DialogFragment(),
    AndroidExtensions {
    /**
     * Shown only when non-empty, because setTextUI leaves the title hidden for an empty string.
     */
    var title: String = ""
    /**
     * Controls the divider's visibility on its own, whether or not a title is shown.
     */
    var line: Boolean = true
    var isProgressBar: Boolean = false
    var messageFontFamily: Typeface? = null
    /**
     * Set by dialogBasic. It makes onViewCreated install an "ok" button1 using basicTextColor and
     * basicBackgroundColor, which replaces any button1 added earlier.
     */
    var isBasic: Boolean = false
    /**
     * Moved into the custom layout frame when the view is created, so it must be set before
     * show().
     */
    var customView: View? = null
    var message: CharSequence = ""
    /**
     * Null makes onStart fall back to 0.75.
     */
    var dimAmount: Float? = null
    /**
     * Holds a colour resource id, not a colour value; setButtonUI resolves it through resources.
     */
    var basicTextColor: Int = R.color.font_golden
    var basicBackgroundColor: Int = R.color.color_323F49
    var messageLink: String = ""
    /**
     * makeLinks is applied once for each entry, on the same message view and in list order.
     */
    var messageLinks: MutableList<String> = mutableListOf()
    var messageLinkColor: Int = R.color.font_golden
    /**
     * A Gravity constant applied to the message view.
     */
    var messageGravity: Int = Gravity.CENTER_HORIZONTAL
    /**
     * Receives the fragment and the tag of the tapped button. The click handler does not dismiss
     * the dialog, so this callback must dismiss it if the dialog should close.
     */
    var onDialogButtonClick: ((DialogFragment, String) -> Unit)? = null
    var onDialogMessageLinkClick: ((TextView, String) -> Unit)? = null
    /**
     * Called with customView right after it is attached to the custom layout frame.
     */
    var inflateCustomViewSuccess: ((View) -> Unit)? = null

    // Callers set these fields through calls as well as through the properties.
    @JvmName("setTitleCall")
    fun setTitle(title: String) {
        this.title = title
    }

    @JvmName("setLineCall")
    fun setLine(line: Boolean) {
        this.line = line
    }

    @JvmName("setMessageCall")
    fun setMessage(message: CharSequence) {
        this.message = message
    }

    @JvmName("setMessageLinksCall")
    fun setMessageLinks(messageLinks: MutableList<String>) {
        this.messageLinks = messageLinks
    }

    @JvmName("setMessageLinkColorCall")
    fun setMessageLinkColor(messageLinkColor: Int) {
        this.messageLinkColor = messageLinkColor
    }

    @JvmName("setMessageGravityCall")
    fun setMessageGravity(messageGravity: Int) {
        this.messageGravity = messageGravity
    }

    @JvmName("setDimAmountCall")
    fun setDimAmount(dimAmount: Float?) {
        this.dimAmount = dimAmount
    }

    /**
     * Null lets isDorrefenType fall back on the app's dark-theme setting.
     */
    private var themeStyle: ThemeStyle? = null

    /**
     * A null or inactive button stays hidden after the reset in onViewCreated. addButton always
     * creates active buttons.
     */
    private var button1: PopUpButton? = null
    private var button2: PopUpButton? = null
    private var button3: PopUpButton? = null

    /**
     * Backs findViewByIdCached for kace view lookups.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    /**
     * The secondary constructors store callbacks only in fields. A fragment recreated by the
     * framework goes through the no-argument constructor and loses them, which is why
     * onViewCreated dismisses when state was saved.
     */
    constructor(dialogButtonClick: (DialogFragment, String) -> Unit) : this() {
        onDialogButtonClick = dialogButtonClick
    }

    constructor(
        themeStyle: ThemeStyle? = null,
        dialogButtonClick: (DialogFragment, String) -> Unit
    ) : this() {
        this.themeStyle = themeStyle
        onDialogButtonClick = dialogButtonClick
    }

    constructor(
        dialogButtonClick: (DialogFragment, String) -> Unit,
        dialogMessageLinkClick: (TextView, String) -> Unit
    ) : this() {
        onDialogButtonClick = dialogButtonClick
        onDialogMessageLinkClick = dialogMessageLinkClick
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.global_alert_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // For example, a screen 1080 px wide gives a dialog 918 px wide, and the height wraps its
        // content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.apply {
            // The modified attributes are assigned back so the window applies the new dimAmount.
            attributes = attributes?.apply {
                dimAmount = this@PopUpFragment.dimAmount ?: 0.75f
            }
        }
    }

    /**
     * An explicit themeStyle wins. Without one, the DORREFEN look is used whenever the app is not in
     * dark theme.
     */
    private fun isDorrefenType(): Boolean {
        return themeStyle?.let {
            it == ThemeStyle.DORREFEN
        } ?: !AppResourceConfig.isDarkTheme()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts, buttons and callbacks live only in the instance, so a recreated one closes itself.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        if (isBasic) {
            addButton1(
                tag = "ok",
                text = getString(R.string.popup_ok),
                textColor = basicTextColor,
                backgroundColor = basicBackgroundColor
            )
        }
        // Every part starts hidden, so only the parts switched on below become visible.
        view.findViewById<AppCompatTextView>(R.id.title).setVisible(false)
        view.findViewById<View>(R.id.line).setVisible(false)
        view.findViewById<AppCompatTextView>(R.id.message).setVisible(false)
        view.findViewById<ProgressBar>(R.id.progressBar).setVisible(false)
        view.findViewById<TextView>(R.id.button1).setVisible(false)
        view.findViewById<TextView>(R.id.button2).setVisible(false)
        view.findViewById<TextView>(R.id.button3).setVisible(false)
        // Besides setting the title and message colours and the divider drawable, each branch
        // yields the drawable used as the window background.
        val backgroundResId = if (isDorrefenType()) {
            view.findViewById<AppCompatTextView>(R.id.title)?.setTextColor(
                resources.getColor(
                    R.color.blue_425563
                )
            )
            view.findViewById<AppCompatTextView>(R.id.message)?.setTextColor(
                resources.getColor(
                    R.color.gray_2e3b45
                )
            )
            view.findViewById<View>(R.id.line)?.setBackgroundResource(R.drawable.shape_line_horizontal)
            R.drawable.global_popup_dialog_round_corners
        } else {
            view.findViewById<AppCompatTextView>(R.id.title)?.setTextColor(Color.WHITE)
            view.findViewById<AppCompatTextView>(R.id.message)?.setTextColor(Color.WHITE)
            view.findViewById<View>(R.id.line)
                ?.setBackgroundResource(R.drawable.faq_shape_line_horizontal)
            R.drawable.faq_popup_dialog_round_corners
        }
        dialog?.window?.setBackgroundDrawableResource(backgroundResId)
        // setTextUI reveals the title and message only for non-empty text.
        view.findViewById<AppCompatTextView>(R.id.title).setTextUI(title)
        view.findViewById<View>(R.id.line).setVisible(line)
        view.findViewById<AppCompatTextView>(R.id.message).setTextUI(message)
        view.findViewById<AppCompatTextView>(R.id.message).gravity = messageGravity
        messageFontFamily?.let {
            view.findViewById<AppCompatTextView>(R.id.message).typeface = it
        }
        view.findViewById<ProgressBar>(R.id.progressBar).setVisible(isProgressBar)
        showOrHideCustomView(view)
        // The click handler reads button1 again when clicked, so the tag reported is that of the
        // button stored at that moment.
        button1?.takeIf { it.active }?.let {
            view.findViewById<TextView>(R.id.button1).apply {
                setButtonUI(this, it.text, it.textColor, it.backgroundColor)
            }.setSafeOnClickListener {
                onDialogButtonClick?.invoke(
                    this@PopUpFragment,
                    button1!!.tag
                )
            }
        }
        button2?.takeIf { it.active }?.let {
            view.findViewById<TextView>(R.id.button2).apply {
                setButtonUI(this, it.text, it.textColor, it.backgroundColor)
            }.setSafeOnClickListener {
                onDialogButtonClick?.invoke(
                    this@PopUpFragment,
                    button2!!.tag
                )
            }
        }
        button3?.takeIf { it.active }?.let {
            view.findViewById<TextView>(R.id.button3).apply {
                setButtonUI(this, it.text, it.textColor, it.backgroundColor)
            }.setSafeOnClickListener {
                onDialogButtonClick?.invoke(
                    this@PopUpFragment,
                    button3!!.tag
                )
            }
        }
        // Each link's click reports the message view together with that link's own string.
        if (messageLinks.isNotEmpty()) {
            messageLinks.forEach { link ->
                view.findViewById<AppCompatTextView>(R.id.message)?.makeLinks(
                    Pair(link) {
                        onDialogMessageLinkClick?.invoke(
                            view.findViewById<AppCompatTextView>(R.id.message),
                            link
                        )
                    },
                    color = messageLinkColor
                )
            }
        }
    }

    /**
     * Ties touches outside the dialog to the same flag. Before the dialog exists, dialog is null
     * and only the base flag is set.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    private fun showOrHideCustomView(view: View) {
        if (customView == null) {
            view.findViewById<FrameLayout>(R.id.view_group_custom_layout).setVisible(false)
        } else {
            view.findViewById<FrameLayout>(R.id.view_group_custom_layout).setVisible(true)
            (customView?.parent as? ViewGroup)?.removeView(customView)
            view.findViewById<FrameLayout>(R.id.view_group_custom_layout).apply {
                addView(customView)
            }
            // The not-null assertion holds because this branch runs only when customView is
            // non-null.
            inflateCustomViewSuccess?.invoke(customView!!)
        }
    }

    /**
     * Empty text leaves the view unchanged, which means it stays hidden after the reset.
     */
    private fun TextView.setTextUI(text: CharSequence) {
        if (text.isNotEmpty()) {
            setVisible(true)
            this.text = text
        }
    }

    /**
     * The background colour is applied as a tint over the button's existing background. Both
     * colours are resource ids.
     */
    private fun setButtonUI(radioButton: TextView, text: String, textColor: Int, backgroundColor: Int) {
        radioButton.setVisible(true)
        radioButton.text = text
        val statesList =
            ColorStateList.valueOf(resources.getColor(backgroundColor))
        ViewCompat.setBackgroundTintList(radioButton, statesList)
        radioButton.setTextColor(ContextCompat.getColor(requireContext(), textColor))
    }

    /**
     * The default colours are resolved at call time from isDorrefenType, so themeStyle must already
     * be set.
     */
    fun addButton1(
        tag: String,
        text: String,
        textColor: Int = if (isDorrefenType()) R.color.white else R.color.font_golden,
        backgroundColor: Int = if (isDorrefenType()) R.color.color_323F49 else R.color.color_303030 // defaults
    ) {
        // Calling this again replaces the previous button1. The tag is what onDialogButtonClick
        // receives.
        button1 = addButton(text, textColor, backgroundColor, tag)
    }

    fun addButton2(
        tag: String,
        text: String,
        textColor: Int = if (isDorrefenType()) R.color.white else R.color.font_golden,
        backgroundColor: Int = if (isDorrefenType()) R.color.color_323F49 else R.color.color_303030 // defaults
    ) {
        // Calling this again replaces the previous button2.
        button2 = addButton(text, textColor, backgroundColor, tag)
    }

    /**
     * The default colours differ from those of buttons 1 and 2 in both themes.
     */
    fun addButton3(
        tag: String,
        text: String,
        textColor: Int = if (isDorrefenType()) R.color.slate else R.color.color_777777,
        backgroundColor: Int = if (isDorrefenType()) R.color.color_EFF2F3 else R.color.color_303030 // defaults
    ) {
        // Calling this again replaces the previous button3.
        button3 = addButton(text, textColor, backgroundColor, tag)
    }

    /**
     * The view is held until onViewCreated attaches it, so it must be added before show().
     */
    fun addCustomView(customView: View) {
        this.customView = customView
    }

    private fun addButton(
        text: String,
        textColor: Int,
        backgroundColor: Int,
        tag: String
    ): PopUpButton {
        // The active flag is always true here, so every added button is displayed.
        return PopUpButton(true, text, textColor, backgroundColor, tag)
    }

    /**
     * Parameters must be initialized before calling "show()"
     */
    fun dialogBasic(
        title: String,
        message: String,
        textColor: Int = if (isDorrefenType()) R.color.white else R.color.font_golden, // defaults
        backgroundColor: Int = if (isDorrefenType()) R.color.color_323F49 else R.color.color_303030 // defaults
    ) {
        // A preset for a single-OK dialog. isBasic makes onViewCreated add the button, and the
        // default colours are chosen by isDorrefenType when this is called.
        this.title = title
        this.line = true
        this.isBasic = true
        this.message = message
        isCancelable = true
        basicTextColor = textColor
        basicBackgroundColor = backgroundColor
    }

    /**
     * Like dialogBasic, but it shows the progress bar and adds no button. The dialog stays open
     * until the caller dismisses it or the user cancels it.
     */
    fun dialogBasicIndefiniteProgress(
        title: String,
        message: String
    ) {
        this.title = title
        this.line = true
        this.message = message
        this.isProgressBar = true
        isCancelable = true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the state is saved would make the fragment transaction throw. The isAdded
        // check keeps repeated calls from adding the same fragment twice.
        if (!manager.isStateSaved && !isAdded) {
            super.show(manager, tag)
        }
    }

    /**
     * Delegates the kace cached view lookup to androidExtensionsImpl.
     */
    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

    companion object {
        /**
         * Each factory matches one constructor and only stores the callbacks given.
         */
        fun newInstance(
            onDialogButtonClick: (DialogFragment, String) -> Unit
        ): PopUpFragment {
            return PopUpFragment(onDialogButtonClick)
        }

        /**
         * themeStyle decides the default colours and the background; null defers to the dark-theme
         * setting.
         */
        fun newInstance(
            themeStyle: ThemeStyle? = null,
            onDialogButtonClick: (DialogFragment, String) -> Unit
        ): PopUpFragment {
            return PopUpFragment(themeStyle, onDialogButtonClick)
        }

        fun newInstance(
            onDialogButtonClick: (DialogFragment, String) -> Unit,
            onDialogMessageLinkClick: (TextView, String) -> Unit
        ): PopUpFragment {
            return PopUpFragment(onDialogButtonClick, onDialogMessageLinkClick)
        }
    }
}
