/*
 * Exercises RoomTunnelRepository against an in-memory Room database that is built for each test
 * instance and closed after it, so every test starts with no rows. Tunnels are saved through the
 * repository and read back through it or straight from the DAO. The tests cover id round trips,
 * whole-name network lookups, the unique-name rule, and the two flows that keep the global tunnel
 * apart from the user's tunnels. Suspending calls run under runBlocking, and the flow test
 * collects on another dispatcher so that the body can keep saving while emissions arrive.
 */
package com.norlefen.wgt.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.norlefen.wgt.data.entity.TunnelConfig.Companion.GLOBAL_CONFIG_NAME
import com.norlefen.wgt.data.repository.RoomTunnelRepository
import com.norlefen.wgt.domain.model.TunnelConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tunnels saved and read through RoomTunnelRepository, i.e. through the committed TunnelConfigDao_Impl. */
@RunWith(RobolectricTestRunner::class)
class TunnelRepositoryTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    private val repo = RoomTunnelRepository(db.tunnelConfigDoa())

    @After
    fun close() = db.close()

    /**
     * One network name holds a comma and a space, so a lookup that split or matched on part of the
     * stored text would give a different result from one that compares whole names.
     */
    private fun tunnel(name: String, position: Int = 0) =
        TunnelConfig(name = name, wgQuick = "[Interface]\n", tunnelNetworks = setOf("home, 5G", "work"), position = position)

    @Test
    fun saveUpdateAndDeleteRoundTrip() = runBlocking {
        // Position 1 for "a" and 0 for "b" means that any ordering by position puts "b" first
        // here.
        repo.save(tunnel("a", position = 1))
        repo.save(tunnel("b", position = 0))
        // The database assigns ids, so the saved row is found again by name to learn its id.
        val a = repo.getAll().single { it.name == "a" }
        assertEquals(setOf("home, 5G", "work"), a.tunnelNetworks)
        // Equality of the whole object shows that every field, the network set included, survives
        // the write and the read.
        assertEquals(a, repo.getById(a.id))

        // An update keeps the id; the active tunnel is the one to start.
        repo.save(a.copy(isActive = true, amQuick = "[Interface]\nJc = 4\n"))
        assertEquals("[Interface]\nJc = 4\n", repo.getById(a.id)!!.amQuick)
        // Only "a" is active after the update, so it is the tunnel getStartTunnel must return.
        assertEquals("a", repo.getStartTunnel()!!.name)

        repo.delete(a)
        assertNull(repo.getById(a.id))
        assertEquals(listOf("b"), repo.getAll().map { it.name })
    }

    @Test
    fun networkLookupMatchesWholeNetworkNamesOnly() = runBlocking {
        repo.save(tunnel("a"))
        // "caf%" holds a SQL LIKE wildcard, and "work2" starts with "work", so both test that the
        // lookup does no pattern or prefix matching.
        repo.save(tunnel("b").copy(tunnelNetworks = setOf("work2", "caf%")))
        val dao = db.tunnelConfigDoa()
        assertEquals(listOf("a"), dao.findByTunnelNetworkName("work").map { it.name })
        assertEquals(listOf("a"), dao.findByTunnelNetworkName("home, 5G").map { it.name })
        // The "%" is matched as a literal character here.
        assertEquals(listOf("b"), dao.findByTunnelNetworkName("caf%").map { it.name })
        // "_" would match any one character under LIKE, so "wor_" would find "work"; an empty list
        // shows it is not read as a wildcard.
        assertEquals(emptyList<String>(), dao.findByTunnelNetworkName("wor_").map { it.name })
    }

    @Test
    fun renameOntoATakenNameFailsAndChangesNothing() = runBlocking {
        repo.save(tunnel("a"))
        repo.save(tunnel("b"))
        val b = repo.getAll().single { it.name == "b" }
        // runCatching turns the expected failure into a value, so the test can check it and
        // continue.
        val error = runCatching { repo.save(b.copy(name = "a")) }.exceptionOrNull()
        // error.toString() is the assertion message, so a save that did not throw shows up as
        // "null".
        assertTrue(error.toString(), error?.message.orEmpty().contains("UNIQUE", ignoreCase = true))
        // Both names are still present, so the failed rename left no partial change.
        assertEquals(setOf("a", "b"), repo.getAll().map { it.name }.toSet())

        // saveAll replaces the tunnel whose name it takes.
        repo.saveAll(listOf(tunnel("a").copy(wgQuick = "new")))
        // Exactly one "a" remains, and it holds the new config, so saveAll replaced the row
        // instead of adding a second one.
        assertEquals(listOf("new"), repo.getAll().filter { it.name == "a" }.map { it.wgQuick })
    }

    @Test
    fun flowsEmitOnChangeAndKeepTheGlobalTunnelApart() = runBlocking {
        // With an unlimited buffer the collector never suspends on send, so no list is lost while
        // the body is busy saving.
        val emissions = Channel<List<String>>(Channel.UNLIMITED)
        // The collector runs on the IO dispatcher because runBlocking's single thread is taken by
        // the test body.
        val job = launch(Dispatchers.IO) { repo.userTunnelsFlow.collect { list -> emissions.send(list.map { it.name }) } }
        withTimeout(5_000) {
            assertEquals(emptyList<String>(), emissions.receive())
            repo.save(tunnel("b", position = 1))
            assertEquals(listOf("b"), emissions.receive())
            repo.save(tunnel("a", position = 0))
            // "a" (position 0) comes before "b" (position 1) even though it was saved later, so
            // the list is ordered by position.
            assertEquals(listOf("a", "b"), emissions.receive())
            repo.save(tunnel(GLOBAL_CONFIG_NAME))
            // The global tunnel is read from its own flow.
            assertEquals(GLOBAL_CONFIG_NAME, repo.globalTunnelFlow.first()?.name)
            // The emission that follows the global save still lists only "a" and "b", so the user
            // flow leaves out the global tunnel.
            assertEquals(listOf("a", "b"), emissions.receive())
        }
        // collect never finishes by itself, and runBlocking waits for its children, so the job
        // must be cancelled for the test to end.
        job.cancel()
    }
}
