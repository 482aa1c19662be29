/*
 * Checks that type code 23 maps to the new code and back unchanged.
 */
package app.database.hf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypeCodesTest {
    @Test
    public void legacyCode23GoesThereAndBack() {
        assertEquals(23, TypeCodes.toLegacyType(TypeCodes.mapTypeCode(23)));
    }
}
