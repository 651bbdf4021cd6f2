/*
 * Sets the phone input's maximum length to the phone number limit of the given region code, so it
 * can be used as a function.
 */
package app.ui

import app.binding.LoginBinding
import com.yh.dbj.constant.SupportedRegionCode

@Suppress("FunctionName")
class PhoneMaxLengthUpdater(private val binding: LoginBinding) : (SupportedRegionCode) -> Unit {
    override fun invoke(code: SupportedRegionCode) = applyMaxLength(code)

    fun applyMaxLength(code: SupportedRegionCode) {
        binding.phoneInput.setMaxLength(code.phoneNumberMaxLength)
    }

}
