package com.norlefen.wgt.util

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Single on-disk runtime log file.
 *
 * Stored under [Context.getNoBackupFilesDir] so it is not part of backups.
 */
object UnifiedRuntimeLog {
    private const val FILE_NAME = "unified_runtime.log"
    /**
     * Counted in characters after decoding, while the trim trigger compares bytes: trimming starts
     * once the file exceeds 2,400,000 bytes.
     */
    private const val MAX_TAIL_CHARS = 1_200_000

    /**
     * SimpleDateFormat is not thread-safe; appends in one process take turns on [appendLine], so
     * they use this instance one at a time.
     */
    private val stampFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)

    private fun file(ctx: Context): File = File(ctx.applicationContext.noBackupFilesDir, FILE_NAME)

    /** Appends a timestamped line; the file is locked via its channel while writing. */
    @Synchronized
    fun appendLine(context: Context, line: String) {
        val app = context.applicationContext
        val f = file(app).also { it.parentFile?.mkdirs() }
        val stamped = "${stampFormat.format(Date())} $line\n"
        val bytes = stamped.toByteArray(Charsets.UTF_8)
        // The exclusive channel lock spans processes, so appends from separate processes do not
        // interleave.
        RandomAccessFile(f, "rw").use { raf ->
            val lock = raf.channel.lock()
            try {
                // Seeking to the current length under the lock puts the append after any write
                // made by another process.
                raf.seek(raf.length())
                raf.write(bytes)
                trimLocked(raf)
            } finally {
                lock.release()
            }
        }
    }

    /** Call only while holding the file lock from [appendLine]. */
    private fun trimLocked(raf: RandomAccessFile) {
        val len = raf.length()
        // Trimming only past twice the tail size keeps full rewrites rare instead of running on
        // every append.
        if (len <= MAX_TAIL_CHARS * 2L) return
        raf.seek(0)
        val buf = ByteArray(len.toInt())
        raf.readFully(buf)
        var text = String(buf, Charsets.UTF_8)
        if (text.length > MAX_TAIL_CHARS) {
            // Keeps the last 1,200,000 characters, then drops the partial first line so the file
            // starts on a line boundary.
            val tail = text.takeLast(MAX_TAIL_CHARS)
            val idx = tail.indexOf('\n')
            text = if (idx >= 0) tail.substring(idx + 1) else tail
            text = "…[log truncated]…\n$text"
        }
        val out = text.toByteArray(Charsets.UTF_8)
        // Truncating before the rewrite keeps the shorter text from leaving old bytes after its
        // end.
        raf.channel.truncate(0)
        raf.seek(0)
        raf.write(out)
    }

    /** Full file contents (shared lock). */
    fun readAllText(context: Context): String {
        val app = context.applicationContext
        val f = file(app)
        if (!f.exists()) return ""
        return RandomAccessFile(f, "rw").use { raf ->
            val lock = raf.channel.lock(0, Long.MAX_VALUE, true)
            try {
                val len = raf.length()
                if (len == 0L) return@use ""
                raf.seek(0)
                val buf = ByteArray(len.toInt())
                raf.readFully(buf)
                String(buf, Charsets.UTF_8)
            } finally {
                lock.release()
            }
        }
    }

    fun clear(context: Context) {
        val app = context.applicationContext
        val f = file(app)
        if (!f.exists()) return
        RandomAccessFile(f, "rw").use { raf ->
            val lock = raf.channel.lock()
            try {
                raf.channel.truncate(0)
            } finally {
                lock.release()
            }
        }
    }

    fun fileLength(context: Context): Long {
        val app = context.applicationContext
        val f = file(app)
        return if (f.exists()) f.length() else 0L
    }

    /** Last [maxBytes] bytes, decoded as UTF-8. Skips a leading partial line when starting mid-file. */
    fun readTailBytes(context: Context, maxBytes: Int): String {
        val app = context.applicationContext
        val f = file(app)
        if (!f.exists() || f.length() == 0L) return ""
        return RandomAccessFile(f, "rw").use { raf ->
            val lock = raf.channel.lock(0, Long.MAX_VALUE, true)
            try {
                val len = raf.length()
                // With len 5000 and maxBytes 2000, reading starts at byte 3000.
                val start = (len - maxBytes).coerceAtLeast(0L)
                raf.seek(start)
                val byteCount = (len - start).toInt()
                if (byteCount <= 0) return@use ""
                val buf = ByteArray(byteCount)
                raf.readFully(buf)
                var text = String(buf, Charsets.UTF_8)
                // Starting mid-file may split a line or a multi-byte character, so text up to the
                // first newline is dropped.
                if (start > 0L) {
                    val idx = text.indexOf('\n')
                    if (idx >= 0) text = text.substring(idx + 1)
                }
                text
            } finally {
                lock.release()
            }
        }
    }

    /**
     * Read bytes from [startOffset] to end of file. Returns decoded text and the new offset (file length).
     * If the file was truncated below [startOffset], re-reads from 0.
     */
    fun readAppendSince(context: Context, startOffset: Long): Pair<String, Long> {
        val app = context.applicationContext
        val f = file(app)
        if (!f.exists()) return "" to 0L
        return RandomAccessFile(f, "rw").use { raf ->
            val lock = raf.channel.lock(0, Long.MAX_VALUE, true)
            try {
                var from = startOffset
                val len = raf.length()
                // An offset past the end means the file was trimmed or cleared, so reading
                // restarts from the beginning.
                if (from > len) {
                    from = 0L
                }
                if (from >= len) return@use "" to len
                raf.seek(from)
                val byteCount = (len - from).toInt()
                val buf = ByteArray(byteCount)
                raf.readFully(buf)
                // The returned length becomes the next startOffset, so each call yields only newly
                // appended bytes.
                String(buf, Charsets.UTF_8) to len
            } finally {
                lock.release()
            }
        }
    }
}
