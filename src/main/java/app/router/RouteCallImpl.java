/*
 * Runs a bound route through ARouter. Each navigate call builds a new Postcard from the url, flags
 * and action, plus the params list captured at construction. It then calls the matching
 * Postcard.navigation overload. Param values are mapped to typed extras by their runtime class,
 * tested in a fixed order. Results from the two returning overloads are wrapped in a RouteResult,
 * with a null result replaced by an empty fragment when the declared response type can hold a
 * Fragment.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sx.core.router.empty.EmptyFragment;
import com.sx.core.utils.ClipboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class RouteCallImpl<T> implements RouteCall<T> {
    private final ServiceMethod serviceMethod;
    /** The params bound by the call that made this RouteCall; a later call binds a new list. */
    private final List<Param> params;

    RouteCallImpl(ServiceMethod serviceMethod) {
        this.serviceMethod = serviceMethod;
        this.params = serviceMethod.params;
    }

    /**
     * Substitutes EmptyFragment.newInstance() only when three things hold: responseType is set, it
     * is Fragment or a supertype such as Object, and the result is null. The cast requires
     * responseType to be a Class.
     */
    private T nullToEmptyFragment(T result) {
        return serviceMethod.responseType != null
                && ((Class<?>) serviceMethod.responseType).isAssignableFrom(Fragment.class)
                && result == null ? (T) EmptyFragment.newInstance() : result;
    }

    private Postcard buildPostcard() {
        Postcard postcard = ARouter.getInstance().build(serviceMethod.url);
        if (!ClipboardUtils.isEmpty(params)) {
            for (Param param : params) {
                Object value = param.getValue();
                if (value != null) {
                    // The order matters because Integer, String and the other boxed types are also
                    // Serializable. Testing them before Parcelable and Serializable sends them as
                    // typed extras rather than serializable ones.
                    if (value instanceof Integer) {
                        postcard.withInt(param.getName(), (int) value);
                    } else if (value instanceof String) {
                        postcard.withString(param.getName(), (String) value);
                    } else if (value instanceof Byte) {
                        postcard.withByte(param.getName(), (Byte) value);
                    } else if (value instanceof Long) {
                        postcard.withLong(param.getName(), (long) value);
                    } else if (value instanceof Double) {
                        postcard.withDouble(param.getName(), (double) value);
                    } else if (value instanceof Character) {
                        postcard.withChar(param.getName(), (char) value);
                    } else if (value instanceof Short) {
                        postcard.withShort(param.getName(), (short) value);
                    } else if (value instanceof Boolean) {
                        postcard.withBoolean(param.getName(), (boolean) value);
                    } else if (value instanceof Float) {
                        postcard.withFloat(param.getName(), (Float) value);
                    } else if (value instanceof Bundle) {
                        postcard.withBundle(param.getName(), (Bundle) value);
                    } else if (value instanceof ArrayList) {
                        // A list's element type is judged by its first element only, so an
                        // ArrayList starting with "a" is sent as a string list. An empty list adds
                        // no extra at all.
                        List list = (ArrayList) value;
                        if (list.size() > 0) {
                            Object l = list.get(0);
                            if (l instanceof String) {
                                postcard.withStringArrayList(param.getName(), (ArrayList<String>) value);
                            } else if (l instanceof Integer) {
                                postcard.withIntegerArrayList(param.getName(), (ArrayList<Integer>) value);
                            } else if (l instanceof Parcelable) {
                                postcard.withParcelableArrayList(param.getName(), (ArrayList<? extends Parcelable>) value);
                            } else {
                                // Any other element type sends the whole list as Serializable,
                                // which ArrayList implements.
                                postcard.withSerializable(param.getName(), (Serializable) value);
                            }
                        }
                    } else if (value instanceof Parcelable) {
                        postcard.withParcelable(param.getName(), (Parcelable) value);
                    } else if (value instanceof Serializable) {
                        postcard.withSerializable(param.getName(), (Serializable) value);
                    } else {
                        postcard.withObject(param.getName(), value);
                    }
                }
            }
        }
        // -1 is the Builder's default when there is no @ARFlags, so flags are applied only when
        // the method declared them.
        if (serviceMethod.flags != -1) {
            postcard.withFlags(serviceMethod.flags);
        }
        // The action is set only when @ARAction gave a non-empty value.
        if (!TextUtils.isEmpty(serviceMethod.action)) {
            postcard.withAction(serviceMethod.action);
        }
        return postcard;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void navigate(Activity activity, int requestCode) {
        // ARouter starts the route from this activity for a result, which comes back to that
        // activity's onActivityResult with requestCode.
        buildPostcard().navigation(activity, requestCode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RouteResult<T> navigate(Context context, NavigationCallback callback) {
        // A fresh postcard is built per call from the params bound by this call's invocation.
        Object mObj = buildPostcard().navigation(context, callback);
        return new RouteResult<>(nullToEmptyFragment((T) mObj));
    }

    @SuppressWarnings("unchecked")
    @Override
    public RouteResult<T> navigate() {
        // A null navigation result becomes an EmptyFragment only under the rule in
        // nullToEmptyFragment.
        Object mObj = buildPostcard().navigation();
        return new RouteResult<>(nullToEmptyFragment((T) mObj));
    }
}
