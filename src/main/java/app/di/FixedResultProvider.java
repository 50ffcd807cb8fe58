/*
 * ResultProvider that ignores the request it is given and resolves every board request to the one
 * Handler passed in at construction.
 */
package app.di;

import app.view.result.BoardView;
import app.view.result.Handler;
import app.view.result.Request;
import app.view.result.ResultProvider;

public final class FixedResultProvider implements ResultProvider {

  public final Handler handler;

  public FixedResultProvider(Handler handler) {
    this.handler = handler;
  }

  @Override
  public final BoardView resolve(Request boardRequest) {
    return handler;
  }
}
