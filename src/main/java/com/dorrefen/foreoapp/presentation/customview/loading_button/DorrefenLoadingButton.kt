/*
 * Wraps a button, a title, a progress spinner and an optional icon into one compound view whose
 * look is set from XML attributes. The init block reads the styled attributes and picks one of
 * three layouts. It inflates that layout without attaching it, looks up the child views and
 * applies any given colours. It then runs the isLoading setter and adds the inflated layout to
 * this view. After that, isLoading drives the state: while true the spinner shows, the button is
 * disabled and a set icon is hidden; when false the button's enabled state comes from the last
 * setButtonEnabled value.
 */
package com.dorrefen.foreoapp.presentation.customview.loading_button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.dorrefen.foreoapp.presentation.R

class DorrefenLoadingButton(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private lateinit var view: RelativeLayout
    private lateinit var textView: TextView
    /**
     * Public, so callers can reach the inner button directly, but its enabled state is overwritten
     * whenever isLoading is set.
     */
    lateinit var button: Button
    var onButtonClicked: (() -> Unit)? = null // Calls when user presses button
    private lateinit var progressBar: ProgressBar
    private lateinit var imageView: ImageView

    private var styleLoadingButtonCenter: Boolean = true
    private var styleTextViewCenter: Boolean = true
    /**
     * Defaults to true here and in the attribute read, so without a loading attribute the button
     * starts disabled with the spinner showing.
     */
    private var loading: Boolean = true
    /**
     * Remembered enabled state, applied to the button only when isLoading becomes false; while
     * loading the button stays disabled whatever this holds.
     */
    private var buttonEnabled: Boolean = true
    private var titleResId: Int = 0
    private var icon: Drawable? = null
    private var backgroundColor: Int? = null
    private var textColor: Int? = null
    private var progressBarColor: Int? = null

    /**
     * The setter touches progressBar, button and imageView, so it must not run before init has
     * found them; init calls it only after all three lookups.
     */
    var isLoading: Boolean
        get() {
            return loading
        }
        set(value) {
            loading = value

            if (loading) {
                progressBar.visibility = View.VISIBLE
                button.isEnabled = false
                // Icon visibility changes only when an icon is set, so with no icon the image view
                // keeps the visibility the layout gave it.
                icon?.let { imageView.visibility = View.GONE }
            } else {
                progressBar.visibility = View.GONE
                button.isEnabled = buttonEnabled
                icon?.let { imageView.visibility = View.VISIBLE }
            }
        }

    init {
        // The typed array is recycled in the finally block, so it is released even if a read
        // throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LoadingButton, 0, 0)
        try {
            styleLoadingButtonCenter = a.getBoolean(R.styleable.LoadingButton_styleLoadingButtonCenter, true)
            // The field's initial true is always replaced; an absent attribute gives false, and
            // the value matters only when the centered style is off.
            styleTextViewCenter = a.getBoolean(R.styleable.LoadingButton_styleTextvViewCenter, false)
            titleResId = a.getResourceId(R.styleable.LoadingButton_textTitle, 0)
            loading = a.getBoolean(R.styleable.LoadingButton_loading, true)
            icon = a.getDrawable(R.styleable.LoadingButton_iconDrawable)
            // These three fields stay null when the attribute is absent. The tint and filter
            // below are then skipped, keeping the layout's own colours.
            backgroundColor = if (a.hasValue(R.styleable.LoadingButton_backgroundColor)) a.getInt(R.styleable.LoadingButton_backgroundColor, 0) else null
            textColor = if (a.hasValue(R.styleable.LoadingButton_textTitleColor)) a.getInt(R.styleable.LoadingButton_textTitleColor, 0) else null
            progressBarColor = if (a.hasValue(R.styleable.LoadingButton_progressBarColor)) a.getInt(R.styleable.LoadingButton_progressBarColor, 0) else null
        } finally {
            a.recycle()
        }

        // Example: styleLoadingButtonCenter false with styleTextvViewCenter true selects the
        // separated layout with centred text; styleLoadingButtonCenter true ignores the second
        // flag.
        val usingLayoutId = if (styleLoadingButtonCenter) {
            R.layout.button_loading_centered
        } else {
            if (styleTextViewCenter) {
                R.layout.button_loading_seperated_textviewcenter
            } else {
                R.layout.button_loading_seperated
            }
        }
        // Inflated with this as parent but not attached, so the XML layout params are kept; it is
        // added at the end of init.
        view = LayoutInflater.from(context).inflate(usingLayoutId, this, false) as RelativeLayout
        textView = view.findViewById(R.id.text_view)
        // A resource id of 0 means no title attribute, leaving the layout's own text.
        if (titleResId != 0) {
            textView.text = resources.getString(titleResId)
        }

        textColor?.let {
            textView.setTextColor(it)
        }

        button = view.findViewById(R.id.button)
        // The listener is read at click time, so onButtonClicked can be assigned after
        // construction.
        button.setOnClickListener {
            onButtonClicked?.invoke()
        }

        backgroundColor?.let {
            ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(it))
        }

        progressBar = view.findViewById(R.id.progress_bar)
        progressBarColor?.let {
            // API 29 and later tint with BlendMode SRC_ATOP, while older versions use the
            // PorterDuff MULTIPLY mode, so the same colour can render differently across versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                progressBar.indeterminateDrawable.colorFilter = BlendModeColorFilter(it, BlendMode.SRC_ATOP)
            } else {
                progressBar.indeterminateDrawable.setColorFilter(it, PorterDuff.Mode.MULTIPLY)
            }
        }

        imageView = view.findViewById(R.id.image_view)
        imageView.setImageDrawable(icon)

        // Applies the attribute or default loading state to the views just found; with no loading
        // attribute this leaves the button disabled.
        isLoading = loading
        addView(view)
    }

    fun setTitle(title: String) {
        textView.text = title
    }

    /**
     * Stores the colour as well as tinting the button at once.
     */
    fun setButtonBackgroundColor(color: Int) {
        backgroundColor = color
        ViewCompat.setBackgroundTintList(button, ColorStateList.valueOf(color))
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        // Only records the value; if loading is already false, the button keeps its current
        // enabled state until isLoading is set again.
        buttonEnabled = isEnabled
    }

    /**
     * Stores the icon so later isLoading changes toggle its visibility; null stops that toggling
     * but leaves the image view's current visibility as it is.
     */
    fun setIcon(icon: Drawable?) {
        this.icon = icon
        imageView.setImageDrawable(icon)
    }
}
