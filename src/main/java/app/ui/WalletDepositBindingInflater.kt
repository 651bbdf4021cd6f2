/*
 * Stateless singleton function that inflates a WalletDepositBinding from a LayoutInflater and an
 * optional parent container.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.WalletDepositBinding

internal object WalletDepositBindingInflater : Function2<LayoutInflater, ViewGroup?, WalletDepositBinding> {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): WalletDepositBinding {
        // Passing false means the view is not attached to the container here, leaving attachment
        // to the caller, as fragment views require.
        return WalletDepositBinding.inflate(inflater, container, false)
    }
}
