/*
 * Hosts a WebView that shows the customer-service page and connects the page's file-upload
 * requests to the camera and the system file picker. When the page asks for a file, the chooser
 * callback and its accept types are stored, and a dialog offers a photo or an album pick. The
 * photo path checks or requests the camera permission, then writes the capture to a FileProvider
 * URI. Each path ends in one of the activity-result handlers, which answer the stored callback and
 * clear it. Separately, an IpViewModel observer stores the reported query string and passes it to
 * the info dialog that the title view opens.
 */
package com.yh.dbj

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import account.select.CustomerServiceInfoDialog
import app.binding.WebPageBinding2
import app.common.ActivityInitializer
import app.common.SharedPreferencesManager
import app.common.Resource
import app.res.ResourceIds2
import app.web.WebSslErrorClient
import com.yh.dbj.bean.response.IpResponse
import com.yh.dbj.viewmodel.IpViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import permissions.PermissionManager

@AndroidEntryPoint
class WebViewCustomServiceActivity : Hilt_WebViewCustomServiceActivity(), PermissionManager.Callbacks {

    companion object IntentBuilder {
        /**
         * The context is force-unwrapped, so a null context throws a NullPointerException here
         * instead of returning an intent.
         */
        fun createIntent(context: Context?): Intent {
            val intent = Intent()
            intent.setClass(context!!, WebViewCustomServiceActivity::class.java)
            return intent
        }
    }

    /** Set by WebViewCustomServiceActivityFields. */
    var preferenceStore: SharedPreferencesManager? = null

    /**
     * Holds the callback WebView handed to onShowFileChooser until a result handler answers it;
     * each handler nulls it afterwards so the same callback is not answered twice.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private var mFilePathCallback1: ValueCallback<Uri?>? = null
    /**
     * Absolute path of the file the camera was told to write. It is set just before the capture
     * intent is launched and read back in onPictureActivityResult.
     */
    private var mCameraImagePath: String? = null
    private lateinit var binding: WebPageBinding2
    private var mCustomerQuery: String? = null
    /**
     * Accept types from the page's most recent file chooser. They are empty until
     * onShowFileChooser runs, which makes takePhoto fall into its exception branch.
     */
    private var mAcceptTypes = arrayOf<String>()

    /**
     * Worker that deletes the previous capture before the camera is reopened, keeping file I/O off
     * the main thread.
     */
    private var deleteThread: Thread? = null
    /**
     * Kept so the IP observer can push a late-arriving query string into a dialog that is already
     * shown.
     */
    private var mCustomerService: CustomerServiceInfoDialog? = null

    private val ipViewModel: IpViewModel by viewModels()

    /**
     * Passed as varargs to PermissionManager together with request code 5.
     */
    private var mCamerapermission =
        arrayOf<String>("android.permission.CAMERA")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityInitializer.setup(this)
        // If the configured page address is an empty string, nothing could be loaded, so the
        // activity closes before any observer or view setup. A null address does not close it;
        // setupWebView then simply loads nothing.
        val customerService = AppBootstrap.customerService
        if (customerService != null) {
            val service = customerService.customerService
            if (service != null && service.isEmpty()) {
                finish()
                return
            }
        }
        // Only SUCCESS is used. The query string is cached for later dialog openings and also
        // forwarded to a dialog that is already open, with an empty string when the data has no
        // query.
        ipViewModel.getIpResponse().observe(this@WebViewCustomServiceActivity) { resource: Resource<IpResponse> ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    mCustomerQuery = resource.data?.query
                    mCustomerService?.setIp(mCustomerQuery ?: "")
                }

                else -> {}
            }
        }
        bindClickListeners()
        initViews()
    }

    /**
     * Activity-result launchers must be registered before the activity reaches STARTED, which is
     * why this one and the ones below are field initializers rather than being created on demand.
     */
    private var mRefLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(it) }

    /**
     * Handles the album picker. It returns early when no callback is waiting. A cancelled pick
     * answers null. A successful pick forwards the single returned URI; multiple selections are
     * not read from the result.
     */
    private fun onActivityResult(result: ActivityResult) {
        if (mFilePathCallback1 == null && mFilePathCallback == null) {
            return
        }
        if (result.resultCode != Activity.RESULT_OK) {
            mFilePathCallback1?.onReceiveValue(null)
            mFilePathCallback1 = null
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val result1 = data?.data
            mFilePathCallback1?.onReceiveValue(result1)
            mFilePathCallback1 = null
            // The array callback gets the URI, or null when none came back. It is cleared either way.
            if (result1 != null) {
                mFilePathCallback?.onReceiveValue(arrayOf<Uri>(result1))
            } else {
                mFilePathCallback?.onReceiveValue(null)
            }
            mFilePathCallback = null
        }
    }

    /**
     * Launcher for the camera capture intent built in takePhoto.
     */
    private var mPicktures =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPictureActivityResult(it) }

    /**
     * The camera result carries no URI of its own, so the file is located through
     * mCameraImagePath. For a path like .../Pictures/x_upload.png, the file is handed to the media
     * scanner, wrapped as a file URI and sent to the callbacks. The path is also remembered in
     * savedFilePath so that the next photo request deletes it first.
     */
    private fun onPictureActivityResult(result: ActivityResult) {
        if (mFilePathCallback1 == null && mFilePathCallback == null) {
            return
        }
        if (result.resultCode != Activity.RESULT_OK) {
            mFilePathCallback1?.onReceiveValue(null)
            mFilePathCallback1 = null
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
        if (result.resultCode == Activity.RESULT_OK) {
            var results: Uri? = null
            if (!TextUtils.isEmpty(mCameraImagePath)) {
                val imageFile = File(mCameraImagePath!!)
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(imageFile.toString()),
                    null,
                    null
                )
                results = Uri.fromFile(imageFile)
                savedFilePath = mCameraImagePath
            }
            mFilePathCallback1?.onReceiveValue(results)
            mFilePathCallback1 = null
            // The array callback is only called when a file URI exists; it is cleared in both
            // cases.
            if (results != null) {
                mFilePathCallback?.onReceiveValue(arrayOf<Uri>(results))
            }
            mFilePathCallback = null
        }
    }

    /**
     * Used for the app-details settings screen after a permission denial.
     */
    private var mOpenSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { openSettintresult(it) }

    /**
     * The result code is ignored. Returning from settings answers any pending upload with null, so
     * the page must start a new chooser to try again once the permission is granted.
     */
    private fun openSettintresult(result: ActivityResult) {
        mFilePathCallback1?.onReceiveValue(null)
        mFilePathCallback1 = null
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    private fun bindClickListeners() {
        binding.imageView.setOnClickListener(mclickListener)
        binding.titleView.setOnClickListener(mclickListener)
    }

    private val mclickListener = View.OnClickListener { v: View -> clickListenerImple(v) }

    /**
     * The image view closes the page. The title view opens the info dialog with the last known IP,
     * or the placeholder string if the view model has not delivered one yet.
     */
    private fun clickListenerImple(v: View) {
        if (v == binding.imageView) {
            finish()
        } else if (v == binding.titleView) {
            val query = mCustomerQuery ?: getString(ResourceIds2.ip_placeholder)
            mCustomerService = CustomerServiceInfoDialog.newInstance(query)
            mCustomerService?.show(
                supportFragmentManager,
                ""
            )
        }
    }

    /**
     * Negative button of the permission-denied dialog: ends the pending upload with no file.
     */
    private fun onCancelled(
        dialogInterface: DialogInterface,
        i: Int
    ) {
        mFilePathCallback1?.onReceiveValue(null)
        mFilePathCallback1 = null
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    /**
     * Opens this app's details page in system settings, identified by a package: URI built from
     * packageName.
     */
    private fun openSetting(
        dialogInterface: DialogInterface,
        i: Int
    ) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        mOpenSetting.launch(intent)
    }

    /**
     * AlertDialog buttons only exist once the dialog is shown, so their text color is set from the
     * OnShowListener rather than right after create().
     */
    private fun dialogshow(
        dialog: AlertDialog,
        dialogInterface: DialogInterface
    ) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(Color.BLACK)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(Color.BLACK)
    }

    private fun initViews() {
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Remote debugging of WebView contents is turned off process-wide, not just for this view.
        WebView.setWebContentsDebuggingEnabled(false)
        val webSettings = binding.webView.settings
        binding.webView.isVerticalScrollBarEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true

        //设置自适应屏幕，两者合用
        webSettings.useWideViewPort = true //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.databaseEnabled = false
        // File access lets the WebView load local file URLs. Database storage is off while DOM
        // storage stays on for the page's own scripts.
        webSettings.allowFileAccess = true
        webSettings.domStorageEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Returning true tells WebView the app owns this chooser and will answer
            // filePathCallback later. The accept types are kept so takePhoto and openFileChooser
            // can choose the intent and MIME filter.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                mFilePathCallback = filePathCallback
                mAcceptTypes = fileChooserParams.acceptTypes

                openUploadDialog()
                return true
            }
        }

        // WebSslErrorClient is extended only to reveal the view after load and to send links
        // containing the substring 68chat to an external activity instead of loading them in
        // place; if no app can handle them, the failure is printed and the link is still consumed.
        binding.webView.webViewClient = object : WebSslErrorClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.webView.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                var url = request.url.toString()
                if (url.contains("68chat")) {
                    val intent = Intent(Intent.ACTION_VIEW, request.url)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // The page is loaded only when both the bootstrap object and its address are non-null.
        val customerService = AppBootstrap.customerService
        if (customerService != null) {
            customerService.customerService?.let { binding.webView.loadUrl(it) }
        }
    }

    /**
     * Photo button of the upload dialog. With an earlier capture on record, it deletes that file
     * and then reopens the camera through the handler. Otherwise it starts the camera directly
     * when permission is granted, or requests it with code 5 so that onPermissionsGranted or
     * onPermissionsDenied continues the flow.
     */
    private fun onDown(
        dialog: DialogInterface,
        which: Int
    ) {
        if (!TextUtils.isEmpty(savedFilePath)) {
            // Delete the previous capture off the main thread, then open the camera again
            deleteThread = Thread {
                File(savedFilePath!!).delete()
                mStartCameraHandker.sendEmptyMessage(1)
            }
            deleteThread!!.start()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.CAMERA"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                takePhoto()
            } else {
                val rationale = getString(ResourceIds2.camera_permission_rationale)
                PermissionManager.requestPermissions(
                    this@WebViewCustomServiceActivity, rationale, 5, *mCamerapermission
                )
            }
        }
    }

    /**
     * Bound to the main looper, so takePhoto runs on the UI thread even though the message is sent
     * from deleteThread.
     */
    private var mStartCameraHandker = StartCameraHandler(this)

    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity in memory.
     */
    private class StartCameraHandler(webViewCustomServiceActivity: WebViewCustomServiceActivity) :
        Handler(Looper.getMainLooper()) {
        private val reference: WeakReference<WebViewCustomServiceActivity>

        init {
            reference = WeakReference(webViewCustomServiceActivity)
        }

        // The message code is not inspected; any message starts the camera, and nothing happens
        // once the activity is gone.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            reference.get()?.takePhoto()
        }
    }

    private fun onAlumClick(
        dialog: DialogInterface,
        which: Int
    ) {
        openFileChooser()
    }

    private fun dialogshow2(
        dialog: AlertDialog,
        dialogInterface: DialogInterface
    ) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(Color.BLACK)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(Color.BLACK)
    }

    private fun openFileChooser() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        val types = mAcceptTypes.filter { it.isNotEmpty() }
        i.type = if (types.size == 1) types[0] else "*/*"
        if (types.size > 1) i.putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
        val chooserIntent = Intent.createChooser(i, "Image Chooser")
        mRefLauncher.launch(chooserIntent)
    }

    /**
     * Ends any pending upload with no file. It is used whenever the camera cannot be started.
     */
    private fun answerPendingWithNull() {
        mFilePathCallback1?.onReceiveValue(null)
        mFilePathCallback1 = null
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = null
    }

    /**
     * Path of the last capture handed to the page, read by onDown to delete it before the next
     * capture.
     */
    private var savedFilePath: String? = null

    private fun takePhoto() {
        val takePictureIntent: Intent
        val stringBuilder = StringBuilder()
        try {
            when (mAcceptTypes[0].split("/")[0]) {
                "image" -> {
                    stringBuilder.append(UUID.randomUUID())
                    stringBuilder.append("_upload.png")
                    takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                }

                "video" -> {
                    stringBuilder.append(UUID.randomUUID())
                    stringBuilder.append("_upload.mp4")
                    takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                }

                else -> {
                    answerPendingWithNull()
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            answerPendingWithNull()
            return
        }
        // The file lives in the app-specific external Pictures directory, which needs no storage
        // permission.
        val imageFile = File(
            getExternalFilesDir(Environment.DIRECTORY_PICTURES), stringBuilder.toString()
        )
        // From API 24 the camera gets a content URI from the FileProvider authority with read
        // permission granted; older versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            takePictureIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val photoURI = FileProvider.getUriForFile(
                this,
                AppBootstrap.fileProviderAuthority,
                imageFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        } else {
            val auth = Uri.fromFile(imageFile)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, auth)
        }
        // Recorded before launching, because the capture result itself carries no output location.
        mCameraImagePath = imageFile.absolutePath
        try {
            mPicktures.launch(takePictureIntent)
        } catch (activityNotFoundException: ActivityNotFoundException) {
            activityNotFoundException.printStackTrace()
            answerPendingWithNull()
        }
    }

    /**
     * Code 5 matches the camera request made in onDown; other codes are ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 5) {
            takePhoto()
        }
    }

    /**
     * A denied camera permission shows a dialog offering settings or cancel. Cancelling, or
     * dismissing it, answers the pending upload with null.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == 5) {
            val alertDialog: AlertDialog = AlertDialog.Builder(this)
                .setTitle(getString(ResourceIds2.permission_denied_title))
                .setMessage(getString(ResourceIds2.permission_denied_message))
                .setOnCancelListener { dialog -> cancelHide(dialog) }
                .setNegativeButton(
                    getString(ResourceIds2.cancel)
                ) { dialog: DialogInterface, which: Int -> onCancelled(dialog, which) }
                .setPositiveButton(
                    getString(ResourceIds2.go_to_settings)
                ) { dialog: DialogInterface, which: Int -> openSetting(dialog, which) }
                .create()
            alertDialog.setOnShowListener { dialogInterface: DialogInterface ->
                dialogshow(
                    alertDialog,
                    dialogInterface
                )
            }
            alertDialog.show()
        }
    }

    /**
     * Forwards the platform result to PermissionManager with this activity as its callbacks
     * target.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    /**
     * Runs when a dialog is dismissed without a button, so the page is not left waiting on a
     * chooser that will never return.
     */
    private fun cancelHide(dialog: DialogInterface) {
        if (mFilePathCallback1 != null) {
            mFilePathCallback1?.onReceiveValue(null)
            mFilePathCallback1 = null
        }
        if (mFilePathCallback != null) {
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
    }

    /**
     * Photo leads to onDown and album to openFileChooser; dismissing the dialog answers the upload
     * with null through cancelHide.
     */
    private fun openUploadDialog() {
        val AB =
            AlertDialog.Builder(this)
                .setTitle(getString(ResourceIds2.upload_dialog_title))
                .setOnCancelListener { dialog -> cancelHide(dialog) }
                .setPositiveButton(getString(ResourceIds2.upload_take_photo)) { dialog, which -> onDown(dialog, which) }
                .setNegativeButton(getString(ResourceIds2.upload_album)) { dialog, which -> onAlumClick(dialog, which) }

        val alertDialog = AB.create()
        alertDialog.setOnShowListener { dialog ->
            dialogshow2(
                alertDialog,
                dialog
            )
        }
        alertDialog.show()
    }
}
