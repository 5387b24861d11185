/*
 * Stand-in for the native proxy engine that ProxyVpnService runs as a child process in a real build:
 * it takes the same command line (-bind-address, -country, -proxy, -socks-mode, ...), listens on the
 * bind address as a local HTTP proxy (CONNECT and plain requests) or, with -socks-mode, a SOCKS5
 * proxy, and relays each connection to its target, directly or through the -proxy upstream
 * (socks5:// or http://), counting the bytes it moves. It reaches no remote server of a region:
 * -country, -api-address, -bootstrap-dns, -fake-SNI and -server-selection* are accepted and logged.
 */
package com.example.operaproxy.engine

import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

class ProxyEngineProcess private constructor(args: List<String>, private val log: (String) -> Unit) {

    /** Bytes from targets to clients / from clients to targets. */
    val rxBytes = AtomicLong()
    val txBytes = AtomicLong()

    @Volatile private var exitCode: Int? = null
    @Volatile private var server: ServerSocket? = null
    private val sockets: MutableSet<Socket> = ConcurrentHashMap.newKeySet()
    private val flags = HashMap<String, String>()

    init {
        var i = 0
        while (i < args.size && exitCode == null) {
            val a = args[i++]
            val name = a.removePrefix("-").removePrefix("-").substringBefore('=')
            when {
                // An argument without a leading "-" ends the run with exit code 2 here, and so
                // does a lone "--". Go's flag package instead stops parsing at either one and
                // leaves the remaining arguments as positional ones.
                !a.startsWith("-") || name !in KNOWN -> {
                    log("flag provided but not defined: $a")
                    exitCode = 2
                }
                // Here any spelling of -socks-mode turns SOCKS mode on, "-socks-mode=false"
                // included, unlike Go's flag package (whose error messages this parser
                // reproduces), where a boolean flag set with "=false" is off.
                name == "socks-mode" -> flags[name] = "true"
                a.contains('=') -> flags[name] = a.substringAfter('=')
                i < args.size -> flags[name] = args[i++]
                else -> {
                    log("flag needs an argument: $a")
                    exitCode = 2
                }
            }
        }
        if (exitCode == null) thread(name = "proxy-engine", isDaemon = true) { listen() }
    }

    fun isAlive(): Boolean = exitCode == null

    fun exitValue(): Int = exitCode ?: throw IllegalThreadStateException("process hasn't exited")

    fun destroy() {
        // The engine counts as exited at once, with 143 (the code a JVM reports for a process
        // ended by SIGTERM). By contrast, java.lang.Process.destroy only asks the process to stop,
        // so isAlive there can stay true and exitValue can still throw until it has actually
        // exited.
        finish(143)
    }

    private fun finish(code: Int) {
        synchronized(this) {
            if (exitCode != null) return
            exitCode = code
        }
        runCatching { server?.close() }
        sockets.forEach { runCatching { it.close() } }
    }

    private fun listen() {
        val bind = flags["bind-address"] ?: "127.0.0.1:18080"
        val ss = try {
            ServerSocket().apply {
                reuseAddress = true
                bind(InetSocketAddress(InetAddress.getByName(bind.substringBeforeLast(':')), bind.substringAfterLast(':').toInt()))
            }
        } catch (e: Exception) {
            log("listen $bind: ${e.message}")
            finish(1)
            return
        }
        server = ss
        val mode = if (flags.containsKey("socks-mode")) "SOCKS5" else "HTTP"
        log("country=${flags["country"]} upstream=${flags["proxy"] ?: "none"}; $mode proxy listening on $bind")
        while (exitCode == null) {
            val c = try {
                ss.accept()
            } catch (_: Exception) {
                break
            }
            sockets += c
            thread(isDaemon = true) {
                try {
                    serve(c)
                } catch (e: Exception) {
                    log("conn ${c.remoteSocketAddress}: ${e.message}")
                } finally {
                    runCatching { c.close() }
                    sockets -= c
                }
            }
        }
        finish(exitCode ?: 1)
    }

    private fun serve(c: Socket) {
        val input = c.getInputStream().buffered()
        val out = c.getOutputStream()
        if (flags.containsKey("socks-mode")) serveSocks(c, input, out) else serveHttp(c, input, out)
    }

    private fun serveHttp(c: Socket, input: InputStream, out: OutputStream) {
        val request = readLine(input) ?: return
        val headers = generateSequence { readLine(input)?.takeIf { it.isNotEmpty() } }.toList()
        val parts = request.split(' ')
        if (parts.size != 3) return out.write("HTTP/1.1 400 Bad Request\r\n\r\n".toByteArray())
        val connect = parts[0].equals("CONNECT", ignoreCase = true)
        val uri = if (connect) URI("tcp://" + parts[1]) else URI(parts[1])
        val port = if (uri.port > 0) uri.port else 80
        val target = try {
            open(uri.host ?: return, port)
        } catch (e: Exception) {
            log("dial ${uri.host}:$port: ${e.message}")
            return out.write("HTTP/1.1 502 Bad Gateway\r\n\r\n".toByteArray())
        }
        target.use {
            if (connect) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
            } else {
                val path = uri.rawPath.ifEmpty { "/" } + (uri.rawQuery?.let { "?$it" } ?: "")
                val head = StringBuilder("${parts[0]} $path ${parts[2]}\r\n")
                headers.filterNot { it.startsWith("Proxy-", ignoreCase = true) }.forEach { head.append(it).append("\r\n") }
                target.getOutputStream().write(head.append("\r\n").toString().toByteArray())
                txBytes.addAndGet(head.length.toLong())
            }
            relay(c, input, target)
        }
    }

    private fun serveSocks(c: Socket, input: InputStream, out: OutputStream) {
        if (input.read() != 5) return
        val methods = ByteArray(input.read().coerceAtLeast(0)).also { readFully(input, it) }
        if (0 !in methods) return out.write(byteArrayOf(5, 0xFF.toByte()))
        out.write(byteArrayOf(5, 0))
        val req = ByteArray(4).also { readFully(input, it) }
        val host = when (req[3].toInt()) {
            1 -> InetAddress.getByAddress(ByteArray(4).also { readFully(input, it) }).hostAddress
            3 -> String(ByteArray(input.read()).also { readFully(input, it) })
            4 -> InetAddress.getByAddress(ByteArray(16).also { readFully(input, it) }).hostAddress
            else -> return out.write(byteArrayOf(5, 8, 0, 1, 0, 0, 0, 0, 0, 0))
        }
        val port = (input.read() shl 8) or input.read()
        if (req[1].toInt() != 1) return out.write(byteArrayOf(5, 7, 0, 1, 0, 0, 0, 0, 0, 0))
        val target = try {
            open(host!!, port)
        } catch (e: Exception) {
            log("dial $host:$port: ${e.message}")
            return out.write(byteArrayOf(5, 5, 0, 1, 0, 0, 0, 0, 0, 0))
        }
        target.use {
            out.write(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0))
            relay(c, input, target)
        }
    }

    /** A connection to host:port, through the -proxy upstream when one is set. */
    private fun open(host: String, port: Int): Socket {
        val up = flags["proxy"]?.takeIf { it.isNotBlank() }?.let { URI(it.trim()) }
        val s = when {
            up == null -> Socket().apply { connect(InetSocketAddress(host, port), CONNECT_MS) }
            up.scheme.startsWith("socks", ignoreCase = true) ->
                Socket(Proxy(Proxy.Type.SOCKS, InetSocketAddress(up.host, up.port)))
                    .apply { connect(InetSocketAddress.createUnresolved(host, port), CONNECT_MS) }
            else -> Socket().apply {
                connect(InetSocketAddress(up.host, up.port), CONNECT_MS)
                getOutputStream().write("CONNECT $host:$port HTTP/1.1\r\nHost: $host:$port\r\n\r\n".toByteArray())
                val status = readLine(getInputStream()).orEmpty()
                while (!readLine(getInputStream()).isNullOrEmpty()) Unit
                if (status.split(' ').getOrNull(1) != "200") {
                    close()
                    throw java.io.IOException("upstream: $status")
                }
            }
        }
        sockets += s
        return s
    }

    private fun relay(client: Socket, clientIn: InputStream, target: Socket) {
        val back = thread(isDaemon = true) {
            pump(target.getInputStream(), client.getOutputStream(), rxBytes)
            runCatching { client.shutdownOutput() }
        }
        pump(clientIn, target.getOutputStream(), txBytes)
        runCatching { target.shutdownOutput() }
        back.join()
        sockets -= target
    }

    private fun pump(from: InputStream, to: OutputStream, counter: AtomicLong) {
        val buf = ByteArray(16 * 1024)
        try {
            while (true) {
                val n = from.read(buf)
                if (n < 0) break
                to.write(buf, 0, n)
                to.flush()
                counter.addAndGet(n.toLong())
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        private const val CONNECT_MS = 10_000
        private val KNOWN = setOf(
            "bind-address", "country", "verbosity", "bootstrap-dns", "fake-SNI", "proxy", "socks-mode",
            "api-address", "server-selection", "server-selection-test-url",
        )

        /** Starts the engine with [args]; [log] gets its output lines. */
        fun start(args: List<String>, log: (String) -> Unit): ProxyEngineProcess = ProxyEngineProcess(args, log)

        private fun readFully(input: InputStream, b: ByteArray) {
            var off = 0
            while (off < b.size) {
                val n = input.read(b, off, b.size - off)
                if (n < 0) throw java.io.EOFException()
                off += n
            }
        }

        /** One CRLF- or LF-terminated ASCII line, or null at end of stream. */
        private fun readLine(input: InputStream): String? {
            val sb = StringBuilder()
            while (true) {
                val b = input.read()
                if (b < 0) return if (sb.isEmpty()) null else sb.toString()
                if (b == '\n'.code) return sb.toString().trimEnd('\r')
                sb.append(b.toChar())
            }
        }
    }
}
