/*
 * Registers the upgrade dialog as one of the sources LaunchDialogManager waits on and ranks by
 * priority.
 */
package com.dorrefen.foreoasianapp.appresourcelib.launchdialog

import com.dorrefen.foreoasianapp.appresourcelib.launchdialog.source.UpgradeDialogSource
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * Adds UpgradeDialogSource to the multibound set of LaunchDialogSource.
 */
@Module
abstract class LaunchDialogModule {

    /**
     * No body is needed; injection supplies the implementation.
     */
    @Binds @IntoSet
    abstract fun bindUpgradeDialogSource(impl: UpgradeDialogSource): LaunchDialogSource
}
