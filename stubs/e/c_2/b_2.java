// Stand-in for the shrunk Kotlin runtime's failed result: holds the exception.
package e.c_2;

public final class b_2 {
    public final Throwable exception;

    public b_2(Throwable exception) {
        this.exception = exception;
    }
}
