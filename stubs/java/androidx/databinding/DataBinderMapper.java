// Stand-in for androidx.databinding:databinding-runtime (served only by Google's Maven, which is
// not reachable here): the base of the generated mappers, with only the list of mappers it
// depends on. The app binds its views with view binding, not data binding.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
