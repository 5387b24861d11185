/*
 * Keeps the host activity window's FLAG_SECURE in step with the stored
 * allowScreenshotsAndRecording setting, re-applying it whenever the collected setting changes and
 * clearing it when the composable leaves.
 */
package com.norlefen.wgt.ui.common.security

import android.view.WindowManager
import androidx.compose.runtime.*
import androidx.compose.ui.platform.LocalContext
import com.norlefen.wgt.MainActivity
import com.norlefen.wgt.domain.repository.GeneralSettingRepository
import kotlinx.coroutines.flow.first
import org.koin.compose.koinInject

@Composable
fun SecureScreenFromRecording() {
	val context = LocalContext.current
	val activity = context as? MainActivity
	val repository = koinInject<GeneralSettingRepository>()
	// Starts false, so the window is secured until the repository's first value arrives.
	var allowScreenshotsAndRecording by remember { mutableStateOf(false) }
	
	LaunchedEffect(Unit) {
		val settings = repository.flow.first()
		allowScreenshotsAndRecording = settings.allowScreenshotsAndRecording
	}

	LaunchedEffect(Unit) {
		repository.flow.collect { settings ->
			allowScreenshotsAndRecording = settings.allowScreenshotsAndRecording
		}
	}

	DisposableEffect(allowScreenshotsAndRecording) {
		if (!allowScreenshotsAndRecording) {
			activity?.window?.setFlags(
				WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE
			)
		} else {
			activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
		}

		// Runs before the next key's effect and on leaving composition; it only clears a flag this
		// effect set.
		onDispose {
			if (!allowScreenshotsAndRecording) {
				activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
			}
		}
	}
}
