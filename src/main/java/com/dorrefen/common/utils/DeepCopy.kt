package com.dorrefen.common.utils

import android.os.Parcel
import android.os.Parcelable

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * This copies the argument, not the receiver. Everything reachable from it must be Serializable,
 * or writeObject throws.
 */
fun <T : Serializable> T.deepCopy(obj : T) : T {
    val bos = ByteArrayOutputStream()
    bos.flush()
    val out = ObjectOutputStream(bos)
    out.writeObject(obj)
    out.close()

    // Make an input stream from the byte array and read
    // a copy of the object back in.
    val bis = ByteArrayInputStream(bos.toByteArray())
    val copiedObj = ObjectInputStream(bis).readObject()
    return copiedObj as T
}

/**
 * 深拷贝 Parcelable
 * @param objectToClone 需要深 copy Parcelable 对象
 * **/
fun <T : Parcelable> deepClone(objectToClone: T): T? {
    var parcel: Parcel? = null

    try {
        parcel = Parcel.obtain()
        parcel.writeParcelable(objectToClone, 0)
        // Rewinds to the start; otherwise reading would begin past the written data.
        parcel.setDataPosition(0)

        return parcel.readParcelable(objectToClone.javaClass.classLoader)
    } finally {
        // The parcel goes back to the pool even when reading throws.
        parcel?.recycle()
    }
}
