/*
 * Empty Kotlin function subtype declaring no method; implementers are identified by type alone.
 */
package app.functional;

public interface Marker extends kotlin.Function {
}
