/*
 * Single-method contract; HiltEditReserveBetDialogFragment casts its component to it to inject an
 * EditReserveBetDialogFragment.
 */
package account.select;

public interface EditReserveBetDialogFragmentInjector {
  void inject(EditReserveBetDialogFragment fragment);
}
