package io.github.ralretec.byedpi.services

import io.github.ralretec.byedpi.data.AppStatus
import io.github.ralretec.byedpi.data.Mode

/** The same status as [appStatus], for callers that read it as a function. */
fun getAppStatus(): Pair<AppStatus, Mode> = appStatus
