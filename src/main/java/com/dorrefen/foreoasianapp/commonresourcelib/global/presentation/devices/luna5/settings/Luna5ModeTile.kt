/*
 * A settings tile for one mode that switches between a compact read-only look and an editable look
 * with steppers and a pattern picker. bind copies a Luna5ModeTileSpec into the views and keeps it
 * as spec. applySelected then chooses, for each section, whether the static view or its control is
 * shown, and sets the tints and the action button label. Input from the steppers, the picker and
 * the buttons goes to the public callbacks with spec.id attached, and is dropped while no spec is
 * bound. setTrying locks the duration stepper and, together with the selected flag, picks the
 * button label.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.luna5.settings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dorrefen.foreoasianapp.appresourcelib.ktext.loadImage
import com.dorrefen.foreoasianapp.appresourcelib.ktext.setPlaceholderText
import com.dorrefen.foreoasianapp.commonresourcelib.R
import com.dorrefen.foreoasianapp.commonresourcelib.databinding.Luna5ModeTileBinding
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.LevelOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.PickerOption
import com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.widgets.buildSplitNumberUnitText
import com.dorrefen.foreoasianapp.commonresourcelib.utils.setSafeOnClickListener

class Luna5ModeTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * LinearLayout. This property is declared before the init block, so it is ready when init
     * runs.
     */
    private val binding = Luna5ModeTileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only bind sets this. Until the first bind it is null, and every input handler below returns
     * early.
     */
    var spec: Luna5ModeTileSpec? = null
        private set


    init {
        orientation = VERTICAL
        // Backgrounds missing from the XML attributes leave the layout's own backgrounds in place.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.Luna5ModeTile, 0, 0)

        try {
            typedArray.getDrawable(R.styleable.Luna5ModeTile_ck_tileBodyBackground)?.let { drawable ->
                binding.tileBody.background = drawable
            }
            typedArray.getDrawable(R.styleable.Luna5ModeTile_ck_actionButtonBackground)?.let { drawable ->
                binding.actionButton.background = drawable
            }
        } finally {
            // The recycle call is in finally, so the TypedArray is released even if reading a
            // drawable throws.
            typedArray.recycle()
        }
        //initial color
        binding.tileBody.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.color_eff2f3
            )
        )

        // The static label is updated even before a spec is bound, so a deselected tile shows the
        // last value chosen here. Only the callback needs the spec id.
        binding.intensityStepper.onValueChanged = setOnValueChanged@{ option, position ->
                binding.intensityStatic.text = option.showText
                val specId = spec?.id ?: return@setOnValueChanged
                onIntensityChanged?.invoke(specId, option, position)
        }

        // The text goes through renderDurationText, so it gets the same number and unit sizing as
        // the text set by bind.
        binding.durationStepper.onValueChanged = setOnValueChanged@{ option, position ->
            binding.durationStatic.text = renderDurationText(option.showText)
            val specId = spec?.id ?: return@setOnValueChanged
            onDurationChanged?.invoke(specId, option, position)
        }

        // The currently selected pattern id goes to the caller with the options. The tile does not
        // change the picker's selection here.
        binding.patternPicker.onPickRequested = setOnPickRequested@{ options ->
            val specId = spec?.id ?: return@setOnPickRequested
            onPatternPickRequested?.invoke(
                specId,
                options,
                binding.patternPicker.selectedId
            )
        }

        binding.actionButton.setSafeOnClickListener {
            val specId = spec?.id ?: return@setSafeOnClickListener
            // Stepper visibility stands in for the selected state, because applySelected shows the
            // intensity stepper only when selected. A selected tile calls onTryNow even while its
            // label reads stop; an unselected one calls onAdjust.
            if (binding.intensityStepper.visibility == VISIBLE) {
                onTryNow?.invoke(specId)
            } else {
                onAdjust?.invoke(specId)
            }
        }

        binding.modeInfoIcon.setSafeOnClickListener {
            val specId = spec?.id ?: return@setSafeOnClickListener
            onInfoClick?.invoke(specId)
        }

    }

    /**
     * Only refreshActionButtonText reads these flags; setTrying and applySelected write them.
     */
    private var isTrying = false
    private var isSelected = false

    fun setTrying(trying: Boolean) {
        // Repeated calls with the same value skip relocking and relabelling.
        if (isTrying == trying) return
        isTrying = trying
        binding.durationStepper.setLocked(trying)
        refreshActionButtonText()
    }
    /**
     * Replaces the duration stepper's shown value with caller text until clearTryNowCounter
     * restores it.
     */
    fun setTryNowCounterText(text: String) {
        binding.durationStepper.overrideValueText(text)
    }

    fun clearTryNowCounter() {
        binding.durationStepper.clearValueOverride()
    }

    private fun refreshActionButtonText() {
        // An unselected tile shows adjustText even while trying. A selected tile that is trying
        // shows stopText, or tryNowText when stopText is null. A selected idle tile shows
        // tryNowText.
        binding.actionButton.text = when {
            !isSelected -> spec?.adjustText

            isTrying -> spec?.stopText ?: spec?.tryNowText

            else -> spec?.tryNowText
        }
    }

    /**
     * Each callback gets spec.id first. The handlers set in init read these properties only when
     * input arrives, so they can be assigned after construction.
     */
    var onTryNow: ((String) -> Unit)? = null
    var onAdjust: ((String) -> Unit)? = null
    var onInfoClick: ((String) -> Unit)? = null
    var onIntensityChanged: ((String, LevelOption, Int) -> Unit)? = null
    var onDurationChanged: ((String, LevelOption, Int) -> Unit)? = null
    var onPatternPickRequested: ((String, List<PickerOption>, Int?) -> Unit)? = null

    var tileBodyBackground: Drawable?
        get() = binding.tileBody.background
        set(value) {
            // A null value is ignored and keeps the current background, so this setter cannot
            // clear it.
            binding.tileBody.background = value ?: return
        }

    var actionButtonBackground: Drawable?
        get() = binding.actionButton.background
        set(value) {
            binding.actionButton.background = value ?: return
        }

    /**
     * bind leaves the selected and trying flags unchanged and does not recompute tints or stepper
     * visibility. Call applySelected afterwards so the new spec's colours and duration stepper
     * rule take effect.
     */
    fun bind(spec: Luna5ModeTileSpec) {
        this.spec = spec

        binding.modeTitleView.setPlaceholderText(
            "%s",
            spec.titleText,
            spec.iconUrl,
            iconSize = 21
        )

        binding.modeInfoIcon.visibility =
            if (spec.infoVisible) VISIBLE else INVISIBLE

        // A null or blank title hides the view instead of leaving an empty line.
        binding.intensityTitle.visibility =
            if (spec.intensityTitleText.isNullOrBlank()) GONE else VISIBLE
        binding.intensityTitle.text = spec.intensityTitleText
        binding.intensityStatic.text = spec.staticIntensityText

        // The divider, title and area share this flag; the title also needs non-blank text.
        val hasDurationSection = spec.hasDurationSection
        binding.durationDivider.visibility =
            if (hasDurationSection) VISIBLE else GONE

        binding.durationTitle.visibility =
            if (hasDurationSection && !spec.durationTitleText.isNullOrBlank()) VISIBLE else GONE
        binding.durationTitle.text = spec.durationTitleText

        binding.durationArea.visibility =
            if (hasDurationSection) VISIBLE else GONE

        binding.durationStatic.text = renderDurationText(spec.staticDurationText)
        // When durationStepSpec is null, applySelected keeps showing the static text in place of
        // this stepper.
        spec.durationStepSpec?.let { binding.durationStepper.bind(it) }

        val hasPatternSection = spec.hasPatternSection
        binding.patternDivider.visibility =
            if (hasPatternSection) VISIBLE else GONE

        binding.patternTitle.visibility =
            if (hasPatternSection && !spec.patternTitleText.isNullOrBlank()) VISIBLE else GONE
        binding.patternTitle.text = spec.patternTitleText

        binding.patternArea.visibility =
            if (hasPatternSection) VISIBLE else GONE
        binding.patternPicker.bind(spec.patternOptions, spec.selectedPatternId)

        // This icon is only an initial value; syncStaticViews replaces it when the picker's
        // selected option has a non-blank icon URL.
        spec.patternIconUrl?.takeIf { it.isNotBlank() }?.let {
            binding.patternStatic.loadImage(url = spec.patternIconUrl)
        }

        // The intensity stepper is bound just before syncStaticViews, so the sync reads the
        // freshly bound selection.
        spec.stepSpec?.let { binding.intensityStepper.bind(it) }

        syncStaticViews()
    }

    /**
     * Copies each control's current selection into its static counterpart so the collapsed look
     * matches the controls. Where a control has no selection, the spec's static text is kept.
     */
    private fun syncStaticViews() {
        binding.intensityStepper.selectedOption?.let {
            binding.intensityStatic.text = it.showText
        }

        binding.durationStepper.selectedOption?.let {
            binding.durationStatic.text = renderDurationText(it.showText)
        }

        val selectedPattern = binding.patternPicker.selectedOption
        selectedPattern?.iconUrl?.takeIf { it.isNotBlank() }?.let {
            binding.patternStatic.loadImage(url = it)
        }
    }

    /**
     * This can run before bind; the duration step is then skipped and the colours fall back to
     * their defaults.
     */
    fun applySelected(selected: Boolean) {
        isSelected = selected

        binding.intensityStepper.visibility = if (selected) VISIBLE else GONE
        binding.intensityStatic.visibility = if (selected) GONE else VISIBLE
        binding.intensityStepper.setHighlighted(selected)

        // Without a duration section the stepper visibility is left as is; bind has already hidden
        // the whole area.
        spec?.let {
            if (it.hasDurationSection) {
                val hasStepSpec = it.durationStepSpec != null
                binding.durationStepper.visibility = if (selected && hasStepSpec) VISIBLE else GONE
                binding.durationStatic.visibility = if (selected && hasStepSpec) GONE else VISIBLE
                binding.durationStepper.setHighlighted(selected)
            }

        }

        binding.patternPicker.visibility = if (selected) VISIBLE else GONE
        binding.patternStatic.visibility = if (selected) GONE else VISIBLE

        syncStaticViews()
        //Action button text: adjust / stop / try now
        refreshActionButtonText()

        // A selected tile uses the spec colour or a default. An unselected tile always uses the
        // same fixed colour as init.
        val bodyColor = if (selected) {
            spec?.selectedBodyColorRes ?: R.color.color_aff0f0
        } else {
            R.color.color_eff2f3
        }

        binding.tileBody.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, bodyColor))

        val dividerColor = if (selected) {
            spec?.selectedDividerColorRes ?: R.color.color_a3e1e6
        } else {
            R.color.color_d9e2e3
        }

        // Both dividers get the same colour, even when one of them is hidden.
        val dividerColorValue = ContextCompat.getColor(context, dividerColor)
        binding.durationDivider.setBackgroundColor(dividerColorValue)
        binding.patternDivider.setBackgroundColor(dividerColorValue)
    }

    /**
     * Split sizes come from the current spec, so before bind or without a duration step spec, null
     * is passed.
     */
    private fun renderDurationText(text: String?): CharSequence {
        return buildSplitNumberUnitText(text, spec?.durationStepSpec?.splitTextSizes)
    }


}
