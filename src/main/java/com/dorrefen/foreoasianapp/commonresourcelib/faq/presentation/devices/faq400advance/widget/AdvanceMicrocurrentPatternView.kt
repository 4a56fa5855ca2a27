/*
 * Displays one numbered pattern row of an Efficacy and forwards taps to callback properties the
 * caller assigns. render stores the efficacy, sets select mode and picks the pattern, and the
 * pattern's setter fills in the name, icon and pattern id. A row tap reports the efficacy and id
 * in select mode, or the technical description otherwise. The try-now button passes out the
 * current pattern.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.presentation.devices.faq400advance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorrefen.common.model.common.Efficacy
import com.dorrefen.common.model.common.Pattern
import com.dorrefen.common.model.common.Technical
import com.dorrefen.common.model.common.isSelectMode
import com.dorrefen.foreoasianapp.appresourcelib.data.repository.language.AppResourcePhilologyRepositoryFactory
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Faq400AdvanceMicrocurrentPatternLayoutBinding
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener
import java.util.Locale

class AdvanceMicrocurrentPatternView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        Faq400AdvanceMicrocurrentPatternLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var efficacy: Efficacy? = null
    private var selectPatternId: Int? = null
    var onTryNowClicked: ((Pattern?) -> Unit)? = null
    var navigateToTip: ((Technical?) -> Unit)? = null
    var onPatternSelectClicked: ((Efficacy?, Int?) -> Unit)? = null

    var isSelectMode: Boolean = false

    /**
     * Only relabels the button between stop and try-now; the view never sets this itself, so the
     * caller must.
     */
    var isTryNowRunning: Boolean = false
        set(value) {
            field = value
            binding.tryNow.text = if (value) context.getString(R.string.stop) else context.getString(R.string.try_now)
        }

    init {
        // Reads isSelectMode and efficacy at tap time, so a tap before render sends nulls to
        // whichever callback runs.
        binding.patten.setSafeOnClickListener {
            if (isSelectMode) {
                onPatternSelectClicked?.invoke(efficacy, selectPatternId)
            } else {
                navigateToTip?.invoke(efficacy?.technical_desc)
            }
        }

        binding.tryNow.setSafeOnClickListener {
            onTryNowClicked?.invoke(pattern)
        }
    }

    var pattern: Pattern? = null
        set(value) {
            field = value
            // Kept so the select callback reports the id of the pattern shown last, or null once
            // the pattern is cleared.
            selectPatternId = value?.pattern_id
            binding.patternName.text = value?.pattern_title?.getTextByKey()
            binding.patternIcon.loadImage(
                url = value?.pattern_icon
            )
        }

    fun render(
        index: Int,
        efficacy: Efficacy,
        patternId: Int? = null,
    ) {
        this.efficacy = efficacy
        isSelectMode = efficacy.isSelectMode()
        // Shows a one-based number, so index 0 appears as 1.
        binding.patternNo.text = String.format(Locale.getDefault(), "%d", index + 1)
        // In select mode the pattern matching patternId wins, with the first pattern as fallback;
        // for example, patternId 7 with no match shows the first pattern. Outside select mode
        // patternId is ignored.
        pattern = if (efficacy.isSelectMode()) {
            efficacy.pattern?.firstOrNull { it.pattern_id == patternId }
                ?: efficacy.pattern?.firstOrNull()
        } else {
            efficacy.pattern?.firstOrNull()
        }
        binding.patternArrow.visibility = if (efficacy.isSelectMode()) View.VISIBLE else View.GONE
    }

    // Falls back to the key itself when no translation is available.
    private fun String?.getTextByKey(): String? {
        // Null and empty keys give null rather than an empty label.
        if (isNullOrEmpty()) return null
        return AppResourcePhilologyRepositoryFactory.getMyPhilologyRepository()?.getTextOrNull(this)?.toString() ?: this
    }
}
