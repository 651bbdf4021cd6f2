package account.select

import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of QrCodeDialog: the dialog base, injected through FragmentInjectorD.
 */
abstract class Hilt_QrCodeDialog : BaseDialogFragment() {

    override fun injectMembers() {
        (generatedComponent() as FragmentInjectorD).inject(UnsafeCasts.unsafeCast<QrCodeDialog>(this))
    }
}
