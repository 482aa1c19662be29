/*
 * Checks that a cache record survives Java serialization: both the key set after construction and
 * the timestamp given to the constructor read back.
 */
package app.database.hf;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

public class CacheRecordTest {
    @Test
    public void aRecordReadsBackFromAnObjectStream() throws Exception {
        CacheRecord record = new CacheRecord(42L);
        record.key = "S01";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(record);
        }
        CacheRecord read = (CacheRecord) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Joining both values into one string compares them in a single assertion against "S01
        // 42".
        assertEquals("S01 42", read.key + " " + read.timestamp);
    }
}
