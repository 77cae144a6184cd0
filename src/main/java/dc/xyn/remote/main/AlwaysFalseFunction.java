/*
 * Provides one shared zero-argument Kotlin function that returns false on every call; the arity
 * passed to Lambda is 0.
 */
package dc.xyn.remote.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFunction extends Lambda<Boolean> implements Function0<Boolean> {

  public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

  public AlwaysFalseFunction() {
    super(0);
  }

  @Override
  public Boolean invoke() {
    return Boolean.FALSE;
  }
}
