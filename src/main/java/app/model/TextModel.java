/*
 * Model holding one mutable text string set at construction.
 */
package app.model;

public class TextModel {
    public String text;

    public TextModel(String text) {
        this.text = text;
    }
}
