/*
 * Four-argument callback returning an Object, typed as a Kotlin function.
 */
package app.functional;

public interface QuaternaryFunction extends kotlin.Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
