/*
 * One-argument callback returning an Object, typed as a Kotlin function.
 */
package app.functional;

public interface UnaryFunction extends kotlin.Function {
    Object invoke(Object p1);
}
