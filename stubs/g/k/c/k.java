/* Stand-in for Kotlin's runtime: kotlin.jvm.internal.Ref.ObjectRef, a box a lambda can write. */
package g.k.c;

public final class k<T> {
    public T d;
}
