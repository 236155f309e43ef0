package com.ms.engage.widget;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Every failure is caught and yields null or leaves the value unchanged. This covers a missing
 * member, a wrong type, an access error or an exception thrown by the target.
 */
@SuppressWarnings("ALL")
public class ReflectionUtils {

    /**
     * Get the value of private variable of a class.
     *
     * @param cls            - class containing the field
     * @param fieldName      - field name of which value is required
     * @param currentContext - the current context of the field, leave null if
     *                       the field is static
     * @return - the value of the field - needs casting, null if field doesn't
     * exists
     */
    public static Object getFieldValue(Class<?> cls, String fieldName, Object currentContext) {
        Object value = null;
        try {
            // getDeclaredField searches cls only, not its superclasses, so an inherited field
            // counts as missing.
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(currentContext);
        } catch (Exception e) {
            // getStackTraceString returns the trace as a string and writes nothing to the log.
            Log.getStackTraceString(e);
        }
        return value;
    }
    /**
     * set the value of private variable of a class.
     *
     * @param cls            - class containing the field
     * @param fieldName      - name of the field to set
     * @param currentContext - the current context of the field, leave null if
     *                       the field is static
     * @param value          - new value to be set
     */
    public static void setFieldValue(Class<?> cls, String fieldName, Object currentContext, Object value) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            // A null or mismatched value for the field's type throws here, is caught, and leaves
            // the field unchanged.
            field.set(currentContext, value);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    /**
     * Invoking a private method of a class.
     *
     * @param cls            - class containing the private method
     * @param methodName     - name of the method to be invoked
     * @param argumentTypes  - a list of types of the arguments expected by the
     *                       given method
     * @param currentContext - current context of the private method to called
     * @param arguments      - a list of variables to be passes as arguments to
     *                       the given function
     * @return - return value of the private method if any, null if method not
     * found or returns void
     */
    public static Object invokeMethod(Class<?> cls, String methodName, Class<?>[] argumentTypes, Object currentContext, Object... arguments) {
        Object returnValue = null;
        try {
            // argumentTypes must match the declared parameter types exactly. An exception thrown
            // by the invoked method arrives as InvocationTargetException and also gives null.
            Method method = cls.getDeclaredMethod(methodName, argumentTypes);
            method.setAccessible(true);
            returnValue = method.invoke(currentContext, arguments);
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
        return returnValue;
    }
}
