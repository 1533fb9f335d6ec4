/*
 * Empty marker interface with no methods to implement.
 */
package app.guide.listener;

public interface GuideMarker {
}
