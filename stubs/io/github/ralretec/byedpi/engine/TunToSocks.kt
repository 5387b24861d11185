// Stand-in for the native tun-to-SOCKS packet engine of the VPN mode: it holds the tun descriptor
// and drains the packets the system writes to it until stopped; it has no TCP/IP stack, so nothing
// reaches the SOCKS proxy at socksHost:socksPort through it.
package io.github.ralretec.byedpi.engine

import android.os.ParcelFileDescriptor
import java.io.FileInputStream

class TunToSocks(private val tun: ParcelFileDescriptor, val socksHost: String, val socksPort: Int) {
    private var thread: Thread? = null

    fun start() {
        thread = Thread({
            val buf = ByteArray(32 * 1024)
            runCatching {
                FileInputStream(tun.fileDescriptor).use { input -> while (input.read(buf) >= 0) Unit }
            }
        }, "tun-drain").apply { isDaemon = true; start() }
    }

    fun stop() {
        runCatching { tun.close() }
        thread?.interrupt()
    }
}
