/*
 * Keeps the domain lists as one JSON array string in the app preferences. getLists reads it in
 * full, and save writes it back in full on every change. Each change method loads all lists,
 * builds a new list and saves it, so concurrent edits are last-write-wins. Built-in lists are
 * seeded only when the key is absent, and a separate flag makes the activation migration run once.
 */
package io.github.ralretec.byedpi.utility

import android.content.Context
import io.github.ralretec.byedpi.data.DomainList
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/** Domain lists (the proxy test's sites), kept as JSON in the module's preferences. */
object DomainListUtils {
    private const val KEY = "byedpi_domain_lists"
    private const val KEY_BUILT_IN_ACTIVE = "byedpi_domain_lists_built_in_active"

    /**
     * Seed lists, written only when nothing is stored; both are active and marked built in.
     */
    private val builtInLists = listOf(
        DomainList("youtube", "YouTube", listOf("youtube.com", "youtu.be", "ytimg.com", "googlevideo.com"), true, true),
        DomainList("discord", "Discord", listOf("discord.com", "discord.gg", "discordapp.com", "discord.media"), true, true),
    )

    /** Writes the built-in lists the first time. */
    fun initializeDefaultLists(context: Context) {
        // A stored empty array still counts as present, so deleting every list does not bring the
        // built-ins back.
        if (!getPreferences(context).contains(KEY)) save(context, builtInLists)
    }

    /** Turns every built-in list on, once. */
    fun migrateAllBuiltInDomainListsToActive(context: Context) {
        val prefs = getPreferences(context)
        // Once the flag is set, later calls return at once, so a built-in list the user turns off
        // stays off.
        if (prefs.getBoolean(KEY_BUILT_IN_ACTIVE, false)) return
        save(context, getLists(context).map { if (it.isBuiltIn) it.copy(isActive = true) else it })
        prefs.edit().putBoolean(KEY_BUILT_IN_ACTIVE, true).apply()
    }

    fun getLists(context: Context): List<DomainList> {
        // A missing key reads as an empty array; entries without id, name or domains throw
        // JSONException, while missing active or builtIn read as false.
        val json = JSONArray(getPreferences(context).getStringNotNull(KEY, "[]"))
        return (0 until json.length()).map { i ->
            val o = json.getJSONObject(i)
            val domains = o.getJSONArray("domains")
            DomainList(
                o.getString("id"), o.getString("name"),
                (0 until domains.length()).map { domains.getString(it) },
                o.optBoolean("active"), o.optBoolean("builtIn"),
            )
        }
    }

    /** False when a list of that name already exists. */
    fun addList(context: Context, name: String, domains: List<String>): Boolean {
        val lists = getLists(context)
        // Names compare case-insensitively, so "YouTube" blocks "youtube"; new lists start active
        // and are never built in.
        if (lists.any { it.name.equals(name, ignoreCase = true) }) return false
        save(context, lists + DomainList(UUID.randomUUID().toString(), name, domains, isActive = true))
        return true
    }

    /** False when there is no such list or another list already has the name. */
    fun updateList(context: Context, id: String, name: String, domains: List<String>): Boolean {
        val lists = getLists(context)
        // Renaming a list to its own name in another case is allowed, since the list itself is
        // excluded from the clash check.
        if (lists.none { it.id == id } || lists.any { it.id != id && it.name.equals(name, ignoreCase = true) }) return false
        save(context, lists.map { if (it.id == id) it.copy(name = name, domains = domains) else it })
        return true
    }

    fun deleteList(context: Context, id: String): Boolean {
        val lists = getLists(context)
        // Saves even when nothing matched; the result tells whether the id existed.
        save(context, lists.filter { it.id != id })
        return lists.any { it.id == id }
    }

    fun toggleListActive(context: Context, id: String) {
        // An unknown id saves the lists unchanged.
        save(context, getLists(context).map { if (it.id == id) it.copy(isActive = !it.isActive) else it })
    }

    private fun save(context: Context, lists: List<DomainList>) {
        val json = JSONArray()
        lists.forEach {
            json.put(
                JSONObject().put("id", it.id).put("name", it.name).put("domains", JSONArray(it.domains))
                    .put("active", it.isActive).put("builtIn", it.isBuiltIn),
            )
        }
        // apply writes to disk asynchronously, but the in-memory prefs update at once, so a
        // getLists right after sees the new lists.
        getPreferences(context).edit().putString(KEY, json.toString()).apply()
    }
}
