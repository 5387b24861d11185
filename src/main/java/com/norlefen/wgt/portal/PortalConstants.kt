/*
 * Defines the action name constant used to tag portal widget clicks.
 */
package com.norlefen.wgt.portal

const val PORTAL_WIDGET_CLICK_ACTION = "com.cyberportalx.internal.PORTAL_WIDGET_CLICK"
