/*
 * Receives either a loaded result or an error message string.
 */
package app.loader;

public interface ResultCallback<T> {
  void onSuccess(T result);

  void onError(String msg);
}
