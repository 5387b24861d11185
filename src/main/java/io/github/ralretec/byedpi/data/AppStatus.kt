/*
 * Two run states of the DPI service, paired with a Mode in appStatus.
 */
package io.github.ralretec.byedpi.data

enum class AppStatus {
    Halted,
    Running,
}
