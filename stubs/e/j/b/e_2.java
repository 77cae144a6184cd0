/* Stand-in for AndroidX's Openable under its shrunk name: a is open. */
package e.j.b;

public interface e_2 {
    void a();
}
