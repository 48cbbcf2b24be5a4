/*
 * Firebase Provider whose get returns Collections.emptySet(), an immutable empty set, on every
 * call.
 */
package providers;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider<Set<Object>>{
    @Override
    public final Set<Object> get() {
        return Collections.emptySet();
    }
}
