/*
 * Injection entry point; HiltBaseFragment casts its generated component to this.
 */
package basketball.analysis;

public interface FragmentComponent {
    void injectFragment(BasketballAnalysisFragment fragment);
}
