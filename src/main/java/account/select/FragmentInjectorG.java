package account.select;

/**
 * Lets a component inject members into a RecommendDialog instance.
 */
public interface FragmentInjectorG {
    void inject(RecommendDialog fragment);
}
