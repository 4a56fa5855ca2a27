/*
 * A FrameLayout that rebuilds all of its content on each render call. It draws a rounded, outlined
 * card with one row per item, then adds a header label after the card so the header draws on top
 * of the card's top edge. Each row shows the quantity, an image loaded with Glide, the title, and
 * optional description and contains text. Non-mask bundle rows also get an info icon that reports
 * taps through onInfo. Colors depend on the dark flag and theme attributes, and all sizes pass
 * through dp.
 */
package com.dorrefen.foreoapp.shop.cart.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.TouchDelegate
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.dorrefen.foreoapp.shop.R
import com.dorrefen.foreoapp.shop.getThemeAttrColor
import com.dorrefen.foreoapp.shop.product.details.withProductEmphasis

class PurchaseSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    internal fun render(
        items: List<PurchaseSummaryItem>,
        bundle: Boolean,
        dark: Boolean,
        theme: Int,
        masks: Boolean = false,
        onInfo: (PurchaseSummaryItem) -> Unit,
    ) {
        // Clearing first keeps repeated render calls from stacking rows. An empty list hides the
        // view, but the empty card and header are still built.
        removeAllViews()
        visibility = if (items.isEmpty()) GONE else VISIBLE

        val primary = getThemeAttrColor(R.attr.shopTitleTextColor, theme)
        val muted = Color.parseColor(if (dark) "#FAEBB3" else "#A9793E")
        val strokeColor = Color.parseColor(if (dark) "#454237" else "#BF9460")
        // In dark mode the icon uses a fixed light grey; otherwise it uses the theme title color.
        val iconColor = if (dark) Color.rgb(216, 216, 216) else primary

        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(14), dp(13), dp(10), dp(12))
            background = GradientDrawable().apply {
                setColor(Color.TRANSPARENT)
                cornerRadius = dp(10).toFloat()
                setStroke(dp(1), strokeColor)
            }
        }
        // The 6dp top margin leaves room for the header, which is laid over the card's top stroke.
        addView(card, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(6)
        })

        items.forEach { item ->
            val row = LinearLayout(context).apply {
                // Bundle rows center their content vertically, while single-product rows align to
                // the top because a description can add lines.
                gravity = if (bundle) Gravity.CENTER_VERTICAL else Gravity.TOP
                minimumHeight = dp(40)
            }
            row.addView(
                label(
                    context.getString(R.string.product_buy_component_quantity, item.quantity),
                    12f,
                    muted,
                    16f,
                ).apply {
                    minWidth = dp(22)
                    minHeight = dp(40)
                    gravity = Gravity.CENTER_VERTICAL
                    maxLines = 1
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )

            val imageFrame = FrameLayout(context)
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            Glide.with(imageView).load(item.imageUrl).into(imageView)
            // A 32×35dp image is centered in a 32×40dp frame so it lines up with the 40dp-high
            // quantity label.
            imageFrame.addView(
                imageView,
                FrameLayout.LayoutParams(dp(32), dp(35), Gravity.CENTER),
            )
            row.addView(
                imageFrame,
                LinearLayout.LayoutParams(dp(32), dp(40)),
            )

            val detail = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                minimumHeight = dp(40)
                gravity = Gravity.CENTER_VERTICAL
            }
            detail.addView(
                label(
                    item.title.orEmpty(),
                    13f,
                    primary,
                    18f,
                    com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_medium,
                ),
            )
            // Descriptions appear only for non-bundle rows; the item builder already sets them to
            // null for bundles.
            if (!bundle && !item.description.isNullOrBlank()) {
                detail.addView(
                    label(item.description, 12f, primary, 14f),
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = dp(2)
                    },
                )
            }
            // Zero width with weight 1 lets the detail column take whatever width is left between
            // the image and the info icon.
            row.addView(
                detail,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    marginStart = dp(8)
                },
            )
            // Contains is added to detail after detail is placed in the row, so its children are
            // ordered title, description, contains.
            if (!item.contains.isNullOrBlank()) {
                detail.addView(
                    label(item.contains, 12f, primary, 14f),
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = dp(2)
                    },
                )
            }
            // Mask bundles get no info icon, so onInfo fires only from non-mask bundle rows.
            if (bundle && !masks) {
                val info = ImageView(context).apply {
                    setImageResource(R.drawable.product_buy_info)
                    imageTintList = ColorStateList.valueOf(iconColor)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    contentDescription = context.getString(R.string.product_buy_component_info, item.title.orEmpty())
                    setOnClickListener {
                        onInfo(item)
                    }
                }
                row.addView(
                    info,
                    LinearLayout.LayoutParams(dp(24), dp(40)),
                )
                // Enlarge the info icon's touch area once the row is laid out
                row.post {
                    // Posting waits for layout so getHitRect returns real bounds. The negative
                    // inset grows the area by 12dp on each side and 4dp above and below, so a
                    // 24×40dp icon becomes 48×48dp. The row's single touch delegate serves only
                    // this icon.
                    val hit = Rect()
                    info.getHitRect(hit)
                    hit.inset(-dp(12), -dp(4))
                    row.touchDelegate = TouchDelegate(hit, info)
                }
            }

            card.addView(row)
        }

        // The header is created after the rows and added last, so it draws above the card.
        val header = label(
            context.getString(
                if (bundle) R.string.product_detail_bundle_contains else R.string.product_detail_selected_product,
            ),
            11f,
            muted,
            11f,
            if (dark) R.font.avenir_roman else com.dorrefen.foreoasianapp.appresourcelib.R.font.avenir_medium,
        ).apply {
            setPadding(dp(4), 0, dp(8), 0)
            // The opaque theme background behind the text hides the card's stroke where the header
            // crosses it.
            background = ColorDrawable(getThemeAttrColor(R.attr.shopBackgroundColor, theme))
        }
        addView(
            header,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = dp(19)
            },
        )
    }

    /**
     * Builds every text view in the summary with the given font, defaulting to avenir_roman. Font
     * padding is turned off so the explicit line height sets the vertical spacing.
     */
    private fun label(
        value: CharSequence?,
        textSize: Float,
        color: Int,
        lineHeight: Float,
        font: Int = R.font.avenir_roman,
    ): TextView = TextView(context).apply {
        text = value?.withProductEmphasis(context)
        this.textSize = textSize
        setTextColor(color)
        setTypeface(ResourcesCompat.getFont(context, font))
        includeFontPadding = false
        // Line height is given in sp and converted to pixels; for example, 16sp at a scaled
        // density of 2.0 gives 32px.
        TextViewCompat.setLineHeight(
            this,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, lineHeight, resources.displayMetrics).toInt(),
        )
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 14dp at density 2.625 is 36.75,
     * plus 0.5 is 37.25, which truncates to 37.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density + 0.5f).toInt()
}
