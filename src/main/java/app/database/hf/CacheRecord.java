/*
 * Holds a key, two int counters, a timestamp and two strings, and serialises them field by field
 * through Externalizable. readExternal must read the fields in the exact order writeExternal
 * writes them: key, flags, count, timestamp, label, value.
 */
package app.database.hf;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class CacheRecord
  implements Externalizable
{
  public String key;
  public int flags = 0;
  public int count = 0;
  public long timestamp = -1L;
  public String label;
  public String value;

  public CacheRecord()
  {
    // Externalizable needs this public no-arg constructor; it sets the timestamp to -1.
    this(-1L);
  }

  public CacheRecord(long timestamp)
  {
    this.timestamp = timestamp;
    label = "";
    value = "";
  }

  @Override
  public void readExternal(ObjectInput input)
    throws IOException
  {
    key = input.readUTF();
    flags = input.readInt();
    count = input.readInt();
    timestamp = input.readLong();
    label = input.readUTF();
    value = input.readUTF();
  }

  @Override
  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    // writeUTF throws NullPointerException on a null string, so key must be set before writing;
    // label and value start as empty strings.
    output.writeUTF(key);
    output.writeInt(flags);
    output.writeInt(count);
    output.writeLong(timestamp);
    output.writeUTF(label);
    output.writeUTF(value);
  }
}
