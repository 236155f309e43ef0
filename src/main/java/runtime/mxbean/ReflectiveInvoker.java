/*
 * Looks up java.lang.management.ManagementFactory once at class load and calls its public
 * no-argument static methods by name through reflection. When the class is absent or the call
 * throws any of the listed exceptions, null is returned instead.
 */
package runtime.mxbean;

import java.lang.reflect.InvocationTargetException;

import org.junit.internal.Classes;

public abstract class ReflectiveInvoker {
    public static final Class<?> managementFactoryClass;

    static {
        Class<?> factoryClass;
        try {
            factoryClass = Classes.getClass("java.lang.management.ManagementFactory");
        } catch (ClassNotFoundException unused) {
            factoryClass = null;
        }
        managementFactoryClass = factoryClass;
    }

    public static Object invokeNoArgStatic(String methodName) {
        Class cls = managementFactoryClass;
        if (cls == null) {
            return null;
        }
        try {
            // The receiver is null because the target is static; for example
            // invokeNoArgStatic("getThreadMXBean") yields the platform bean or null.
            return cls.getMethod(methodName, new Class[0]).invoke(null, new Object[0]);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException | SecurityException unused) {
            return null;
        }
    }
}
