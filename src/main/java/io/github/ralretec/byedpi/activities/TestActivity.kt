/*
 * Hosts the proxy test fragment in a container view built in code, with no layout file.
 */
package io.github.ralretec.byedpi.activities

import android.os.Bundle
import androidx.fragment.app.FragmentContainerView
import io.github.ralretec.byedpi.R
import io.github.ralretec.byedpi.fragments.ProxyTestFragment

/** The proxy test outside the host app. */
class TestActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fixed id lets the fragment manager find this container again when it restores
        // fragments.
        setContentView(FragmentContainerView(this).apply { id = R.id.proxy_test_fragment_container })
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would leave two copies.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.proxy_test_fragment_container, ProxyTestFragment())
                .commit()
        }
    }
}
