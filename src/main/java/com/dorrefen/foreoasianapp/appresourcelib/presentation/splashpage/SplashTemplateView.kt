/*
 * Shows one of three splash layouts from an OpeningPageDto inside a single inflated view tree.
 * bind stores the DTO, picks a template key and calls render. render hides every child, fills only
 * the chosen template's views and then shows the container. Text is resolved through
 * AppResourcePhilologyUtils from keys held in DTO fields, colors are parsed from DTO strings with
 * per-template defaults, and images load through Glide. Every child and the container forward taps
 * to one shared listener, so setOnActionClickListener works whether it is called before or after
 * bind.
 */
package com.dorrefen.foreoasianapp.appresourcelib.presentation.splashpage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dorrefen.common.model.OpeningPageDto
import com.dorrefen.foreoasianapp.appresourcelib.R
import com.dorrefen.foreoasianapp.appresourcelib.utils.AppResourcePhilologyUtils

import java.util.Locale

class SplashTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val templateOnePromoLabel: AppCompatTextView
    private val templateOneProductName: AppCompatTextView
    private val templateOneTitle: AppCompatTextView
    private val templateOneSubtitle: AppCompatTextView
    private val templateOneActionView: TextView
    private val templateTwoPromoLabel: AppCompatTextView
    private val templateTwoProductName: AppCompatTextView
    private val templateTwoTitle: AppCompatTextView
    private val templateTwoCouponImageView: AppCompatImageView
    private val templateTwoActionView: TextView
    private val templateThreeButton: AppCompatTextView
    /**
     * Drives both hideAll and the click wiring in init; a child added to the layout but left out
     * of this list stays visible across template switches and ignores taps.
     */
    private val allTemplateViews: List<View>

    private var dto: OpeningPageDto? = null
    /**
     * Holds the normalized key ("1", "2" or "3") after render; the initial value is replaced on
     * the first bind.
     */
    private var currentTemplate: String = TEMPLATE_1
    /**
     * Read at tap time rather than captured in init, so replacing or clearing it takes effect
     * without rewiring views; when it is null, taps do nothing.
     */
    private var actionClickListener: (() -> Unit)? = null

    init {
        // Turned off so child content drawn past the container's or its padding's edges is not cut
        // off.
        clipChildren = false
        clipToPadding = false
        background = null
        LayoutInflater.from(context).inflate(R.layout.view_splash_template, this, true)

        templateOnePromoLabel = findViewById(R.id.templateOnePromoLabel)
        templateOneProductName = findViewById(R.id.templateOneProductName)
        templateOneTitle = findViewById(R.id.templateOneTitle)
        templateOneSubtitle = findViewById(R.id.templateOneSubtitle)
        templateOneActionView = findViewById(R.id.templateOneActionView)

        templateTwoPromoLabel = findViewById(R.id.templateTwoPromoLabel)
        templateTwoProductName = findViewById(R.id.templateTwoProductName)
        templateTwoTitle = findViewById(R.id.templateTwoTitle)
        templateTwoCouponImageView = findViewById(R.id.templateTwoCouponImageView)
        templateTwoActionView = findViewById(R.id.templateTwoActionView)

        templateThreeButton = findViewById(R.id.templateThreeButton)

        allTemplateViews = listOf(
            templateOnePromoLabel,
            templateOneProductName,
            templateOneTitle,
            templateOneSubtitle,
            templateOneActionView,
            templateTwoPromoLabel,
            templateTwoProductName,
            templateTwoTitle,
            templateTwoCouponImageView,
            templateTwoActionView,
            templateThreeButton
        )
        // Every child starts hidden and only a render pass makes the needed ones visible.
        allTemplateViews.forEach { view ->
            view.visibility = View.GONE
            view.setOnClickListener { actionClickListener?.invoke() }
        }
        setOnClickListener { actionClickListener?.invoke() }
    }

    fun bind(openingPageDto: OpeningPageDto?) {
        dto = openingPageDto
        // A null DTO, a null key or a blank key all fall back to "1"; "2" stays "2", and any other
        // value such as "7" is mapped to template three by render.
        currentTemplate = openingPageDto?.splashTemplate.orEmpty().ifBlank { TEMPLATE_1 }
        render(currentTemplate, animate = false)
    }

    fun setOnActionClickListener(listener: (() -> Unit)?) {
        actionClickListener = listener
    }

    private fun render(template: String, animate: Boolean) {
        // Normalizing first keeps currentTemplate limited to the three known keys.
        currentTemplate = normalizeTemplate(template)

        // Without this, switching from template one to template two would leave template one's
        // labels on screen.
        hideAll()
        when (currentTemplate) {
            TEMPLATE_1 -> renderTemplateOne()
            TEMPLATE_2 -> renderTemplateTwo()
            else -> renderTemplateThree()
        }
        // The container is shown only after its children are filled, so a half-bound layout is
        // never visible.
        visibility = View.VISIBLE

        if (animate) {
            alpha = 0f
            // The view starts 16 px below its place at zero alpha, then fades in and slides up
            // over 180 ms.
            translationY = DEBUG_SWITCH_OFFSET
            animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(180L)
                .setInterpolator(DecelerateInterpolator())
                .start()
        } else {
            // Reset explicitly so a fade or slide left over from an earlier animated render does
            // not leave the view faded or shifted.
            alpha = 1f
            translationY = 0f
        }
    }

    fun showTemplateForDebug(template: String) {
        // No-op in this build.
    }

    fun showNextDebugTemplate() {
        // No-op in this build.
    }

    private fun hideAll() {
        allTemplateViews.forEach { view ->
            view.visibility = View.GONE
        }
    }

    private fun renderTemplateOne() {
        // Each color field falls back to its own default when the DTO string is missing or cannot
        // be parsed.
        bindLabel(
            label = templateOnePromoLabel,
            textValue = displayText(dto?.promoLabelText, ""),
            bgColor = parseColor(dto?.promoLabelBgColor, Color.rgb(241, 23, 95)),
            textColor = parseColor(dto?.promoLabelTextColor, Color.WHITE),
            textSize = 15f
        )

        bindText(
            textView = templateOneProductName,
            textValue = displayText(dto?.text1, ""),
            textColor = Color.WHITE,
            textSize = 20f,
            weight = 900,
            maxLineCount = 1,
            gravityValue = android.view.Gravity.START
        )

        bindText(
            textView = templateOneTitle,
            textValue = displayText(dto?.text2, ""),
            textColor = Color.WHITE,
            textSize = 38f,
            weight = 900,
            maxLineCount = 3,
            gravityValue = android.view.Gravity.START
        )

        bindText(
            textView = templateOneSubtitle,
            textValue = displayText(dto?.text3, ""),
            textColor = Color.WHITE,
            textSize = 14f,
            weight = 500,
            maxLineCount = 3,
            gravityValue = android.view.Gravity.START
        )

        templateOneActionView.visibility = View.VISIBLE
        // bindActionText makes the final visibility decision and hides the view again when the
        // button text is blank.
        bindActionText(
            actionView = templateOneActionView,
            textValue = displayText(dto?.buttonText, "")?.uppercase(Locale.US),
            textColor = Color.WHITE,
            textSize = 16f
        )
    }

    private fun renderTemplateTwo() {
        bindLabel(
            label = templateTwoPromoLabel,
            textValue = displayText(dto?.promoLabelText, ""),
            bgColor = parseColor(dto?.promoLabelBgColor, Color.rgb(255, 0, 85)),
            textColor = parseColor(dto?.promoLabelTextColor, Color.WHITE),
            textSize = 15f
        )

        bindText(
            textView = templateTwoProductName,
            textValue = displayText(dto?.text1, ""),
            textColor = Color.WHITE,
            textSize = 16f,
            weight = 900,
            maxLineCount = 3,
            gravityValue = android.view.Gravity.START
        )

        bindText(
            textView = templateTwoTitle,
            textValue = displayText(dto?.text2, ""),
            textColor = Color.WHITE,
            textSize = 38f,
            weight = 900,
            maxLineCount = 3,
            gravityValue = android.view.Gravity.START
        )

        bindTemplateTwoCouponImageView()

        templateTwoActionView.visibility = View.VISIBLE
        bindActionText(
            actionView = templateTwoActionView,
            textValue = displayText(dto?.buttonText, "")?.uppercase(Locale.US),
            textColor = Color.WHITE,
            textSize = 16f
        )
    }

    private fun bindTemplateTwoCouponImageView() {
        // Hidden when there is no image address; the Glide call below still runs with that value.
        templateTwoCouponImageView.visibility =
            if (dto?.codeImg.isNullOrBlank()) View.GONE else View.VISIBLE
        Glide.with(context)
            .load(dto?.codeImg)
            .into(templateTwoCouponImageView)

    }

    private fun renderTemplateThree() {
        // Locale.US keeps the uppercasing independent of the device language, avoiding
        // locale-specific rules such as Turkish dotted i.
        templateThreeButton.text = displayText(dto?.buttonText, "")?.uppercase(Locale.US)
        templateThreeButton.setTextColor(parseColor(dto?.buttonTextColor, Color.rgb(254, 83, 92)))
        templateThreeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        templateThreeButton.typeface = templateThreeButton.context.splashTypeface(900)
        // Only the text controls visibility; the background image below still loads even when the
        // button is hidden.
        templateThreeButton.visibility = if (templateThreeButton.text.isNullOrBlank()) View.GONE else View.VISIBLE

        // With no DTO, the model is null; any failed load passes the error drawable set here to
        // onLoadFailed. SIZE_ORIGINAL keeps the bitmap at its source pixel size.
        Glide.with(context)
            .asBitmap()
            .load(if (dto != null) dto!!.buttonBgImage else null)
            .error(R.drawable.app_splash_template1_button_bg)
            .override(Target.SIZE_ORIGINAL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Marks the bitmap as xhdpi so BitmapDrawable scales it by screen density; a
                    // 200 px wide image shows 300 px wide on a 480 dpi screen.
                    resource.density = 320
                    templateThreeButton.background =
                        BitmapDrawable(context.resources, resource).apply {
                            gravity = Gravity.CENTER
                        }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    templateThreeButton.background = errorDrawable
                }

                // Glide calls this when it clears the request, after which the bitmap may be
                // reused, so the background must stop pointing at it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    templateThreeButton.background = placeholder
                }

            })

    }

    /**
     * Shared by templates one and two for the single-line button text; a null or blank value hides
     * the view.
     */
    private fun bindActionText(
        actionView: TextView,
        textValue: String?,
        textColor: Int,
        textSize: Float
    ) {
        actionView.visibility = if (textValue.isNullOrBlank()) View.GONE else View.VISIBLE
        actionView.text = textValue
        actionView.setTextColor(textColor)
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        actionView.includeFontPadding = false
        actionView.maxLines = 1
        actionView.ellipsize = TextUtils.TruncateAt.END
        actionView.typeface = actionView.context.splashTypeface(900)
    }

    private fun bindLabel(
        label: AppCompatTextView,
        textValue: String?,
        bgColor: Int,
        textColor: Int,
        textSize: Float
    ) {
        label.visibility = if (textValue.isNullOrBlank()) View.GONE else View.VISIBLE
        // The visibility check above uses the raw value, so uppercasing cannot turn hidden text
        // into shown text.
        label.text = textValue?.uppercase(Locale.US)
        label.gravity = Gravity.CENTER
        label.includeFontPadding = false
        label.maxLines = 1
        label.ellipsize = TextUtils.TruncateAt.END
        label.setTextColor(textColor)
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        label.typeface = label.context.splashTypeface(900)
        label.background = solidDrawable(bgColor)
    }

    /**
     * Applies a full text style on each call, so no setting from an earlier bind carries over;
     * weight picks the font through splashTypeface.
     */
    private fun bindText(
        textView: AppCompatTextView,
        textValue: String?,
        textColor: Int,
        textSize: Float,
        weight: Int,
        maxLineCount: Int,
        gravityValue: Int
    ) {
        textView.visibility = if (textValue.isNullOrBlank()) View.GONE else View.VISIBLE
        textView.text = textValue
        textView.gravity = gravityValue
        textView.includeFontPadding = false
        textView.maxLines = maxLineCount
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.typeface = textView.context.splashTypeface(weight)
    }

    /**
     * Looks up the DTO field as a key through AppResourcePhilologyUtils.getTextByKey with null as
     * the second argument; callers hide their view when the result is null or blank.
     */
    private fun displayText(textKey: String?, debugFallback: String): String? {
        return AppResourcePhilologyUtils.getTextByKey(textKey, null)
    }

    /**
     * Builds a new drawable on each call, so labels never share mutable background state.
     */
    private fun solidDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
        }
    }

    /**
     * Accepts any string Color.parseColor takes, such as "#FF0055"; a null or blank value, or an
     * unparseable one such as "pinkish", returns the fallback.
     */
    private fun parseColor(color: String?, fallback: Int): Int {
        return try {
            if (color.isNullOrBlank()) fallback else Color.parseColor(color)
        } catch (e: Exception) {
            fallback
        }
    }

    /**
     * "1" and "2" map to themselves; everything else, including "3" and "", becomes "3".
     */
    private fun normalizeTemplate(template: String): String {
        return when (template) {
            TEMPLATE_1 -> TEMPLATE_1
            TEMPLATE_2 -> TEMPLATE_2
            else -> TEMPLATE_3
        }
    }

    companion object {
        private const val TEMPLATE_1 = "1"
        private const val TEMPLATE_2 = "2"
        private const val TEMPLATE_3 = "3"
        /**
         * Pixels used as the starting downward offset of the animated render.
         */
        private const val DEBUG_SWITCH_OFFSET = 16f
    }
}
