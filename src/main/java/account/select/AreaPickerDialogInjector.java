/*
 * Single-method contract; HiltAreaPickerDialog casts its component to it to inject an
 * AreaPickerDialog.
 */
package account.select;

public interface AreaPickerDialogInjector {
  void inject(AreaPickerDialog fragment);
}
