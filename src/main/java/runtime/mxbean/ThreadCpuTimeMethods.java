/*
 * Resolves, once at class load, reflective handles to ThreadMXBean.getThreadCpuTime(long) and
 * isThreadCpuTimeSupported(), leaving a handle null when its lookup fails.
 */
package runtime.mxbean;

import java.lang.reflect.Method;

import org.junit.internal.Classes;

public abstract class ThreadCpuTimeMethods {
    public static final Method threadCpuTimeMethod;
    public static final Method threadCpuTimeSupportedMethod;

    static {
        Method supportedMethod = null;
        Method cpuTimeMethod = null;
        try {
            Class cls = Classes.getClass("java.lang.management.ThreadMXBean");
            // If getThreadCpuTime resolves but isThreadCpuTimeSupported does not, the first is
            // kept and the second stays null, so callers must null-check each field separately.
            cpuTimeMethod = cls.getMethod("getThreadCpuTime", new Class[]{Long.TYPE});
            supportedMethod = cls.getMethod("isThreadCpuTimeSupported", new Class[0]);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException unused) {
        }

        threadCpuTimeMethod = cpuTimeMethod;
        threadCpuTimeSupportedMethod = supportedMethod;
    }
}
