/* Stand-in for Kotlin's runtime: kotlin.jvm.internal.Lambda, the base of compiled lambdas. */
package g.k.c;

public abstract class g_2 {
    public final int arity;

    public g_2(int arity) {
        this.arity = arity;
    }
}
