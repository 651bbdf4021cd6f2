/*
 * Forwards a BalanceView refresh click to the exchange-rate refresh listener given at
 * construction.
 */
package com.yh.dbj.view

class RefreshClickListener(private val onRefreshExchangeRateListener: ViewWalletDepositInput.OnRefreshExchangeRateListener) : BalanceView.OnClickRefreshingListener {
    override fun onRefresh() {
        onRefreshExchangeRateListener.onRefreshExchangeRate()
    }
}
