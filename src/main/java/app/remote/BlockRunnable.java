/*
 * Runs a Kotlin block on the calling thread and discards any Exception it throws; Errors still
 * propagate.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockRunnable implements Runnable {
    final boolean background;
    final Function0<Unit> block;
    public BlockRunnable(Function0<Unit> aBlock, boolean background) {
        this.block = aBlock;
        this.background = background;
    }
    @Override
    public final void run() {
        try {
            this.block.invoke();
        }
        catch(Exception ex) {
        }
    }
}
