/*
 * Launches the wallet flow in add-bank-card mode through the host's loginLauncher rather than
 * startActivity.
 */
package com.yh.dbj

/**
 * 绑定银行卡：未登录则去登录，已登录则进入钱包流程页绑卡。
 */
internal suspend fun bindBankCard(
    host: WebViewH5Activity,
    activity: WebViewH5Activity,
) {
    val token = host.preferenceStore().getStringOrDefault("key_token", null)
    // Only a null token counts as logged out.
    if (token == null) {
        host.navigateToLogin()
        return
    }
    host.loginLauncher().launch(
        WalletProcessActivity.createIntent(activity, WalletProcessActivity.Mode.ADD_BANK_CARD),
    )
}
