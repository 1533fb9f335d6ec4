/*
 * Model class with no fields; an instance carries nothing but its type.
 */
package app.model;

public class EmptyModel {

}
