/*
 * Adds no members to Handler; implementers only need to satisfy Handler.
 */
package app.database.hf;

import app.runtime.core.base.event.handler.Handler;

public interface HandlerBase
  extends Handler
{
  
}
