/*
 * Single-method contract; HiltBetDialogFragment casts its component to it to inject a
 * BetDialogFragment.
 */
package account.select;

public interface BetDialogFragmentInjector {
  void inject(BetDialogFragment fragment);
}
