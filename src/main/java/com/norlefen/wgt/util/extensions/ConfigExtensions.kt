package com.norlefen.wgt.util.extensions

import com.norlefen.wgt.R
import com.norlefen.wgt.util.StringValue
import org.amnezia.awg.config.BadConfigException

/** The parser's own account of what is wrong, inside the app's config-error message. */
fun BadConfigException.asStringValue(): StringValue =
    StringValue.StringResource(R.string.config_error_template, message ?: reason.name)
