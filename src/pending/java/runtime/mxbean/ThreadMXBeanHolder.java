/*
 * Resolves a ThreadMXBean once at class load: the object returned by
 * ManagementFactory.getThreadMXBean, when present, is passed to the c constructor; otherwise a
 * FallbackThreadMXBean is used.
 */
package runtime.mxbean;

import management.FallbackThreadMXBean;

import org.junit.internal.management.ThreadMXBean;

public abstract class ThreadMXBeanHolder {
    public static final ThreadMXBean threadMXBean;
    static {
        ThreadMXBean bean;
        Object invokeNoArgStatic = ReflectiveInvoker.invokeNoArgStatic("getThreadMXBean");
        if (invokeNoArgStatic != null) {
            bean = new com.facebook.datasource.c(invokeNoArgStatic);
        } else {
            bean = new FallbackThreadMXBean();
        }
        threadMXBean = bean;
    }
}
