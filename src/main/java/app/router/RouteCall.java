/*
 * A handle returned by a routing service method that holds the bound route until a navigate
 * overload runs it. The Activity overload starts the target for a result and returns nothing. The
 * other two overloads return a RouteResult. The default methods, apart from build, all forward to
 * navigate() with no arguments and return either its RouteResult or its unwrapped value.
 */
package app.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public interface RouteCall<T> {
    /**
     * @param activity    the activity to navigate from
     * @param requestCode the request code passed along with the navigation
     */
    void navigate(Activity activity, int requestCode);

    RouteResult<T> navigate(Context context, NavigationCallback callback);

    RouteResult<T> navigate();

    // The other names callers use for navigate().
    default RouteResult<T> navigation() {
        return navigate();
    }

    default RouteResult<T> resolve() {
        return navigate();
    }

    default RouteResult<T> open() {
        return navigate();
    }

    default RouteResult<T> call() {
        return navigate();
    }

    default RouteResult<T> c() {
        return navigate();
    }

    default RouteResult<T> start() {
        return navigate();
    }

    default RouteResult<T> provider() {
        return navigate();
    }

    /**
     * Returns this same call and builds nothing, so a chained caller still has to navigate.
     */
    default RouteCall<T> build() {
        return this;
    }

    /**
     * Each of these value getters runs a new navigation, so calling two of them navigates twice.
     */
    default T getFragment() {
        return navigate().getValue();
    }

    default T target() {
        return navigate().getValue();
    }

    default T apply() {
        return navigate().getValue();
    }

    default RouteResult<T> getService() {
        return navigate();
    }

    default RouteResult<T> getProvider() {
        return navigate();
    }
}
