/*
 * Binds the care-plan repository interfaces to their default implementations, so code that injects
 * an interface receives the matching Default class. Each binding is @Singleton, so the
 * Singleton-scoped component that installs this module creates one instance per interface and
 * shares it. Installing the module in a component without that scope fails the build. The two
 * Norverex interfaces are separate types, so each gets its own instance.
 */
package com.dorrefen.foreoapp.faqcare.base

import com.dorrefen.foreoapp.faqcare.data.repository.DefaultActivityInfoRepository
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultFoodSubscriptionRepository
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepository
import com.dorrefen.foreoapp.faqcare.data.repository.DefaultNorverexRepositoryV2
import com.dorrefen.foreoapp.faqcare.domain.repostitory.ActivityInfoRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.FoodSubscriptionRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepository
import com.dorrefen.foreoapp.faqcare.domain.repostitory.NorverexRepositoryV2

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class FaqCareDataModuleBinds {

    @Binds
    @Singleton
    abstract fun bindNorverexRepository(norverexRepository: DefaultNorverexRepository): NorverexRepository

    @Binds
    @Singleton
    abstract fun bindNorverexRepositoryV2(norverexRepositoryV2: DefaultNorverexRepositoryV2): NorverexRepositoryV2

    @Binds
    @Singleton
    abstract fun bindFoodSubscriptionRepository(foodSubscriptionRepository: DefaultFoodSubscriptionRepository): FoodSubscriptionRepository

    @Binds
    @Singleton
    abstract fun bindActivityInfoRepository(activityInfoRepository: DefaultActivityInfoRepository): ActivityInfoRepository
}
