/*
 * Describes one donation destination as three Android resource IDs: a string for the currency
 * name, a string for the wallet address and a drawable for its icon. The companion object holds
 * the fixed list of every destination the screen offers. Because only IDs are stored, the actual
 * text and images are looked up when they are shown.
 */
package com.norlefen.wgt.ui.screens.support.donate.crypto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.norlefen.wgt.R

/**
 * The resource annotations let lint flag a call that passes the wrong kind of resource ID to any
 * of the three fields.
 */
data class Address(
    @param:StringRes val name: Int,
    @param:StringRes val address: Int,
    @param:DrawableRes val icon: Int
) {
    companion object {
        /**
         * AddressesScreen iterates this list with forEach, so these twelve entries appear on
         * screen in exactly this order.
         */
        val allAddresses = listOf(
            Address(R.string.bitcoin, R.string.bitcoin_address, R.drawable.btc),
            Address(R.string.monero, R.string.monero_address, R.drawable.xmr),
            Address(R.string.ethereum, R.string.ethereum_address, R.drawable.eth),
            Address(R.string.zcash, R.string.zcash_address, R.drawable.zcash),
            Address(R.string.litecoin, R.string.litecoin_address, R.drawable.ltc),
            Address(R.string.ecash, R.string.ecash_address, R.drawable.ecash),
            Address(R.string.polygon, R.string.polygon_address, R.drawable.polygon),
            Address(R.string.avalanche, R.string.avalanche_address, R.drawable.avalanche),
            Address(R.string.solana, R.string.solana_address, R.drawable.solana),
            Address(R.string.stellar, R.string.stellar_address, R.drawable.stellar),
            Address(R.string.tron, R.string.tron_address, R.drawable.tron),
            Address(R.string.bitcoin_cash, R.string.bitcoin_cash_address, R.drawable.bitcoin_cash)
        )
    }
}
