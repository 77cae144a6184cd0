package dc.xyn.remote.main;

import g.k.b.a;
import g.k.c.g_2;

/**
 * Zero-argument function that always yields false. MainActivity uses it as the Up fallback.
 */
public final class AlwaysFalseFunction extends g_2 implements a<Boolean> {

  public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

  public AlwaysFalseFunction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Boolean.FALSE;
  }
}
