package xyz.valnelix.pin_lock_compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * A composable that creates a SnapshotStateList of type [T] from the provided vararg elements [elements]
 * and persists it across recompositions and configuration changes.
 */

@Composable
fun <T> rememberMutableStateListOf(vararg elements: T): SnapshotStateList<T> {
    // Saved as a plain copy of the list and restored into a fresh SnapshotStateList. init runs
    // only when no saved state exists.
    return rememberSaveable(
        saver = listSaver(
            save = { list ->
                if (list.isNotEmpty()) {
                    // Only the first element is checked for saveability. A null first element
                    // throws a NullPointerException here.
                    val first = list.first()!!
                    check(canBeSaved(first)) {
                        "${first::class} cannot be saved. By default only types which can be stored in the Bundle " +
                            "class can be saved."
                    }
                }
                list.toList()
            },
            restore = { restoredList ->
                restoredList.toMutableStateList()
            },
        ),
        init = { elements.toList().toMutableStateList() },
    )
}
