/*
 * Turns one annotated service-method argument into a Param on the ServiceMethod. The named handler
 * stores its name once. On each call it drops null values and empty strings, so no extra is sent
 * for them.
 */
package app.router;

import android.text.TextUtils;

abstract class ParamHandler {
    String name;

    abstract void apply(ServiceMethod serviceMethod, Object value);

    static final class NamedParamHandler extends ParamHandler {
        NamedParamHandler(String name) {
            this.name = name;
        }

        @Override
        void apply(ServiceMethod serviceMethod, Object value) {
            if (value == null) {
                return;
            }
            if (value instanceof String) {
                if (TextUtils.isEmpty((String) value)) {
                    return;
                }
            }
            Param param = new Param(name, value);
            serviceMethod.params.add(param);
        }
    }
}
