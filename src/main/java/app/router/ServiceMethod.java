/*
 * Parses one routing interface method into the data RouteCallImpl needs and binds each call's
 * arguments. Builder.build checks that the method returns RouteCall and records its type argument
 * as responseType. It also reads the path, flags and action annotations and adds a
 * NamedParamHandler for each @ARParam. bindArguments then runs the handlers in order, replacing
 * params with a fresh list on every call.
 */
package app.router;

import android.text.TextUtils;

import com.sx.core.router.annotation.ARAction;
import com.sx.core.router.annotation.ARFlags;
import com.sx.core.router.annotation.ARParam;
import com.sx.core.router.annotation.ARPath;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class ServiceMethod {
    final String url;
    final int flags;
    final Type responseType;
    final String action;
    /**
     * Each bindArguments call reassigns this list rather than clearing it, so a RouteCallImpl that
     * took the old list keeps it unchanged.
     */
    List<Param> params = new ArrayList<>();

    private final List<ParamHandler> paramHandlers;

    /**
     * Inspects the annotations on an interface method to construct a reusable service method.
     * This requires potentially-expensive reflection so it is best to build each service method
     * only once and reuse it.
     */
    static final class Builder {
        private final Method method;
        private final Annotation[] methodAnnotations;
        private final Annotation[][] parameterAnnotations;
        private final Type[] parameterTypes;

        private String url;
        private Type responseType;
        /**
         * RouteCallImpl skips withFlags when flags is still -1.
         */
        private int flags = -1;          // 未知
        private String action;

        private final List<ParamHandler> paramHandlers;

        Builder(Method method) {
            this.method = method;
            methodAnnotations = method.getAnnotations();
            parameterAnnotations = method.getParameterAnnotations();
            parameterTypes = method.getGenericParameterTypes();
            paramHandlers = new ArrayList<>();
        }


        /**
         * Formats the message with args and appends the declaring class and method, as in "for
         * method Foo.bar".
         */
        private RuntimeException error(String message, Object... args) {
            message = String.format(message, args);
            return new IllegalArgumentException(message + "\n for method " + method.getDeclaringClass().getSimpleName()
                    + "." + method.getName(), null);
        }

        /**
         * The index is one-based, so p = 0 reads as parameter #1.
         */
        private RuntimeException parameterError(int p, String message, Object... args) {
            return error(message + " (parameter #" + (p + 1) + ")", args);
        }

        /**
         * Parse annotation on method
         */
        private void parseMethodAnnotation(Annotation annotation) {
            if (annotation instanceof ARPath) {
                url = ((ARPath) annotation).value();
            } else if (annotation instanceof ARFlags) {
                flags = ((ARFlags) annotation).value();
            } else if (annotation instanceof ARAction) {
                action = ((ARAction) annotation).value();
            }
        }

        /**
         * Parse annotation on parameter
         */
        private void parseParameterAnnotations(int p, Annotation[] annotations) {
            // Only @ARParam adds a handler. Because bindArguments requires the argument count to
            // equal the handler count, every parameter needs exactly one.
            for (Annotation annotation : annotations) {
                if (annotation instanceof ARParam) {
                    ARParam arParam = (ARParam) annotation;
                    if (TextUtils.isEmpty(arParam.value())) {
                        throw parameterError(p, "@Param annotation must supply a name");
                    }
                    paramHandlers.add(new ParamHandler.NamedParamHandler(arParam.value()));
                }
            }
        }

        private void parseReturnType() {
            // Compares the raw class, so the method must be declared to return RouteCall itself.
            if (method.getReturnType() != RouteCall.class) {
                throw error("Service methods must return ARCall<T>.");
            }
            Type returnType = method.getGenericReturnType();
            // Only a parameterized return type sets responseType, from its first type argument. A
            // raw RouteCall leaves it null, which turns off the empty-fragment substitution.
            if (returnType instanceof ParameterizedType) {
                responseType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);
            }
        }

        ServiceMethod build() {
            // The return type is checked first, so it is reported even when @ARPath is also
            // missing.
            parseReturnType();
            for (Annotation annotation : methodAnnotations) {
                parseMethodAnnotation(annotation);
            }
            // A method without @ARPath fails here, on its first invocation through ServiceManager.
            if (url == null) {
                throw error("Missing @%s URL", "");
            }
            for (int p = 0; p < parameterAnnotations.length; p++) {
                Type parameterType = parameterTypes[p];
                if (Utils.hasUnresolvableType(parameterType)) {
                    throw parameterError(p,
                            "Parameter type must not include a type variable or wildcard: %s", parameterType);
                }
                parseParameterAnnotations(p, parameterAnnotations[p]);
            }
            return new ServiceMethod(this);
        }
    }

    void bindArguments(Object[] args) {
        // The proxy passes null args for a method with no parameters, and that counts as zero.
        int argumentCount = args != null ? args.length : 0;
        int handlerCount = paramHandlers.size();

        if (argumentCount != handlerCount) {
            throw new IllegalArgumentException("Argument count ("
                    + argumentCount
                    + ") doesn't match expected count ("
                    + handlerCount
                    + ")");
        }

        params = new ArrayList<>();

        for (int p = 0; p < handlerCount; p++) {
            // Each handler adds at most one Param, so params follows parameter order minus skipped
            // null or empty values.
            paramHandlers.get(p).apply(this, args[p]);
        }
    }

    private ServiceMethod(Builder builder) {
        url = builder.url;
        flags = builder.flags;
        action = builder.action;
        responseType = builder.responseType;
        paramHandlers = builder.paramHandlers;
    }
}
