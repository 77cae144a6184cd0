package app.dialog;

public final class ConditionCheck implements e.p.t.c.b {
    public final g.k.b.a condition;

    public ConditionCheck(g.k.b.a condition) {
        this.condition = condition;
    }

    @Override
    public final boolean a() {
        return (Boolean) this.condition.invoke();
    }
}
