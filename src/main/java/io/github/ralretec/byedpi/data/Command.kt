package io.github.ralretec.byedpi.data

/** One command line in the history; name is the optional label the user gave it. */
data class Command(
    var text: String,
    var pinned: Boolean = false,
    var name: String? = null,
)
