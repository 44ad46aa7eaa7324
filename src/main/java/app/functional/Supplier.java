/*
 * No-argument callback producing an Object through get(), typed as a Kotlin function.
 */
package app.functional;

public interface Supplier extends kotlin.Function {
    Object get();
}
