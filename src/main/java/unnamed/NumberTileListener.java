/*
 * Receives a clicked tile together with the value it shows.
 */
package unnamed;

public interface NumberTileListener {
   void onTileClicked(NumberTile view, int tileValue);
}
