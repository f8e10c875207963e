// Stand-in for AndroidX Lifecycle (renamed): the OnLifecycleEvent annotation.
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface C_2 {
    l_2 value();
}
