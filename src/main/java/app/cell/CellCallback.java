/*
 * Declares no methods; only the type itself is provided.
 */
package app.cell;

public interface CellCallback {
}
