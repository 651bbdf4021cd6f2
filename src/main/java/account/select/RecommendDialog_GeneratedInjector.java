package account.select;

/**
 * Lets a component inject members into a RecommendDialog instance.
 */
public interface RecommendDialog_GeneratedInjector {
    void inject(RecommendDialog fragment);
}
