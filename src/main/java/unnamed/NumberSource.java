/*
 * Supplies the replacement value for each matched tile, one call per match.
 */
package unnamed;

public interface NumberSource {
   /**
    * The number to put on the tile that was just matched.
    */
   int nextNumber();
}
