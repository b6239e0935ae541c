package observers;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Contract for passing values to observers whose registration is tied to a LifecycleOwner.
 * `setValue` supplies the value.
 */
public interface EventChannel<T> {

    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    void removeObserver(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

    void setValue(T value);

}
