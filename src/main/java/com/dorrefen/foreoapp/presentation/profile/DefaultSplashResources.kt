/*
 * Holds a fixed, ordered catalogue of splash screens. Each entry pairs a product name with a
 * background image, an introduction image and an optional logo descriptor. The three logo
 * descriptors are built once and shared by reference among the entries, so a change to one logo
 * reaches every entry that points at it.
 */
package com.dorrefen.foreoapp.presentation.profile

import com.dorrefen.foreoapp.presentation.R
import com.dorrefen.foreoasianapp.appresourcelib.bean.DefaultSplashLogo

/**
 * @description: the const parameters for the splash resources.
 **/
object DefaultSplashResources {

    /**
     * The four numbers are passed to DefaultSplashLogo as they stand; that class gives them their
     * meaning.
     */
    private val lunaLogo = DefaultSplashLogo(R.mipmap.img_splash_logo_luna5_led, 202, 65, 86, 71)
    private val dorrefenLogo = DefaultSplashLogo(R.mipmap.img_splash_logo_dorrefen, 186, 61, 95, 70)
    /**
     * These logo vals must stay above items, because object properties are initialised in textual
     * order; declared below, they would still be null while the list is built.
     */
    private val faqLogo = DefaultSplashLogo(R.mipmap.img_splash_logo_faq, 144, 61, 122, 63)

    /**
     * List order is the order of the entries. The issa and FLIP entries share dorrefenLogo, and every
     * FAQ entry shares faqLogo.
     */
    val items =
        listOf(
            Item(
                "LUNA™ 5 LED",
                R.mipmap.img_splash_luna5_led,
                R.mipmap.img_splash_luna5_led_introduce,
                lunaLogo
            ),
            Item(
                "issa™ teeth whitening",
                R.mipmap.img_splash_issa_teeth_whitening,
                R.mipmap.img_splash_issa_teeth_whitening_introduce,
                dorrefenLogo
            ),
            Item(
                "FLIP™ hairbrush",
                R.mipmap.img_splash_flip_hairbrush,
                R.mipmap.img_splash_flip_hairbrush_introduce,
                dorrefenLogo
            ),
            Item(
                "FAQ™ 200",
                R.mipmap.img_splash_faq_200,
                R.mipmap.img_splash_faq_200_introduce,
                faqLogo
            ),
            Item(
                "FAQ™ 300",
                R.mipmap.img_splash_faq_300,
                R.mipmap.img_splash_faq_300_introduce,
                faqLogo
            ),
            Item(
                "FAQ™ Dual LED panel",
                R.mipmap.img_splash_faq_dual_led_panel,
                R.mipmap.img_splash_faq_dual_led_panel_introduce,
                faqLogo
            ),
            Item(
                "FAQ™ PURE",
                R.mipmap.img_splash_faq_pure,
                R.mipmap.img_splash_faq_pure_introduce,
                faqLogo
            ),
            Item(
                "FAQ™ PURE 1",
                R.mipmap.img_splash_faq_pure_1,
                R.mipmap.img_splash_faq_pure_1_introduce,
                faqLogo
            ),
        )

    /**
     * One splash entry, where background and description are drawable resource ids. The logo
     * defaults to null, though every entry in items sets one.
     */
    data class Item(
        val name: String,
        val background: Int,
        val description: Int,
        val logo: DefaultSplashLogo? = null,
    )
}
