package account.select

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.common.ErrorMessage
import app.common.Resource
import app.common.ToastHelper

/**
 * Dialog that sends a request through its view model and, on success,
 * notifies [resultListener] and closes itself. The listener's default gives the no-argument
 * constructor that the fragment manager makes the dialog again with (rotation, process restore);
 * the choice dialog that sends the request is not made again with it.
 */
class AccountRequestDialog(
    val resultListener: OnRequestSuccessListener = OnRequestSuccessListener {}
) : DialogFragment() {

    /**
     * Scoped to this dialog, so the request state is dropped together with it. The dialog is no
     * Hilt entry point, so the view model comes from its host activity's Hilt factory.
     */
    private val viewModel: AccountRequestViewModel by viewModels(
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    /** Forwards the choice dialog's buttons to this dialog. */
    val choiceCallback: ChoiceDialog.DialogCallback = object : ChoiceDialog.DialogCallback {
        override fun onPositive() {
            submitRequest()
        }

        override fun onNegative() {
            cancelRequest()
        }
    }

    private fun submitRequest() {
        val loadingDialog = LoadingDialog()
        loadingDialog.show(childFragmentManager, null)
        // The observer is bound to this dialog's lifecycle. The loading dialog closes on every
        // result, whatever its status.
        viewModel.requestResult.removeObservers(this)
        val staleResult = viewModel.requestResult.value
        viewModel.requestResult.observe(this) { result: Resource<String> ->
            if (result === staleResult) return@observe
            loadingDialog.dismiss()
            when (result.status) {
                Resource.ResultStatus.SUCCESS -> {
                    resultListener.onSuccess()
                    dismiss()
                }
                else -> {
                    // Every status other than SUCCESS keeps the dialog open and shows a toast
                    // built from the result message.
                    val context = requireContext()
                    ToastHelper.showToast(
                        context,
                        ErrorMessage.MessageTextFactory.create(result.message)
                    )
                }
            }
        }
        // Observation starts before the request is sent, so a result that arrives immediately is
        // still delivered.
        viewModel.sendRequest()
    }

    private fun cancelRequest() {
        dismiss()
    }
}
