/*
 * Component entry point that injects members into a FragmentEntryPointJ.
 */
package account.select;

public interface FragmentInjectorB {
    void inject(FragmentEntryPointJ fragment);
}
