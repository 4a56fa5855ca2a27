/*
 * Supplies a Fragment class object, not an instance, under a string qualifier, so consumers must
 * use the identical Named value.
 */
package com.dorrefen.foreoapp.presentation.di

import androidx.fragment.app.Fragment
import com.dorrefen.foreoapp.presentation.home.HomeFragment
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
object LaunchDialogModule {

    @Provides
    @Named("launchDialogHostFragment")
    fun provideHostFragmentClass(): Class<out Fragment>
        = HomeFragment::class.java
}
