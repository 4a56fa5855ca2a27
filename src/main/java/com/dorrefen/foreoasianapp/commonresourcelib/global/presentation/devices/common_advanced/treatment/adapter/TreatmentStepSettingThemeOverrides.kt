/*
 * Maps a page key to its color override; only "page_treatments_luna5" has one, built once with
 * this object. The Luna override tints both button backgrounds, the arrow icon, value texts inside
 * three containers and the content text, with some specs restricted to item view types. Callers
 * look it up with resolve and then hand it to applyTo.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.presentation.devices.common_advanced.treatment.adapter

import com.dorrefen.foreoasianapp.commonresourcelib.R

// ==================== 路由入口 ====================

object TreatmentStepSettingThemeOverrides {

    /**
     * Public, so it can be read outside this object; ACCENT_COLOR wraps the same value.
     */
    const val LUNA_ADVANCE_SETTING_ACCENT_HEX = "#2E949C"

    // ===== Luna5 高级设置 accent 源 =====
    private val ACCENT_COLOR = StepColorSource.Hex(LUNA_ADVANCE_SETTING_ACCENT_HEX)
    // ===== Item Type 集合 =====

    val COLLAPSED_ITEM_TYPES: Set<Int> = setOf(
        10,
        11,
        12,
        13,
        14,
        30,
        31,
        32
    )

    /**
     * Restricts the view_bg_2 tint so it is applied only for these view types.
     */
    val EXPANDED_ITEM_TYPES: Set<Int> = setOf(
        20,
        21,
        22,
        23,
        24,
        40,
        41,
        42
    )

    val CONTENT_ITEM_TYPES: Set<Int> = setOf(
        -1,
        1,
        2
    )

    /**
     * Each of these ids is paired with each scope below, giving 4 × 3 = 12 text specs; a pair
     * whose view is absent in that scope is skipped when applied.
     */
    private val VALUE_TEXT_VIEW_IDS = listOf(
        R.id.tv_tsonic_title,
        R.id.tv_intensity,
        R.id.tv_pattern,
        R.id.tv_intensity_value,
    )

    private val VALUE_TEXT_COLOR = StepColorSource.Res(R.color.color_323d47)

    private val VALUE_TEXT_SCOPE_IDS = listOf(
        R.id.const_tsonic,
        R.id.const_ems,
        R.id.const_tsonic_pattern
    )

    /**
     * Unlike CONTENT_ITEM_TYPES this excludes -1, so the content text is recolored only for types
     * 1 and 2.
     */
    private val CONTENT_STEP_ITEM_TYPES: Set<Int> = setOf(
        1,
        2
    )

    /**
     * This targetIndex must match the string tested in resolve. The list ends with 16 specs: two
     * backgrounds, the arrow, twelve value texts and the content text.
     */
    private val lunaTreatmentsAdvanceSetting = TreatmentStepSettingThemeOverride(targetIndex ="page_treatments_luna5",
        buttonActiveColor = StepColorSource.Res(R.color.color_57778E),
        buttonInactiveColor = StepColorSource.Hex("#7FCFD1"),
        leftTextColors = StepLeftTextColors(
            accent = ACCENT_COLOR,
            normal = StepColorSource.Res(R.color.color_323d47),
            normalName = StepColorSource.Res(R.color.color_979797),
        ),

        specs = buildList {
            // ===== 按钮背景：view_bg_1 → accent，展开态 view_bg_2 → color_b8eef2 =====
            add(
                StepColorSpec(
                    viewId = R.id.view_bg_1,
                    target = StepColorTarget.BACKGROUND_TINT,
                    source = ACCENT_COLOR
                )
            )
            // view_bg_1 above has no itemTypes and is tinted for every type, while this one
            // applies only to expanded types.
            add(
                StepColorSpec(
                    viewId = R.id.view_bg_2,
                    target = StepColorTarget.BACKGROUND_TINT,
                    source = StepColorSource.Res(R.color.color_b8eef2),
                    itemTypes = EXPANDED_ITEM_TYPES
                )
            )
            // No itemTypes, so the arrow is tinted white for every view type that has it.
            add(
                StepColorSpec(
                    viewId = R.id.ivManualArrowIcon,
                    target = StepColorTarget.IMAGE_TINT,
                    source = StepColorSource.Res(R.color.color_ffffff)
                )
            )
            // Scopes form the outer loop, so the specs are grouped by container in list order.
            VALUE_TEXT_SCOPE_IDS.forEach { scopeId ->
                addAll(scopedTextSpecs(scopeId, VALUE_TEXT_COLOR, VALUE_TEXT_VIEW_IDS))
            }
            // Scoped to const_content so only the tv_content inside that container is recolored.
            add(
                StepColorSpec(
                    viewId = R.id.tv_content,
                    target = StepColorTarget.TEXT_COLOR,
                    source = StepColorSource.Res(R.color.color_323d47),
                    scopeId = R.id.const_content,
                    itemTypes = CONTENT_STEP_ITEM_TYPES
                )
            )
        }
    )

    /**
     * Builds one TEXT_COLOR spec per view id, all sharing the given scope and color source, in
     * viewIds order.
     */
    private fun scopedTextSpecs(
        scopeId: Int,
        source: StepColorSource,
        viewIds: List<Int>,
    ): List<StepColorSpec> = viewIds.map { viewId ->
        StepColorSpec(
            viewId = viewId,
            target = StepColorTarget.TEXT_COLOR,
            source = source,
            scopeId = scopeId
        )
    }

    /**
     * A null or empty key returns null, and so does any key other than the exact, case-sensitive
     * Luna one, meaning no override.
     */
    fun resolve(targetIndex: String?): TreatmentStepSettingThemeOverride? {
        if (targetIndex.isNullOrEmpty()) return null
        return if (targetIndex == "page_treatments_luna5") lunaTreatmentsAdvanceSetting else null
    }
}
