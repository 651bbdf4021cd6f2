// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (served only by Google's Maven, which is not
// reachable here): the old marker for a view model's injected constructor.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
