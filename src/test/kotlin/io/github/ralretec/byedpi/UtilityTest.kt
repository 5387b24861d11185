/*
 * Checks the library's address validators, the extraction of ip and port from the cmd line, the
 * domain-list store and the command history, all working on the app's preferences through the
 * Robolectric context. The domain-list test measures against the count taken after the defaults
 * are initialized, so it holds whatever the built-in lists are.
 */
package io.github.ralretec.byedpi

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import io.github.ralretec.byedpi.utility.DomainListUtils
import io.github.ralretec.byedpi.utility.HistoryUtils
import io.github.ralretec.byedpi.utility.checkDomain
import io.github.ralretec.byedpi.utility.checkIp
import io.github.ralretec.byedpi.utility.checkIpAndPortInCmd
import io.github.ralretec.byedpi.utility.checkNotLocalIp
import io.github.ralretec.byedpi.utility.getPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilityTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun invalidAddressesAreRefused() {
        assertTrue(checkIp("192.168.1.10") && checkIp("::1"))
        assertFalse(checkIp("256.1.1.1") || checkIp("1.2.3") || checkIp("example.com") || checkIp(""))
        assertTrue(checkNotLocalIp("8.8.8.8"))
        assertFalse(checkNotLocalIp("127.0.0.1") || checkNotLocalIp("0.0.0.0") || checkNotLocalIp("::1"))
        assertTrue(checkDomain("google.com"))
        // A name passes only with a dot and without an underscore.
        assertFalse(checkDomain("google") || checkDomain("bad_host.com"))
        val prefs = getPreferences(ctx)
        prefs.edit().putString("byedpi_cmd_args", "-i 10.0.0.2 --port=8080 -o1").commit()
        // Finds the address after -i and the port in --port= form, both returned as strings.
        assertEquals("10.0.0.2" to "8080", checkIpAndPortInCmd(prefs))
        prefs.edit().putString("byedpi_cmd_args", "-o1 -d1").commit()
        // With neither present, the result is a pair of nulls.
        assertEquals(null to null, checkIpAndPortInCmd(prefs))
    }

    @Test
    fun domainListAddedEditedDeleted() {
        DomainListUtils.initializeDefaultLists(ctx)
        val builtIn = DomainListUtils.getLists(ctx).size
        assertTrue(DomainListUtils.addList(ctx, "Local", listOf("a.test")))
        // Names are compared ignoring case, so "local" is refused as a duplicate.
        assertFalse(DomainListUtils.addList(ctx, "local", listOf("b.test")))
        val id = DomainListUtils.getLists(ctx).single { it.name == "Local" }.id
        assertTrue(DomainListUtils.updateList(ctx, id, "Local 2", listOf("a.test", "b.test")))
        // New lists start active, and one toggle turns this one off.
        DomainListUtils.toggleListActive(ctx, id)
        val edited = DomainListUtils.getLists(ctx).single { it.id == id }
        assertEquals(listOf("a.test", "b.test"), edited.domains)
        assertFalse(edited.isActive)
        DomainListUtils.deleteList(ctx, id)
        // Deleting brings the count back to the built-in number.
        assertEquals(builtIn, DomainListUtils.getLists(ctx).size)
        // Updating a deleted id returns false.
        assertFalse(DomainListUtils.updateList(ctx, id, "x", listOf("c.test")))
    }

    @Test
    fun commandHistoryKeepsPinnedOnClear() {
        val history = HistoryUtils(ctx)
        history.addCommand("-o1")
        history.addCommand("-d1")
        history.addCommand("-o1")
        // Adding -o1 a second time still leaves a single entry for it.
        assertEquals(listOf("-o1", "-d1"), history.getHistory().map { it.text })
        history.pinCommand("-d1")
        history.renameCommand("-d1", "disorder")
        // -o2 is unpinned, so clearing removes it and keeps only the pinned, renamed -d1.
        history.editCommand("-o1", "-o2")
        history.clearUnpinnedHistory()
        val left = history.getHistory().single()
        assertEquals(Triple("-d1", true, "disorder"), Triple(left.text, left.pinned, left.name))
        history.deleteCommand("-d1")
        assertTrue(history.getHistory().isEmpty())
    }
}
