/*
 * Hosts a single custom toolbar whose back action finishes the host activity and whose right
 * action does nothing. The listener is attached in onViewCreated, once the binding's view exists.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ToolBarBinding
import com.yh.dbj.view.CustomToolBar

/**
 * ToolbarFragment
 *
 * Shows a toolbar whose back action closes the activity.
 */
class ToolbarFragment :
    BaseBindingFragment<ToolBarBinding>(ToolbarInflater) {

    /**
     * Toolbar back goes through onBackPressed, so it shares that method's behaviour of finishing
     * the activity and returning true.
     */
    private val toolbarListener = object : CustomToolBar.OnToolbarListener {
        override fun onRightClick() {
            // right click does nothing
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    private fun setupToolbar() {
        binding?.toolBar?.setOnToolbarListener(toolbarListener)
    }

    /**
     * Ends the whole activity rather than this fragment alone; true marks the back action as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /**
     * Passes false for attachToParent, leaving the attachment of the root view to the fragment
     * framework.
     */
    object ToolbarInflater : Function2<LayoutInflater, ViewGroup?, ToolBarBinding> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?): ToolBarBinding {
            return ToolBarBinding.inflate(p1, p2, false)
        }
    }

    companion object {

        fun newInstance(): ToolbarFragment {
            val args = Bundle()
            val fragment = ToolbarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
