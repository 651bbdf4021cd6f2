/*
 * Caps the account length input at the phone number maximum of the region code passed in, so it
 * can be used as a function.
 */
package app.ui

import app.binding.LoginBinding
import com.yh.dbj.constant.SupportedRegionCode

@Suppress("FunctionName")
class AccountMaxLengthUpdater(private val binding: LoginBinding) : (SupportedRegionCode) -> Unit {
    override fun invoke(code: SupportedRegionCode) = applyMaxLength(code)

    fun applyMaxLength(code: SupportedRegionCode) {
        binding.accountLengthInput.setMaxLength(code.phoneNumberMaxLength)
    }

}
