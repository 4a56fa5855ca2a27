/*
 * Builds payload codecs and contracts from caller lambdas. payloadCodec wraps an encode and a
 * decode function in an anonymous PayloadCodec. snapshotContract pairs such a codec with a type
 * id, schema version and sensitivity. referenceContract instead keeps a codec for a reference
 * value R and a resolve function that turns a reference and a ResolutionContext into a
 * ResolveResult of T. Neither contract factory checks typeId format or schemaVersion the way
 * PayloadDescriptor does.
 */
package com.dorrefen.foundation.databridge

/**
 * 由编码与解码函数创建 payload 编解码器。
 */
public inline fun <T> payloadCodec(
    crossinline encode: suspend (T) -> ByteArray,
    crossinline decode: suspend (ByteArray, Int) -> T,
): PayloadCodec<T> = object : PayloadCodec<T> {
    override suspend fun encode(value: T): ByteArray = encode.invoke(value)
    // The stored schema version is handed on unchanged, so reading bytes written under an older
    // version is left to the decode lambda.
    override suspend fun decode(bytes: ByteArray, storedSchemaVersion: Int): T =
        decode.invoke(bytes, storedSchemaVersion)
}

/**
 * 创建直接序列化 payload contract。
 */
public fun <T : Any> snapshotContract(
    typeId: String,
    schemaVersion: Int,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    encode: suspend (T) -> ByteArray,
    decode: suspend (ByteArray, Int) -> T,
): SnapshotContract<T> {
    // 参数与对象成员同名，先取出以免初始化时引用到成员自身
    val contractTypeId = typeId
    val contractSensitivity = sensitivity
    return object : SnapshotContract<T> {
        override val typeId: String = contractTypeId
        /**
         * schemaVersion needs no local copy because no member of the object has that name.
         */
        override val currentSchemaVersion: Int = schemaVersion
        override val sensitivity: PayloadSensitivity = contractSensitivity
        override val codec: PayloadCodec<T> = payloadCodec(encode = encode, decode = decode)
    }
}

/**
 * 创建引用型 payload contract。
 */
public inline fun <R : Any, T : Any> referenceContract(
    typeId: String,
    schemaVersion: Int,
    sensitivity: PayloadSensitivity = PayloadSensitivity.PUBLIC,
    referenceCodec: PayloadCodec<R>,
    crossinline resolve: suspend (
        reference: R,
        context: ResolutionContext,
    ) -> ResolveResult<out T>,
): ReferenceContract<R, T> {
    // 参数与对象成员同名，先取出以免初始化时引用到成员自身
    val contractTypeId = typeId
    val contractSensitivity = sensitivity
    val contractReferenceCodec = referenceCodec
    return object : ReferenceContract<R, T> {
        override val typeId: String = contractTypeId
        override val currentSchemaVersion: Int = schemaVersion
        override val sensitivity: PayloadSensitivity = contractSensitivity
        override val referenceCodec: PayloadCodec<R> = contractReferenceCodec
        /**
         * Each call runs the crossinline resolve lambda, which is inlined into this object's
         * method.
         */
        override suspend fun resolve(
            reference: R,
            context: ResolutionContext,
        ): ResolveResult<out T> = resolve.invoke(reference, context)
    }
}
