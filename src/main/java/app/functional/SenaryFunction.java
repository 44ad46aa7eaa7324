/*
 * Six-argument callback returning an Object, typed as a Kotlin function.
 */
package app.functional;

public interface SenaryFunction extends kotlin.Function {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
