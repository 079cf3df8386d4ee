/*
 * Builds interface proxies whose calls are re-dispatched by reflection to a target object;
 * createProxy returns null when given no handler.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import delegates.Delegate;

public final class ProxyFactory {
    public static <T> T createProxy(Class<T> cls, InvocationHandler invocationHandler) {
        return invocationHandler == null ? null : cls.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    public static final class DelegatingHandler implements InvocationHandler {
        public final Object target;

        public DelegatingHandler(Delegate delegate) {
            this.target = delegate;
        }

        @Override
        public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            // Each call looks up the declaring type by name in the target's class loader, finds
            // the method by name and parameter types, and invokes it on the target, which must
            // implement that type.
            Object obj2 = this.target;
            ClassLoader classLoader = obj2.getClass().getClassLoader();
            try {
                return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(obj2, objArr);
            } catch (InvocationTargetException e) {
                // Unwraps the target's own exception so callers see it directly.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException("Reflection failed for method " + method, e2);
            }
        }
    }
}
