/*
 * A dialog that cannot be cancelled and asks for a gift count, prefilled with giftNumber. init
 * fills and focuses the edit text, then shows the soft keyboard 250 ms later through the main
 * looper. The label only dismisses. The value text runs onConfirmClick, which reads the text,
 * clamps it into the min..max range, passes the result to confirmClickListener and then dismisses.
 */
package oa

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.common.digitCount
import app.common.isDigitsOnly
import app.binding.EditFormBinding2

class GiftNumberDialog(context: Context,
                       giftNumber: Int,
                       minGiftNumberSize: Int,
                       maxGiftNumberSize: Int,
                       confirmClickListener: (Int) -> Unit)
    : Dialog(context) {

    init {
        val binding = EditFormBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)

        binding.editText.setText(giftNumber.toString())
        binding.editText.requestFocus()

        showKeyboardDelayed(context, binding.editText)

        binding.label.setOnClickListener { onCancelClick(this) }
        binding.value.setOnClickListener {
            onConfirmClick(binding, confirmClickListener, minGiftNumberSize, maxGiftNumberSize, this)
        }
    }

    fun showKeyboardDelayed(context: Context, editText: EditText) {
        Handler(Looper.getMainLooper()).postDelayed({ showKeyboard(context, editText) }, 250)
    }

    private companion object {

        private fun onCancelClick(dialog: GiftNumberDialog) {
            dialog.dismiss()
        }

        private fun showKeyboard(context: Context, editText: EditText) {
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputMethodManager.showSoftInput(editText, 0)
        }

        private fun onConfirmClick(binding: EditFormBinding2,
                                   confirmClickListener: (Int) -> Unit,
                                   minGiftNumberSize: Int,
                                   maxGiftNumberSize: Int,
                                   dialog: GiftNumberDialog) {

            val stakeString = binding.editText.text.toString()

            // Empty input sends minGiftNumberSize. Input that passes isDigitsOnly is clamped and
            // sent. Any other input calls no listener, but the dialog is still dismissed.
            when {
                stakeString.isEmpty() -> {
                    confirmClickListener(minGiftNumberSize)
                }
                stakeString.isNotEmpty() && stakeString.isDigitsOnly() -> {
                    val maxBetSize = maxGiftNumberSize.digitCount()

                    val stakeNumber: Int = when {
                        // Input with more characters than maxGiftNumberSize.digitCount() is
                        // clamped without being parsed. If digitCount of 999 is 3, "12345" gives
                        // 999.
                        stakeString.length > maxBetSize -> {
                            maxGiftNumberSize.toString().toInt()
                        }
                        // Same length but a larger value is also clamped to the maximum.
                        stakeString.toLong() > maxGiftNumberSize -> {
                            maxGiftNumberSize
                        }
                        // This branch is reached only when the value is no more than the maximum,
                        // so toInt here stays in range. With min 1, "0" gives 1, and "007" with
                        // max 999 gives 7.
                        stakeString.toInt() < minGiftNumberSize -> {
                            minGiftNumberSize.toString().toInt()
                        }
                        else -> {
                            stakeString.toInt()
                        }
                    }
                    confirmClickListener(stakeNumber)
                }
            }

            // This runs on every path, including input that was rejected.
            dialog.dismiss()
        }
    }
}
