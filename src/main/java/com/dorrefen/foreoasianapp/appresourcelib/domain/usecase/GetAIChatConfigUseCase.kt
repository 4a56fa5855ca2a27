/*
 * Fetches the AI chat config from the repository and keeps the latest result in a companion cache
 * shared by all instances. Success stores the config, while failure clears the cache to null, so
 * the cached answer always reflects the most recent fetch.
 */
package com.dorrefen.foreoasianapp.appresourcelib.domain.usecase

import com.dorrefen.common.Result
import com.dorrefen.common.model.AIChatConfig
import com.dorrefen.foreoasianapp.appresourcelib.domain.repository.AIChatConfigRepository
import javax.inject.Inject

class GetAIChatConfigUseCase @Inject constructor(
    private val repository: AIChatConfigRepository
) : SuspendUseCase<Unit?, AIChatConfig?>() {


    companion object {

        var cache: AIChatConfig?=null

        /**
         * Answers without any network call: true only for "dorrefen_app_global" when the cached
         * enabled_chat equals "dorrefen", and false when nothing is cached.
         */
        fun aiChatIsEnabledFromCache(companyId:String): Boolean {
            return  if(companyId=="dorrefen_app_global"){
                 cache?.data?.attributes?.enabled_chat=="dorrefen"
            }else {
                false
            }
        }


    }

    override suspend fun doWork(params: Unit?) = fetchNet()


    private suspend fun fetchNet(): AIChatConfig? {
        when (val result = repository.getChatConfig()) {
            is Result.Success -> {
                cache = result.data
                return result.data
            }

            is Result.Failure -> {
                cache = null
                return null
            }
        }
    }
}
