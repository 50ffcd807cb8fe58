/*
 * NameProvider that returns the same constant name on every call.
 */
package app.di;

public class DefaultNameProvider implements NameProvider {
  @Override
  public String name() {
    return "";
  }
}
