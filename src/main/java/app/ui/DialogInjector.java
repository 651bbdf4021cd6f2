/*
 * Declares a single injection entry point that takes a TransactionRecordFragment.
 */
package app.ui;

public interface DialogInjector {
    void injectTransactionRecordFragment(TransactionRecordFragment transactionRecordFragment);
}
