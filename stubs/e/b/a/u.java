/* Stand-in for AppCompat's WindowDecorActionBar: the bar the window decor draws for an action-bar theme. */
package e.b.a;

public final class u extends a {
}
