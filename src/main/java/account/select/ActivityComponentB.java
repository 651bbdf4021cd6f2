package account.select;

/**
 * Lets a component inject members into a RelatedEventDialogFragment.
 */
public interface ActivityComponentB {
    void inject(RelatedEventDialogFragment fragment);
}
