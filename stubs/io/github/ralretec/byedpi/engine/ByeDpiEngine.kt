// Stand-in for the native DPI-bypass engine: a local SOCKS5 proxy (no auth, CONNECT only) on the
// address and port given by -i/--ip and -p/--port that relays connections as they are, without the
// bypass tricks; every other option is accepted and ignored. Counts the bytes it relays.
package io.github.ralretec.byedpi.engine

import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class ByeDpiEngine {
    private var server: ServerSocket? = null
    @Volatile private var acceptor: Thread? = null
    private val sockets = Collections.synchronizedSet(HashSet<Socket>())
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "dpi-relay").apply { isDaemon = true } }

    /** Bytes sent back to clients / towards the destinations. */
    val rxBytes = AtomicLong()
    val txBytes = AtomicLong()

    /** Binds the listen address; throws on bad arguments or when the address is taken. */
    fun open(args: List<String>) {
        var ip = "0.0.0.0"
        var port = 1080
        var i = 0
        fun value(arg: String, short: String, long: String): String? = when {
            arg == short || arg == long -> args.getOrNull(++i) ?: throw IllegalArgumentException("$arg needs a value")
            arg.startsWith("$long=") -> arg.substringAfter('=')
            arg.startsWith(short) && !arg.startsWith("--") && arg.length > 2 -> arg.substring(2)
            else -> null
        }
        while (i < args.size) {
            val arg = args[i]
            value(arg, "-i", "--ip")?.let { ip = it }
                ?: value(arg, "-p", "--port")?.let { port = it.toIntOrNull() ?: throw IllegalArgumentException("bad port $it") }
            i++
        }
        require(port in 1..65535) { "bad port $port" }
        server = ServerSocket().apply {
            reuseAddress = true
            bind(InetSocketAddress(InetAddress.getByName(ip), port))
        }
    }

    /** Accepts and relays connections until [close]. */
    fun run() {
        val srv = server ?: throw IllegalStateException("not open")
        acceptor = Thread.currentThread()
        while (!srv.isClosed) {
            val client = try {
                srv.accept()
            } catch (e: IOException) {
                break
            }
            sockets += client
            pool.execute { serve(client) }
        }
    }

    /** Returns once the listen port is free: the socket is released when the accept loop has left accept(). */
    fun close() {
        runCatching { server?.close() }
        acceptor?.takeIf { it !== Thread.currentThread() }?.join()
        synchronized(sockets) { sockets.forEach { runCatching { it.close() } } }
        pool.shutdownNow()
    }

    private fun serve(client: Socket) {
        var remote: Socket? = null
        try {
            val input = DataInputStream(client.getInputStream())
            val output = client.getOutputStream()
            if (input.readUnsignedByte() != 5) return
            val methods = ByteArray(input.readUnsignedByte()).also { input.readFully(it) }
            if (0.toByte() !in methods) {
                output.write(byteArrayOf(5, 0xFF.toByte()))
                return
            }
            output.write(byteArrayOf(5, 0))
            val header = ByteArray(4).also { input.readFully(it) }
            val host = when (header[3].toInt()) {
                1 -> InetAddress.getByAddress(ByteArray(4).also { input.readFully(it) }).hostAddress
                3 -> String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) })
                4 -> InetAddress.getByAddress(ByteArray(16).also { input.readFully(it) }).hostAddress
                else -> return reply(output, 8)
            }
            val port = input.readUnsignedShort()
            if (header[1].toInt() != 1) return reply(output, 7)
            remote = try {
                Socket().apply { connect(InetSocketAddress(host, port), 10_000) }
            } catch (e: IOException) {
                return reply(output, 5)
            }
            sockets += remote
            reply(output, 0)
            val target = remote
            val open = AtomicInteger(2)
            pool.execute { pipe(target, client, rxBytes, open) }
            pipe(client, target, txBytes, open)
        } catch (_: IOException) {
        } finally {
            if (remote == null) {
                runCatching { client.close() }
                sockets -= client
            }
        }
    }

    private fun reply(output: OutputStream, code: Int) {
        output.write(byteArrayOf(5, code.toByte(), 0, 1, 0, 0, 0, 0, 0, 0))
        output.flush()
    }

    /** Copies one direction; the end of it half-closes the other side, and the last one closes both. */
    private fun pipe(from: Socket, to: Socket, counter: AtomicLong, open: AtomicInteger) {
        val buf = ByteArray(16 * 1024)
        try {
            val input = from.getInputStream()
            val output = to.getOutputStream()
            while (true) {
                val n = input.read(buf)
                if (n < 0) break
                output.write(buf, 0, n)
                output.flush()
                counter.addAndGet(n.toLong())
            }
            to.shutdownOutput()
        } catch (_: IOException) {
            open.set(1)
        } finally {
            if (open.decrementAndGet() <= 0) {
                runCatching { from.close() }
                runCatching { to.close() }
                sockets -= from
                sockets -= to
            }
        }
    }
}
