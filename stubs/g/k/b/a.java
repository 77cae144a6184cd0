/* Stand-in for Kotlin's runtime: kotlin.jvm.functions.Function0 under its shrunk name,
 * kept for the activation check (ActivateClickListener, ActivateResultRunnable), which keeps its given form. */
package g.k.b;

public interface a<R> {
    Object invoke();
}
