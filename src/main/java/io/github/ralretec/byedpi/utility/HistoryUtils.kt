/*
 * Keeps a list of commands, newest first, as one JSON array string under a single preference key.
 * Each change reads the whole list with getHistory, edits it in memory and writes the whole list
 * back with save. Entries are matched by exact text, and when several match, only the first is
 * touched. Name and pin state travel with an entry when it moves or is edited.
 */
package io.github.ralretec.byedpi.utility

import android.content.Context
import io.github.ralretec.byedpi.data.Command
import org.json.JSONArray
import org.json.JSONObject

/**
 * Command-line history, newest first, kept in the module's preferences (so screens that watch
 * the preferences see every change).
 */
class HistoryUtils(context: Context) {
    private val prefs = getPreferences(context)

    fun getHistory(): List<Command> {
        // A missing key gives an empty list, and a stored null also falls back to "[]" through
        // getStringNotNull.
        val json = JSONArray(prefs.getStringNotNull(KEY, "[]"))
        return (0 until json.length()).map { i ->
            val o = json.getJSONObject(i)
            // save writes an empty string for "no name", so ifEmpty turns it back into null. A
            // missing pinned flag reads as false.
            Command(o.getString("text"), o.optBoolean("pinned"), o.optString("name").ifEmpty { null })
        }
    }

    /** Adds a command at the top; one already in the history moves to the top. */
    fun addCommand(command: String) {
        if (command.isBlank()) return
        val history = getHistory().toMutableList()
        // An entry that is already present keeps its pin and name when it moves up. For example,
        // history [b, a] plus "a" gives [a, b].
        val existing = history.firstOrNull { it.text == command }
        if (existing != null) history.remove(existing)
        history.add(0, existing ?: Command(command))
        save(history)
    }

    fun pinCommand(command: String) = update(command) { it.pinned = true }

    fun unpinCommand(command: String) = update(command) { it.pinned = false }

    fun renameCommand(command: String, newName: String) = update(command) { it.name = newName.ifBlank { null } }

    fun editCommand(command: String, newText: String) = update(command) { it.text = newText }

    fun deleteCommand(command: String) = save(getHistory().filter { it.text != command })

    fun clearAllHistory() = save(emptyList())

    fun clearUnpinnedHistory() = save(getHistory().filter { it.pinned })

    private fun update(command: String, change: (Command) -> Unit) {
        val history = getHistory()
        // When no entry matches, the function returns without saving. The change mutates the
        // Command object in place. getHistory builds fresh objects on each call, so the edit only
        // lasts once save writes this list.
        history.firstOrNull { it.text == command }?.let(change) ?: return
        save(history)
    }

    private fun save(history: List<Command>) {
        val json = JSONArray()
        history.forEach { json.put(JSONObject().put("text", it.text).put("pinned", it.pinned).put("name", it.name ?: "")) }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getHistory right after this already sees the new list.
        prefs.edit().putString(KEY, json.toString()).apply()
    }

    private companion object {
        const val KEY = "byedpi_command_history"
    }
}
