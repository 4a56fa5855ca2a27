/*
 * Shows PlanHighlightsFragment as the top layer and ChooseYourPlanFragment as the bottom layer.
 * The highlights page comes first only when the screen opens from a "push" source.
 */
package com.dorrefen.foreoapp.faqcare.presentation.plan

import android.os.Bundle
import androidx.navigation.fragment.navArgs

class ChooseYourPlanHostFragment : BaseVerticalSwipeContainerFragment() {

    private val args: ChooseYourPlanHostFragmentArgs by navArgs()
    private var showTopLayerInitially: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onViewCreated reads it. A null plan list counts as having no
        // push info, so the value is false.
        showTopLayerInitially = args.source == "push" &&
            args.device.plans.orEmpty().any { it.pushInfo != null }
    }

    override fun provideLayerConfig(): SwipeLayerConfig = SwipeLayerConfig(
        topLayerClassName = PlanHighlightsFragment::class.java.name,
        bottomLayerClassName = ChooseYourPlanFragment::class.java.name,
        showTopLayerInitially = showTopLayerInitially
    )
}
