/*
 * Gives an EditText a bold typeface while it is empty and a medium typeface once it holds text.
 * The watcher updates the typeface on each change, and a posted call sets it once after
 * construction. Both paths skip edit mode, so layout previews never touch FontManager.
 */
package com.yh.dbj.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import app.common.FontManager

@SuppressLint("AppCompatCustomView")
class FontChangeEditText(
  context: Context,
  attrs: AttributeSet?
) : EditText(context, attrs, android.R.attr.editTextStyle) {

  init {
    this.addTextChangedListener(object : TextWatcher {
      public override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
      ) {

      }

      public override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
      ) {
        // Checks the whole current text rather than the changed slice, so deleting the last
        // character switches back to bold.
        if (!isInEditMode) {
          this@FontChangeEditText.setTypeface(
            if (this@FontChangeEditText.getText().isNullOrEmpty()) FontManager.fontBold else FontManager.fontMedium
          )
        }
      }

      override fun afterTextChanged(editable: Editable?) {

      }
    })

    // The watcher is added after the superclass constructor has already applied any XML text, so
    // that text never fires it; this posted call sets the starting typeface instead.
    this.post {
      if (!isInEditMode) {
        this@FontChangeEditText.setTypeface(
          if (this@FontChangeEditText.getText().isNullOrEmpty()) FontManager.fontBold else FontManager.fontMedium
        )
      }
    }
  }
}
