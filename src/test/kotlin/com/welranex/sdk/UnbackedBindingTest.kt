package com.welranex.sdk

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A binding whose native side the stand-in library does not implement fails loudly, never silently. */
@RunWith(RobolectricTestRunner::class)
class UnbackedBindingTest {
    @Test
    fun constructingAnUnbackedBindingThrows() {
        // Construction must throw UnsatisfiedLinkError, not yield an object whose native calls do
        // nothing.
        assertThrows(UnsatisfiedLinkError::class.java) { AccountWallet() }
    }
}
