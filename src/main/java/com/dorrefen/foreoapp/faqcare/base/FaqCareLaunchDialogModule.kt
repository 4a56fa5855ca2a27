/*
 * Adds CouponRatingDialogSource to the multibound set of LaunchDialogSource, so anything injecting
 * that set receives it alongside other modules' contributions.
 */
package com.dorrefen.foreoapp.faqcare.base

import com.dorrefen.foreoapp.faqcare.launchdialog.source.CouponRatingDialogSource
import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.LaunchDialogSource

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class FaqCareLaunchDialogModule {

    @Binds
    @IntoSet
    abstract fun bindCouponRatingDialogSource(impl: CouponRatingDialogSource): LaunchDialogSource
}
