/*
 * HiltFragmentBase casts its generated component to this and passes itself as GameSearchFragment.
 */
package fragment;

import com.yh.dbj.fragment.GameSearchFragment;

public interface Injectable {
    void inject(GameSearchFragment fragment);
}
