/*
 * Builds the data sources a media player uses to read streams through a shared SimpleCache.
 * Network reads go through an HTTP factory whose user agent is taken from the application label.
 * Each createDataSource call returns a new CacheDataSource that reads cached bytes from files and
 * writes fresh bytes back into the cache.
 */
package com.dorrefen.foreoapp.presentation.home.adapters

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

class CacheDataSourceFactory : DataSource.Factory {

    val context: Context
    val simpleCache: SimpleCache
    private var defaultDatasourceFactory: DefaultDataSourceFactory

    /**
     * The application label must be a string resource, because labelRes is resolved through
     * getString. The null argument means no transfer listener is attached.
     */
    constructor(context: Context, simpleCache: SimpleCache) {
        this.context = context
        this.simpleCache = simpleCache;
        val userAgent =
            Util.getUserAgent(context, context.resources.getString(context.applicationInfo.labelRes));
        defaultDatasourceFactory = DefaultDataSourceFactory(
            context, null,
            DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        )
    }

    override fun createDataSource(): DataSource
    {
        // This value is the largest cache fragment size, in bytes, that CacheDataSink writes. With
        // FLAG_BLOCK_ON_CACHE, a read waits while another reader holds the same cache key. With
        // FLAG_IGNORE_CACHE_ON_ERROR, any cache error makes the source read from upstream instead.
        return CacheDataSource(
            simpleCache,
            defaultDatasourceFactory.createDataSource(),
            FileDataSource(), CacheDataSink(simpleCache, 1073741824L),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null
        );
    }
}
