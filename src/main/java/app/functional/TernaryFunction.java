/*
 * Three-argument callback returning an Object, typed as a Kotlin function.
 */
package app.functional;

public interface TernaryFunction extends kotlin.Function {
    Object invoke(Object p1, Object p2, Object p3);
}
