/*
 * Resolves the signed-in user's address mapping resource. It serves the resource from the static
 * cache on RemoteAddressesRepository unless a refresh is forced, and otherwise fetches it through
 * ShopAPI. doWork checks the uuid and the cache, then getAddressMappingResponse turns the RxJava
 * Single into a suspend result. Each successful response is stored in the shared cache, and any
 * error clears it.
 */
package com.dorrefen.foreoapp.shop.usecase

import com.dorrefen.foreoapp.domain.repository.UserRepository
import com.dorrefen.foreoapp.shop.api.ShopAPI
import com.dorrefen.foreoapp.shop.api.ShopAPIResponse
import com.dorrefen.foreoapp.shop.api.model.AddressMappingResource
import com.dorrefen.foreoapp.shop.checkout.address.RemoteAddressesRepository
import com.dorrefen.foreoasianapp.appresourcelib.domain.usecase.SuspendUseCase
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetAddressMappingUseCase @Inject constructor(
    private val shopAPI: ShopAPI,
    private val userRepository: UserRepository
) : SuspendUseCase<GetAddressMappingUseCase.Params, AddressMappingResource>() {
    /**
     * Work is subscribed on the IO scheduler and results arrive on the main thread, so the
     * continuation is resumed from a main-thread callback.
     */
    private val schedulersIo: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    data class Params(
        val forceRefresh: Boolean = false
    )

    /**
     * Returns null without any request when there is no user or the uuid is null or empty. A
     * cached response is used only when forceRefresh is false, and its attributes may still be
     * null.
     */
    override suspend fun doWork(params: Params): AddressMappingResource? {
        val uuid = userRepository.getUser()?.uuid
        if (uuid.isNullOrEmpty()) return null

        return if (!params.forceRefresh && RemoteAddressesRepository.cache?.response != null) {
            RemoteAddressesRepository.cache?.response?.data?.attributes
        } else {
            getAddressMappingResponse(params.forceRefresh)
        }
    }

    private suspend fun getAddressMappingResponse(forceRefresh: Boolean): AddressMappingResource? {
        // Errors resolve to null instead of throwing, so callers see failure and "no user" the
        // same way.
        return suspendCancellableCoroutine { cont ->
            val disposable = networkOrCacheAddressMappingResponse(forceRefresh)
                .map {
                    // The whole response is cached, not just the attributes, so
                    // networkOrCacheAddressMappingResponse can replay it with Single.just.
                    RemoteAddressesRepository.cache = RemoteAddressesRepository.Cache(it)
                    it.data?.attributes
                }
                .observeOn(observeOnScheduler)
                .subscribeOn(schedulersIo)
                .subscribeWith(object : DisposableSingleObserver<AddressMappingResource?>() {
                    override fun onError(e: Throwable) {
                        // Dropping the cache on failure makes the next non-forced call hit the
                        // network again.
                        RemoteAddressesRepository.cache = null
                        // The isActive check stops a cancelled continuation from being resumed.
                        if (cont.isActive) {
                            cont.resume(null)
                        }
                    }

                    override fun onSuccess(t: AddressMappingResource) {
                        if (cont.isActive) {
                            cont.resume(t)
                        }
                    }
                })
            // Cancelling the coroutine disposes the Rx subscription, so the request no longer
            // delivers into it.
            cont.invokeOnCancellation { disposable.dispose() }
        }
    }

    private fun networkOrCacheAddressMappingResponse(forceRefresh: Boolean): Single<ShopAPIResponse.Success<AddressMappingResource>> {
        return if (!forceRefresh && RemoteAddressesRepository.cache?.response != null) {
            Single.just(RemoteAddressesRepository.cache!!.response!!)
        } else {
            // The uuid is read from userRepository again here rather than passed down from doWork.
            shopAPI.getAddressMapping(userRepository.getUser()?.uuid)
        }
    }

}
