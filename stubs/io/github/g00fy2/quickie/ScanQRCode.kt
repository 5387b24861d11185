// Stand-in for the Quickie QR scanner's activity-result contract (not served here). The camera is a
// device: the scanner activity is started by its action and hands back the scanned text in the
// result's "quickie-value" extra, which this contract turns into a QRResult as the real one would.
package io.github.g00fy2.quickie

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ScanQRCode : ActivityResultContract<Unit?, QRResult>() {
    override fun createIntent(context: Context, input: Unit?): Intent =
        Intent(ACTION_SCAN).setPackage(context.packageName)

    override fun parseResult(resultCode: Int, intent: Intent?): QRResult =
        when (resultCode) {
            Activity.RESULT_OK -> QRResult.QRSuccess(QRContent(intent?.getStringExtra(EXTRA_VALUE)))
            RESULT_MISSING_PERMISSION -> QRResult.QRMissingPermission
            RESULT_ERROR -> QRResult.QRError(IllegalStateException(intent?.getStringExtra(EXTRA_ERROR)))
            else -> QRResult.QRUserCanceled
        }

    companion object {
        const val ACTION_SCAN = "io.github.g00fy2.quickie.SCAN"
        const val EXTRA_VALUE = "quickie-value"
        const val EXTRA_ERROR = "quickie-error"
        const val RESULT_MISSING_PERMISSION = Activity.RESULT_FIRST_USER + 1
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER + 2
    }
}

/**
 * Holds the raw text only, unlike Quickie's QRContent, which is sealed, with typed kinds such as
 * URL or Wi-Fi.
 */
class QRContent(val rawValue: String?)

sealed class QRResult {
    class QRSuccess(val content: QRContent) : QRResult()

    data object QRUserCanceled : QRResult()

    data object QRMissingPermission : QRResult()

    class QRError(val exception: Exception) : QRResult()
}
