package account.select

import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of QrCodeDialog: the dialog base, injected through QrCodeDialog_GeneratedInjector.
 */
abstract class Hilt_QrCodeDialog : BaseDialogFragment() {

    override fun injectMembers() {
        (generatedComponent() as QrCodeDialog_GeneratedInjector).inject(UnsafeCasts.unsafeCast<QrCodeDialog>(this))
    }
}
