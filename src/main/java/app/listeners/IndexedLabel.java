/*
 * Pairs a mutable integer index with a text label.
 */
package app.listeners;

public class IndexedLabel {
    public int index;
    public String label;

    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }
}
