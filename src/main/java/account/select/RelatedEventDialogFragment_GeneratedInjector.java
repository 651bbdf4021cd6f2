package account.select;

/**
 * Lets a component inject members into a RelatedEventDialogFragment.
 */
public interface RelatedEventDialogFragment_GeneratedInjector {
    void inject(RelatedEventDialogFragment fragment);
}
