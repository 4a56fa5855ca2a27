// Stand-in for Adyen Checkout 5 components (not served at 5.x): the payment models and settings the app builds.
package com.adyen.checkout.components.core

import com.adyen.checkout.core.Environment
import java.util.Locale

/**
 * The settings every component's configuration carries.
 */
abstract class BaseConfiguration(
    val shopperLocale: Locale,
    val environment: Environment,
    val clientKey: String,
)
