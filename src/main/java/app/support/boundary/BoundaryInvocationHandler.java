package app.support.boundary;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * A generic {@link InvocationHandler} that forwards each call to a delegate object, invoking the
 * matching method looked up in the delegate's own classloader.
 */
public final class BoundaryInvocationHandler implements InvocationHandler {
    public final Object delegate;

    /**
     * Creates a new handler that delegates to the given object.
     *
     * @param delegate the object to delegate to.
     */
    public BoundaryInvocationHandler(@NonNull Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The proxy's Method belongs to the caller's classloader, so the method with the same
        // signature is looked up again in the classloader that loaded the delegate before it is
        // called.
        ClassLoader classLoader = delegate.getClass().getClassLoader();
        try {
            Method dupeMethod = BoundaryInterfaceReflectionUtil.dupeMethod(method, classLoader);
            return dupeMethod.invoke(delegate, args);
        } catch (InvocationTargetException ex) {
            // Rethrows the delegate's own exception unchanged, so callers never see the reflection
            // wrapper.
            throw ex.getTargetException();
        } catch (ReflectiveOperationException ex) {
            // Any other reflective failure of the lookup or call becomes an unchecked exception
            // naming the method.
            throw new RuntimeException("Reflection failed for method " + method, ex);
        }
    }
}
