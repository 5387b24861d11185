/*
 * Lists the installed apps, leaving out this app itself, as switch rows, and stores the chosen
 * package names in the "selected_apps" string set of the preferences from rememberPortalDpiPrefs.
 * On first composition a LaunchedEffect reads the saved set, builds the rows on the IO dispatcher,
 * stores them in rows and then clears loading. The search field narrows the rows by label or
 * package name. Every toggle goes through persistSelection, which saves the new set and rebuilds
 * rows in the same order, so the list regroups at once.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.edit
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.button.ThemedSwitch
import com.norlefen.wgt.ui.common.label.GroupLabel
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.theme.AppSpacing
import io.github.ralretec.byedpi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun PortalDpiComposeAppSelectionScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val prefs = rememberPortalDpiPrefs()
    val query = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(true) }
    val rows = remember { mutableStateOf<List<AppPickRow>>(emptyList()) }

    LaunchedEffect(Unit) {
        // The saved set is read only once here; later changes are tracked by persistSelection. A
        // null result is treated as an empty set.
        val selected = prefs.getStringSet("selected_apps", emptySet()) ?: emptySet()
        val pm = context.packageManager
        val builtRows = withContext(Dispatchers.IO) {
            val apps = pm.getInstalledApplications(0)
            apps.asSequence()
                .filter { it.packageName != context.packageName }
                .map { info ->
                    val label = try {
                        pm.getApplicationLabel(info).toString()
                    } catch (e: Exception) {
                        info.packageName
                    }
                    // Rows sort selected first, because false sorts before true for !selected,
                    // then by lowercased label. For example, unselected "beta" and "Alpha" with a
                    // selected "zed" sort as zed, Alpha, beta.
                    AppPickRow(
                        label = label,
                        packageName = info.packageName,
                        selected = info.packageName in selected
                    )
                }
                // Selected apps first, then alphabetically by label
                .sortedWith(compareBy<AppPickRow> { !it.selected }.thenBy { it.label.lowercase() })
                .toList()
        }
        // State is set after withContext returns, so the write happens back on the composition's
        // dispatcher.
        rows.value = builtRows
        loading.value = false
    }

    // Recomputed only when rows or query change. A blank or whitespace-only query returns the full
    // list unfiltered.
    val filteredRows = remember(rows.value, query.value) {
        val q = query.value.trim()
        if (q.isEmpty()) rows.value else rows.value.filter {
            it.label.contains(q, ignoreCase = true) || it.packageName.contains(q, ignoreCase = true)
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        GroupLabel(
            stringResource(R.string.apps_select),
            modifier = Modifier.padding(horizontal = AppSpacing.screenHorizontal)
        )
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.md, vertical = 8.dp),
            placeholder = { Text(stringResource(android.R.string.search_go)) },
            singleLine = true
        )
        // The spinner stays until the LaunchedEffect finishes. weight(1f) fills the height left
        // below the search field.
        if (loading.value) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by package name keeps each item's identity when a toggle moves it between
                // the selected and unselected groups.
                items(filteredRows, key = { it.packageName }) { item ->
                    SurfaceRow(
                        title = item.label,
                        description = if (item.label != item.packageName) {
                            { DescriptionText(item.packageName) }
                        } else {
                            null
                        },
                        onClick = { persistSelection(prefs, rows, item.packageName, !item.selected) },
                        trailing = {
                            ThemedSwitch(
                                checked = item.selected,
                                onClick = { checked ->
                                    persistSelection(prefs, rows, item.packageName, checked)
                                }
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Reads, changes and writes back the stored set. It then changes the matching row in rows so the
 * UI agrees with what was saved.
 */
private fun persistSelection(
    prefs: SharedPreferences,
    rows: MutableState<List<AppPickRow>>,
    packageName: String,
    selected: Boolean
) {
    // The set returned by getStringSet must not be modified, so it is copied before adding or
    // removing.
    val current = prefs.getStringSet("selected_apps", emptySet())?.toMutableSet() ?: mutableSetOf()
    if (selected) {
        current.add(packageName)
    } else {
        current.remove(packageName)
    }
    // commit = false writes through apply, which updates memory at once and writes to disk in the
    // background.
    prefs.edit(commit = false) { putStringSet("selected_apps", current) }
    // The same comparator as the initial load moves a newly selected app to the top group.
    // Changing rows also makes filteredRows recompute.
    rows.value = rows.value
        .map { if (it.packageName == packageName) it.copy(selected = selected) else it }
        .sortedWith(compareBy<AppPickRow> { !it.selected }.thenBy { it.label.lowercase() })
}
