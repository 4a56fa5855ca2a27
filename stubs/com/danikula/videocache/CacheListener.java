// Stand-in for AndroidVideoCache (not served): told when a cached copy of a url grows.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
