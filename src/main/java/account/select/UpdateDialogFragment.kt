/*
 * Shows a non-cancelable update dialog built from an InitializeUrl handed over through the
 * fragment arguments, listing its HTML release notes and version. Tapping the detail view disables
 * it, plays an enter and then an exit animation on it, and only after both finish starts an APK
 * download through DownloadViewModel. Download progress reaches the progress bar through
 * progressListener, and the saved file is passed to the package installer before the host activity
 * finishes. Tapping the content view opens appResource in a viewer activity. newInstance must
 * supply the argument that onViewCreated reads before any content or click handling is bound.
 */
package account.select

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import app.binding.LoadingStatusBinding
import app.common.ErrorMessage
import app.common.FileUtils
import app.common.OrderedListTagHandler
import app.common.ToastHelper
import app.res.AttrIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.ProgressResponseBody
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.viewmodel.DownloadViewModel
import java.io.File

class UpdateDialogFragment : BaseDialogFragment() {
    
    /**
     * Stays null until onViewCreated reads the "key_init" argument, so every later read goes
     * through safe calls.
     */
    private var initializeUrl: InitializeUrl? = null
    
    private lateinit var binding: LoadingStatusBinding
    
    private val viewModel: DownloadViewModel by viewModels()
    
    /**
     * Lazy loading defers requireContext until the first tap, when the fragment is attached.
     */
    private val enterAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), AttrIds.downloadEnter)
    }
    private val exitAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(requireContext(), AttrIds.downloadExit)
    }
    /**
     * Put on the detail view while the animation chain runs, then swapped back to idleBackground
     * before the download starts.
     */
    private var downloadingBackground: Int = DrawableIds.downloadButtonActive
    private var idleBackground: Int = DrawableIds.downloadButtonIdle
    
    /**
     * One listener serves both views, and onButtonClick tells them apart by identity.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener {
        onButtonClick(it)
    }
    
    private fun bindClickListeners() {
        binding.detail.setOnClickListener(clickListener)
        binding.content.setOnClickListener(clickListener)
    }
    
    private fun onButtonClick(view: View) {
        // The detail view is disabled before the animations so repeated taps cannot start a second
        // chain; when appDownload is null nothing happens and the view stays enabled.
        if (view == binding.detail) {
            initializeUrl?.appDownload?.let { it ->
                binding.detail.isEnabled = false
                playEnterAnimation(it)
            }
        } else if (view == binding.content) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(initializeUrl?.appResource)
                )
            )
        }
    }
    
    private fun updateProgress(progress: Int) {
        // runOnUiThread lets progress callbacks arrive from any thread; each call animates from
        // the bar's current value to the new one over 30 ms.
        requireActivity().runOnUiThread {
            ObjectAnimator.ofInt(
                binding.progress,
                "progress",
                binding.progress.progress,
                progress
            ).apply {
                duration = 30L
                interpolator = DecelerateInterpolator()
                start()
            }
        }
    }
    
    @Suppress("DEPRECATION")
    @SuppressLint("SetTextI18n")
    private fun bindContent() {
        binding.message.apply {
            movementMethod = ScrollingMovementMethod.getInstance()
            // On N and later, tags are renamed before parsing, e.g. "<ol>" becomes "<myol>" and
            // "</li>" becomes "</myli>"; the \b keeps "<old>" unchanged because "d" follows "ol"
            // with no word boundary.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // List tags are renamed so that the custom tag handler renders them
                Html.fromHtml(
                    initializeUrl?.content
                        ?.replace(Regex("<(/?)ol\\b"), "<\$1myol")
                        ?.replace(Regex("<(/?)li\\b"), "<\$1myli"),
                    Html.FROM_HTML_MODE_COMPACT,
                    null,
                    OrderedListTagHandler()
                )
            } else {
                Html.fromHtml(initializeUrl?.content)
            }
        }
        // A version of "2.1" shows as "V2.1".
        binding.action.text = "V" + initializeUrl?.version
    }
    
    private fun downloadApk(url: String) {
        // A fixed file name is used, and the old file is deleted and recreated so each download
        // starts from an empty file.
        val path = activity?.filesDir?.toString() + File.separator + "esport" + ".apk"
        val file = File(path)
        file.delete()
        file.createNewFile()
        binding.progress.visibility = View.VISIBLE
        // The returned LiveData is observed with viewLifecycleOwner so results stop arriving once
        // the view is destroyed; a null value is handled as a failed download.
        val data = viewModel.download(url, progressListener)
        data.observe(viewLifecycleOwner) {
            if (it != null) {
                FileUtils.saveFileFromResponse(
                    file,
                    it,
                    object : FileUtils.FileSaveCallback {
                        // Left empty because the bar is already driven by progressListener during
                        // the network read.
                        override fun onProgress(progress: Int) {
                        }
                        
                        override fun onSuccess() {
                            installApk(file)
                        }
                    }
                )
            } else {
                // On failure the bar is hidden and the detail view re-enabled so the user can
                // retry.
                ToastHelper.showToast(
                    requireContext(),
                    ErrorMessage.MessageTextFactory.create(
                        getString(ResourceIds2.downloadFailed)
                    )
                )
                hideProgressBar()
                binding.detail.isEnabled = true
            }
        }
    }
    
    private fun hideProgressBar() {
        binding.progress.visibility = View.INVISIBLE
    }
    
    @SuppressLint("SetWorldReadable")
    @Suppress("DEPRECATION")
    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // A failed chmod is only printed, and the install intent is still sent.
        try {
            val command = arrayOf("chmod", "644", file.absolutePath)
            val processBuilder = ProcessBuilder(*command)
            val process = processBuilder.start()
            process.waitFor()
            process.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
        // On N and later the file is shared as a FileProvider content Uri, with read access
        // granted through FLAG_GRANT_READ_URI_PERMISSION; older versions pass a file Uri with the
        // package-archive MIME type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            val contentUri = FileProvider.getUriForFile(
                requireContext(),
                AppBootstrap.fileProviderAuthority,
                file
            )
            intent.setData(contentUri)
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The installer is launched from the host activity, which is then finished; if the
        // fragment is detached, neither happens.
        activity?.apply {
            startActivity(intent)
            finish()
        }
        // Re-enabled so the button works again if the installer returns to this screen.
        binding.detail.isEnabled = true
    }
    
    private val progressListener = object : ProgressResponseBody.ProgressListener {
        
        // Starts at -1 so the first computed percent, even 0, is always reported.
        private var lastPercent: Long = -1
        
        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
            // An unknown or zero length gives no percentage, so the bar is not updated at all.
            if (contentLength <= 0) {
                return
            }
            // For example, 512 of 2048 bytes gives 100 * 512 / 2048 = 25; the multiply comes first
            // so integer division does not truncate to 0, and repeated values are dropped so the
            // bar animates once per whole-percent change.
            val percent = 100 * bytesRead / contentLength
            if (percent == lastPercent) {
                return
            }
            lastPercent = percent
            updateProgress(percent.toInt())
        }
    }
    
    private fun playEnterAnimation(url: String) {
        // The listener is replaced on each call, and its end callback chains into the exit
        // animation with the same url.
        enterAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }
            
            override fun onAnimationEnd(p0: Animation?) {
                playExitAnimation(url)
            }
            
            override fun onAnimationStart(p0: Animation?) {
            }
        })
        binding.detail.setBackgroundResource(downloadingBackground)
        binding.detail.startAnimation(enterAnimation)
    }
    
    private fun playExitAnimation(url: String) {
        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }
            
            // The download starts only after the exit animation ends, with the idle background
            // restored first.
            override fun onAnimationEnd(p0: Animation?) {
                binding.detail.setBackgroundResource(idleBackground)
                downloadApk(url)
            }
            
            override fun onAnimationStart(p0: Animation?) {
            }
        })
        binding.detail.startAnimation(exitAnimation)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on the activity with this fragment's theme.
        return Dialog(requireActivity(), theme)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Non-cancelable, so back presses and outside touches do not close it; the transparent
        // window background lets the layout's own background show.
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = LoadingStatusBinding.inflate(inflater)
        return binding.root
    }
    
    @Suppress("DEPRECATION")
    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val width = resources.displayMetrics.widthPixels
        val outValue = TypedValue()
        // The width ratio is read from a dimension resource as a float, e.g. 1080 px * 0.8 gives a
        // window 864 px wide.
        resources.getValue(DimenIds.dialogWidthRatio, outValue, true)
        val widthPercent = outValue.float
        window?.setLayout(
            (width * widthPercent).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
    }
    
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUrl = arguments?.getParcelable<InitializeUrl>("key_init")
        // The dialog is dismissed when the argument is missing.
        if (initializeUrl == null) {
            dismiss()
        }
        bindClickListeners()
        bindContent()
    }
    
    companion object {
        
        /**
         * Stores the data under "key_init", the same key onViewCreated reads back.
         */
        fun newInstance(initializeUrl: InitializeUrl): UpdateDialogFragment {
            val fragment = UpdateDialogFragment()
            val argument = Bundle().apply {
                putParcelable("key_init", initializeUrl)
            }
            fragment.arguments = argument
            return fragment
        }
    }
}
