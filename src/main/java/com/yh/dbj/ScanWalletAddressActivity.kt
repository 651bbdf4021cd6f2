/*
 * Reads a QR code for a wallet address, either live through the camera or from a picture the user
 * picks, and finishes with the code as the activity result. onCreate wires the toolbar, the image
 * button and the CaptureManager. After that, every lifecycle, save-state and permission callback
 * is handed on to that manager, and key presses go to the barcode view, so capture has to exist
 * before onResume runs. A picked picture goes through pickImage, then returnCodeFromImage, then
 * decodeQrCode.
 */
package com.yh.dbj

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.ScannerBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.CaptureManager
import com.yh.dbj.view.CustomToolBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The QR scanner for a wallet address (the capture activity that BindWalletFragment hands to
 * ScanOptions). The camera scan runs through zxing's [CaptureManager], which returns the code the
 * usual way; the image button instead picks a picture from the gallery, decodes the QR code in it
 * and returns that text under [KEY_QR_CODE_FROM_IMAGE].
 */
@AndroidEntryPoint
class ScanWalletAddressActivity : Hilt_ScanWalletAddressActivity() {

    private lateinit var binding: ScannerBinding
    private lateinit var capture: CaptureManager

    /**
     * Registered as a field so that it exists before the activity starts, as the result API needs.
     * GetContent gives null when the user leaves the picker without a choice, and the scanner then
     * stays as it was.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) returnCodeFromImage(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.setOnToolbarListener(object : CustomToolBar.OnToolbarListener {
            override fun onBackClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })
        binding.imageView.setOnClickListener { pickImage.launch("image/*") }
        capture = CaptureManager(this, binding.barcodeView)
        // The manager takes its scan settings from the intent and its state from the saved bundle;
        // decode() then starts reading from the camera.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
    }

    /** A picture without a readable QR code leaves the scanner open. */
    private fun returnCodeFromImage(uri: Uri) {
        val text = decodeQrCode(uri) ?: return
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_QR_CODE_FROM_IMAGE, text))
        finish()
    }

    private fun decodeQrCode(uri: Uri): String? {
        // Null comes back when the stream cannot be opened or when BitmapFactory cannot read the
        // bytes as an image; use closes the stream either way.
        val bitmap: Bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        // One ARGB int per pixel, row after row, with the width as the stride: a 640 by 480
        // picture gives 307200 ints, which RGBLuminanceSource turns into brightness.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            // HybridBinarizer turns the brightness into black and white, and MultiFormatReader
            // tries each format it knows. A picture where no code is found throws
            // NotFoundException, which becomes null here.
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps onDestroy from throwing when onCreate stopped before the manager was
        // made.
        if (::capture.isInitialized) capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, arrayOf(*permissions), grantResults)
    }

    /**
     * Keys the barcode view takes stop here; any other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)

    companion object {
        const val KEY_QR_CODE_FROM_IMAGE = "KEY_QR_CODE_FROM_IMAGE"
    }
}
