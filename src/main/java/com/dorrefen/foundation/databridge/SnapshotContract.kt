/*
 * A payload contract that also exposes the codec for its values.
 */
package com.dorrefen.foundation.databridge

public interface SnapshotContract<T : Any> : PayloadContract<T> {
    public val codec: PayloadCodec<T>
}
