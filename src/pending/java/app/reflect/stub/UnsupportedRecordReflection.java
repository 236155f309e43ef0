/*
 * Overrides k_2 so that E, F and R always throw UnsupportedOperationException whatever their
 * arguments, while e0 returns false for every class.
 */
package app.reflect.stub;

import androidx.camera.core.impl.utils.executor.k_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class UnsupportedRecordReflection extends k_2 {

    @Override
    public final Method E(Class clazz, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final Constructor F(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final String[] R(Class clazz) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    @Override
    public final boolean e0(Class cls) {
        // The argument is never read, so even null gives false.
        return false;
    }
}
