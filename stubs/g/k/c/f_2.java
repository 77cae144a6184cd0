/* Stand-in for Kotlin's runtime: kotlin.jvm.internal.Intrinsics, the null checks compiled Kotlin calls.
 * The activation check and DeviceState keep their given form, and the other classes their null checks, on it. */
package g.k.c;

public final class f_2 {
    private f_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkExpressionValueIsNotNull */
    public static void b(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    /** throwNpe */
    public static void d() {
        throw new NullPointerException();
    }

    /** throwParameterIsNullException */
    public static void e(String parameter) {
        throw new IllegalArgumentException("Parameter specified as non-null is null: parameter " + parameter);
    }

    /** throwUninitializedPropertyAccessException */
    public static void f(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }
}
