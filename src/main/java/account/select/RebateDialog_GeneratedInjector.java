/*
 * Component entry point that injects members into a RebateDialog instance.
 */
package account.select;

public interface RebateDialog_GeneratedInjector {
    void inject(RebateDialog fragment);
}
