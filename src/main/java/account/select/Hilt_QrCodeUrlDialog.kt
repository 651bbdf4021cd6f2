package account.select

import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt base of QrCodeUrlDialog: the dialog base, injected through FragmentInjectorF.
 */
abstract class Hilt_QrCodeUrlDialog : BaseDialogFragment() {

    override fun injectMembers() {
        (generatedComponent() as FragmentInjectorF).inject(UnsafeCasts.unsafeCast<QrCodeUrlDialog>(this))
    }
}
