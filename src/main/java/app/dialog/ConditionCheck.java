/*
 * Adapts a Kotlin function that returns a Boolean to the interface's a() method, which simply
 * invokes that function on every call.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

public final class ConditionCheck implements e.p.t.c.b {
    public final Function0<Boolean> condition;

    public ConditionCheck(Function0<Boolean> condition) {
        this.condition = condition;
    }

    @Override
    public final boolean a() {
        return this.condition.invoke();
    }
}
