/*
 * Gives two ways to copy an object graph: Java serialization for Serializable values, and an
 * Android Parcel round trip for Parcelable ones.
 */
package com.dorrefen.foreoapp.shop.utils

import android.os.Parcel
import android.os.Parcelable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Copies obj by writing it to bytes and reading a new graph back; every object it reaches must be
 * Serializable.
 */
fun <T : Serializable> T.deepCopy(obj: T): T {
    val outputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(outputStream)
    objectOutputStream.writeObject(obj)
    objectOutputStream.close()

    val inputStream = ByteArrayInputStream(outputStream.toByteArray())
    val objectInputStream = ObjectInputStream(inputStream)
    return objectInputStream.readObject() as T
}

fun <T: Parcelable> deepClone(objectToClone: T): T? {
    var clonedObject: T? = null
    var parcel: Parcel? = null

    try {
        parcel = Parcel.obtain()
        parcel.writeParcelable(objectToClone, 0)
        // The read position must be rewound to 0 before reading back what was just written;
        // recycle in finally returns the parcel even if reading throws.
        parcel.setDataPosition(0)
        clonedObject = parcel.readParcelable(objectToClone.javaClass.classLoader)
    } finally {
        parcel?.recycle()
    }

    return clonedObject
}
