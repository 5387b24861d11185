package xyz.valnelix.pin_lock_compose

import android.content.Context
import androidx.core.content.edit
import java.security.MessageDigest

/** The app lock's PIN, kept in the app's preferences as its SHA-256 hash, never in plain. */
class PinManager(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Replaces any stored hash. The value isn't checked here for length or digits.
     */
    fun setPin(pin: String) = prefs.edit { putString(KEY_PIN_HASH, hash(pin)) }

    /** False while no PIN is stored. */
    fun checkPin(pin: String): Boolean = prefs.getString(KEY_PIN_HASH, null) == hash(pin)

    /**
     * After clearing, checkPin is false for every entry.
     */
    fun clearPin() = prefs.edit { remove(KEY_PIN_HASH) }

    /**
     * Hex SHA-256 of the UTF-8 bytes. "%02x" keeps leading zeros (0x0a gives "0a"), so the result
     * is always 64 lowercase characters.
     */
    private fun hash(pin: String): String =
        MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        const val PREFS_NAME = "pin_lock"
        const val KEY_PIN_HASH = "pin_hash"
    }
}
