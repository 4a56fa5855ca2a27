/*
 * Makes each OkHttp request through this interceptor wait its turn on one queue shared by all
 * instances, so requests start at least 500 ms after the previous one finished. intercept enqueues
 * a task and blocks the calling thread on a latch until the worker has run it.
 */
package com.dorrefen.foreoapp.shop.api

import android.util.Log

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue

import okhttp3.Interceptor
import okhttp3.Response

// Runs requests one at a time on a single worker thread, pausing between them
class DelayInterceptor : Interceptor {
    companion object {
        private const val REQUEST_DELAY_MS = 500L
        private val requestQueue = LinkedBlockingQueue<() -> Unit>()
        private val executor = Executors.newSingleThreadExecutor()

        init {
            executor.execute {
                while (true) {
                    val request = requestQueue.take()
                    request.invoke()
                    Thread.sleep(REQUEST_DELAY_MS)
                }
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        Log.d("DelayInter1 "+chain.request().url, System.currentTimeMillis().toString())
        val latch = CountDownLatch(1)
        requestQueue.put {
            try {
                response = chain.proceed(chain.request())
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                latch.countDown()
            }
        }

        latch.await()
        Log.d("DelayInter2 "+chain.request().url, System.currentTimeMillis().toString())
        // If proceed threw on the worker, response stays null and the request is sent again here
        // on the calling thread, outside the queue.
        return response ?: chain.proceed(chain.request())
    }
}
