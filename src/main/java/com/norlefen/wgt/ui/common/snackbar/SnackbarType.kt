/*
 * Lists the three kinds of snackbar that a SnackbarInfo can carry; INFO is the default.
 */
package com.norlefen.wgt.ui.common.snackbar

enum class SnackbarType {
    INFO,
    WARNING,
    THANK_YOU
}
