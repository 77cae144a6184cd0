package app.remote;

public final class BlockRunnable implements Runnable {
    final boolean background;
    final g.k.b.a block;
    public BlockRunnable(g.k.b.a aBlock, boolean background) {
        this.block = aBlock;
        this.background = background;
    }
    @Override
    public final void run() {
        try {
            this.block.invoke();
        }
        catch(Exception ex) {
            boolean background = this.background;
        }
    }
}
