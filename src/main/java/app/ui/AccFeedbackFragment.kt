/*
 * Runs a feedback form with a title field and a content field. Their watchers keep a length
 * counter for the content and enable the submit control only while both fields hold non-blank
 * text. Submitting passes both texts to the view model and observes the result on the view
 * lifecycle. It shows a success or error toast and clears the fields on success. Every binding
 * access is null-safe, so calls made after the view is destroyed do nothing.
 */
package app.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.EditorBinding
import app.common.ErrorMessage.MessageTextFactory
import app.common.Resource
import app.common.ToastHelper
import app.res.ResourceIds2
import com.yh.dbj.MessageCenterActivity
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.viewmodel.AccFeedbackViewModel

class AccFeedbackFragment : HiltAccFeedbackFragment<EditorBinding>({ inflater, group ->
    EditorBinding.inflate(inflater, group, false)
}) {
    private val viewModel: AccFeedbackViewModel by viewModels()
    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        // The title only affects whether submit is enabled, while the counter tracks the content
        // field alone.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            refreshSubmitButton()
        }
        override fun afterTextChanged(s: Editable?) {}
    }

    private val contentWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence skips the counter, but the button state is still refreshed.
            s?.let {
                updateCounter(it.length)
            }
            refreshSubmitButton()
        }
        override fun afterTextChanged(s: Editable?) {}
    }
    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        // The right toolbar action is left without behaviour.
        override fun onRightClick() {
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    private val submitClickListener = View.OnClickListener {
        submitFeedback()
    }

    companion object {

        fun newInstance() = AccFeedbackFragment().apply {
            arguments = bundleOf()

        }
    }




    private fun clearTextFields() {
        // Setting null empties each field and fires its watcher, so the counter drops to 0 and
        // submit becomes disabled again.
        binding?.centerMainEt?.setText(null)
        binding?.centerDefaultEt?.setText(null)
    }



    private fun setupViews() {
        // This shows the counter before any typing, since the content watcher only runs on change.
        updateCounter(0)
        binding?.apply {
            toolBar.setOnToolbarListener(toolbarListener)
            // As a tab of the message centre the page sits under the centre's own bar and tabs.
            toolBar.isVisible = activity !is MessageCenterActivity
            // The title text goes in centerMainEt and the content in centerDefaultEt, so each input
            // gets the watcher and the text read that match its role, not its id.
            centerMainEt.addTextChangedListener(titleWatcher)
            centerDefaultEt.addTextChangedListener(contentWatcher)
            noticeTv.setOnClickListener(submitClickListener)
        }
        // This sets the starting enabled state from whatever the fields hold once the watchers are
        // attached.
        refreshSubmitButton()
    }


    fun submitFeedback() {
        // If the view is already gone, nothing is submitted.
        val currentBinding = binding ?: return

        val feedbackTitle = currentBinding.centerMainEt.text.toString()
        val feedbackContent = currentBinding.centerDefaultEt.text.toString()
        // Each call starts a new observation, which stops when the view lifecycle ends.
        viewModel.createFeedback(feedbackTitle, feedbackContent).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ToastHelper.showToast(
                        requireContext(),
                        MessageTextFactory.success(getString(ResourceIds2.feedback_submitted))
                    )
                    clearTextFields()
                }

                else -> {
                    // Every status other than SUCCESS lands here and shows the resource's message
                    // as an error.
                    ToastHelper.showToast(requireContext(), MessageTextFactory.error(it.message))
                }
            }
        }
    }
    fun refreshSubmitButton() {
        binding?.noticeTv?.isEnabled = isFormValid()
    }

    fun updateCounter(length: Int) {
        // The length is formatted into the string resource, and the result is parsed as HTML so
        // any markup in it renders styled.
        binding?.marketContentValue?.text =
            HtmlCompat.fromHtml(getString(ResourceIds2.feedback_length_counter, length), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // Both fields need non-blank text before the feedback can be sent
    fun isFormValid(): Boolean {
        // Trimming makes whitespace-only input count as empty, so "   " gives 0 and the form stays
        // invalid.
        val titleLength = binding?.centerMainEt?.text?.trim()?.length ?: 0
        val contentLength = binding?.centerDefaultEt?.text?.trim()?.length ?: 0
        return titleLength > 0 && contentLength > 0
    }
    override fun onBackPressed(): Boolean {
        // Back finishes the whole host activity rather than popping this fragment, and true marks
        // the press as handled.
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

}
