/*
 * A ConstraintLayout row for choosing a pattern: it inflates its own layout, reads an optional
 * name, name visibility and two aspect ratios from XML once in init, then shows a Pattern's title
 * and icon each time `pattern` is assigned. Clicks on the inner layout go to
 * `onPatternSelectClick`, which is read at click time, so callers may set or replace it after
 * construction. The title is looked up as a key in the language repository, and the key itself is
 * shown when no text is found.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.PatternSelectListLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class PatternSelectListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Inflated with attachToRoot true, so the binding's root becomes a child of this layout; init
     * later constrains it by its id.
     */
    private val binding: PatternSelectListLayoutBinding =
        PatternSelectListLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter pushes the value into the name view; it is only assigned from init.
     */
    private var name: CharSequence? = null
        set(value) {
            field = value
            binding.name.text = value
        }

    private var showName: Boolean = true
        set(value) {
            field = value
            binding.name.visibility = if (value) View.VISIBLE else View.GONE
        }

    var onPatternSelectClick: (() -> Unit)? = null

    /**
     * Assigning null clears the title, because getTextByKey returns null, and passes a null url to
     * loadImage.
     */
    var pattern: Pattern? = null
        set(value) {
            field = value
            binding.patternTitle.text = getTextByKey(value?.pattern_title)
            binding.patternIcon.loadImage(url = value?.pattern_icon)
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.PatternSelectListLayout, 0, 0)
        try {
            // A resource reference such as a string resource gives a positive id and is resolved
            // through resources; a literal or absent value yields 0 and falls back to getText,
            // which gives null when the attribute is unset.
            val name: CharSequence? = typedArray.getResourceId(R.styleable.PatternSelectListLayout_patternSelectList_name, 0).let {
                if (it > 0) {
                    resources.getText(it)
                } else {
                    typedArray.getText(R.styleable.PatternSelectListLayout_patternSelectList_name)
                }
            }


            this.name = name
            // The default is true, so the name stays visible unless the attribute says otherwise.
            this.showName = typedArray.getBoolean(R.styleable.PatternSelectListLayout_patternSelectList_showName, true)
            // A missing or blank ratio leaves the inner layout's params untouched; reassigning
            // layoutParams makes the view lay out again with the ratio string.
            typedArray.getString(R.styleable.PatternSelectListLayout_patternSelectList_dimensionRatio).let {
                if (!it.isNullOrBlank()) {
                    binding.patternSelectLayout
                        .apply {
                            val constrainParams = this.layoutParams as LayoutParams
                            constrainParams.dimensionRatio = it
                            this.layoutParams = constrainParams
                        }
                }
            }

            typedArray.getString(R.styleable.PatternSelectListLayout_patternSelectList_icon_dimensionRatio).let {
                if (!it.isNullOrBlank()) {
                    binding.patternIcon
                        .apply {
                            val constrainParams = this.layoutParams as LayoutParams
                            constrainParams.dimensionRatio = it
                            this.layoutParams = constrainParams
                        }
                }
            }

        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }

        // clone copies the current constraints of every child, the inflated root is then centred
        // vertically in this view, and applyTo writes the result back.
        val constraintSet = ConstraintSet().apply {
            clone(this@PatternSelectListLayout)
            centerVertically(binding.root.id, ConstraintSet.PARENT_ID)
        }
        constraintSet.applyTo(this)

        setListener()
    }

    private fun setListener() {
        // onPatternSelectClick is read on each click, so while it is null a click does nothing.
        binding.patternSelectLayout.setSafeOnClickListener {
            onPatternSelectClick?.invoke()
        }
    }

    /**
     * A null or empty key gives null. If the repository is absent or has no text, the raw key is
     * shown; for example, a key "title_a" with no translation displays "title_a".
     */
    private fun getTextByKey(textKey: String?): String? {
        if (textKey.isNullOrEmpty()) return null
        return AppResourcePhilologyRepositoryFactory.myPhilologyRepository?.getTextOrNull(textKey)?.toString() ?: textKey
    }
}
