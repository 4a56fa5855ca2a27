/*
 * Stores a Profile and a User as Gson JSON strings in one private SharedPreferences file, each
 * under its own key. Writes serialize the object and then store it. Reads fetch the string and
 * deserialize it, returning null when the key is absent or parsing fails. Exceptions are logged
 * rather than thrown, so callers see only null or a silent no-op.
 */
package com.dorrefen.profile

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.dorrefen.common.model.Profile
import com.dorrefen.common.model.User
import com.google.gson.Gson

class LocalStorage(context: Context) {
    companion object {
        private const val SHARED_PREF_FILE_NAME = "com.dorrefen.foreoasian.commonpreferences"
        private const val PROFILE_KEY = "profile.key"
        private const val USER_KEY = "user.key"
        private const val RESET_PASSWORD_EMAIL_KEY = "reset_password_email.key"
    }

    val gson: Gson = Gson()

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun saveProfile(profile: Profile) {
        try {
            val jsonProfile = gson.toJson(profile)
            val edit = sharedPreferences.edit()
            edit.putString(PROFILE_KEY, jsonProfile)
            // commit writes to disk synchronously, so saveProfile blocks its caller until the
            // write finishes.
            edit.commit()
            edit.apply()
        } catch (e: Exception) {
            Log.e("LocalStorage", e.toString())
        }
    }

    fun readProfile(): Profile? {
        val json: String? = sharedPreferences.getString(PROFILE_KEY, null)

        return try {
            gson.fromJson(json, Profile::class.java)
        } catch (e: Exception) {
            Log.e("LocalStorage", e.toString())
            null
        }
    }

    fun getUser(): User? {
        val json: String? = sharedPreferences.getString(USER_KEY, null)
        return try {
            gson.fromJson(json, User::class.java)
        } catch (ex: Exception) {
            Log.e("LocalStorage", ex.toString())
            null
        }
    }

    fun putUser(user: User) {
        try {
            val json = gson.toJson(user)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, unlike the commit in saveProfile.
            sharedPreferences.edit().putString(USER_KEY, json).apply()
        } catch (ex: Exception) {
            Log.e("LocalStorage", ex.toString())
        }
    }

    fun clearUser() {
        // Removes only the user entry; a saved profile stays in place.
        sharedPreferences.edit().remove(USER_KEY).apply()
    }
}
