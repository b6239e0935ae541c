/*
 * Checks generic types with two recursive-free and recursive helpers for ServiceMethod, rejecting
 * indexes out of range and unresolved type variables.
 */
package app.router;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Type helpers for ServiceMethod.
 */
final class Utils {
    private Utils() {
    }

    /**
     * The index-th type argument of the given type, a wildcard read as its upper bound
     * (RouteCall<? extends Fragment> is a RouteCall<Fragment>).
     */
    static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // For example, index 1 of Map<String, ? extends Number> is in range, while index 2 throws
        // "Index 2 not in range [0,2)".
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        // A wildcard's first upper bound is used, so for ? extends Number the result is Number,
        // and for a bare ? it is Object.
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * True when the type holds a type variable or wildcard anywhere.
     */
    static boolean hasUnresolvableType(Type type) {
        // A plain class such as String has nothing left to resolve.
        if (type instanceof Class<?>) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            // Recurses into every argument, so List<Map<String, T>> is unresolvable because of the
            // nested T.
            for (Type typeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (hasUnresolvableType(typeArgument)) {
                    return true;
                }
            }
            return false;
        }
        // A generic array such as T[] is judged by its component type.
        if (type instanceof GenericArrayType) {
            return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
        }
        // Any other kind of Type not covered above counts as resolvable.
        return type instanceof TypeVariable || type instanceof WildcardType;
    }
}
