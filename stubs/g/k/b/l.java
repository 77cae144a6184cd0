/* Stand-in for Kotlin's runtime: kotlin.jvm.functions.Function1 under its shrunk name; c is invoke. */
package g.k.b;

public interface l<P, R> {
    Object c(Object value);
}
