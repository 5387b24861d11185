package io.github.ralretec.byedpi.data

/** A named list of domains; the active lists are the sites of the proxy test. */
data class DomainList(
    val id: String,
    val name: String,
    val domains: List<String>,
    val isActive: Boolean,
    val isBuiltIn: Boolean = false,
)
