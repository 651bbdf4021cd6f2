package account.select

import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of QrCodeUrlDialog: the dialog base, injected through QrCodeUrlDialog_GeneratedInjector.
 */
abstract class Hilt_QrCodeUrlDialog : BaseDialogFragment() {

    override fun injectMembers() {
        (generatedComponent() as QrCodeUrlDialog_GeneratedInjector).inject(UnsafeCasts.unsafeCast<QrCodeUrlDialog>(this))
    }
}
