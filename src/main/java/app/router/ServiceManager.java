/*
 * A process-wide registry that turns routing interfaces into dynamic proxies. getService creates
 * one proxy per interface and caches it. Each proxied call loads the ServiceMethod parsed from
 * that Method's annotations, or builds and caches it the first time. It binds the call's arguments
 * into it and returns a RouteCallImpl over it. Both caches recheck under a lock, so concurrent
 * first calls build only one proxy and one ServiceMethod.
 */
package app.router;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    private final Map<Class, Object> services = new ConcurrentHashMap<>();
    private final Map<Method, ServiceMethod> serviceMethodCache = new ConcurrentHashMap<>();

    /**
     * Every method invoked on the proxy reaches invokeMethod, including equals, hashCode and
     * toString.
     */
    private <T> T createProxy(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(),
                new Class<?>[]{service}, (proxy, method, args) -> invokeMethod(proxy, method, args));
    }

    /**
     * The shared cached ServiceMethod has its params replaced here; the lock keeps each call's
     * params whole until its RouteCall has taken them.
     */
    private Object invokeMethod(Object proxy, Method method, Object[] args) throws Throwable {
        ServiceMethod serviceMethod = loadServiceMethod(method);
        synchronized (serviceMethod) {
            serviceMethod.bindArguments(args);
            return new RouteCallImpl<>(serviceMethod);
        }
    }

    private ServiceMethod loadServiceMethod(Method method) {
        ServiceMethod result = serviceMethodCache.get(method);
        // This is the lock-free path for cached methods. The second lookup inside the lock stops
        // two threads building the same ServiceMethod.
        if (result != null) return result;

        synchronized (serviceMethodCache) {
            result = serviceMethodCache.get(method);
            if (result == null) {
                result = new ServiceMethod.Builder(method).build();
                serviceMethodCache.put(method, result);
            }
        }
        return result;
    }

    /**
     * The instance is created when getInstance first loads InstanceHolder, and class
     * initialization does the locking.
     */
    private static class InstanceHolder {
        private static final ServiceManager INSTANCE = new ServiceManager();
    }

    public static ServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        T iService = (T) services.get(service);
        if (iService != null) {
            return iService;
        }
        synchronized (services) {
            iService = (T) services.get(service);
            if (iService == null) {
                iService = createProxy(service);
                services.put(service, iService);
            }
        }
        return iService;
    }

    private ServiceManager() {
    }
}
