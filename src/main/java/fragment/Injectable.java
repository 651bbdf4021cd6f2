package fragment;

/**
 * Implemented by the fragment's generated component to fill the fragment's dependencies.
 */
public interface Injectable {
    void inject(InjectedFragment fragment);
}
