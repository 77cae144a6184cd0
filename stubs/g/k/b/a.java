/* Stand-in for Kotlin's runtime: kotlin.jvm.functions.Function0 under its shrunk name. */
package g.k.b;

public interface a<R> {
    Object invoke();
}
