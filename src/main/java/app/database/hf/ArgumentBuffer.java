/*
 * Pairs an argument array with a position index; the context passed to the constructor is not
 * stored.
 */
package app.database.hf;

public class ArgumentBuffer
{
  public int index = 0;
  public Object[] args = null;

  public ArgumentBuffer(ArgumentContext context, Object[] args, int index)
  {
    this.args = args;
    this.index = index;
  }
}
