/*
 * Forwards a tile click and the tile's value to its listener, if one is set, then restarts the
 * tile's shake animation.
 */
package unnamed;

import android.view.View;

final class NumberTileClickListener implements View.OnClickListener {
   NumberTileClickListener(final NumberTile tile) {
      this.tile = tile;
   }

   @Override
   public final void onClick(View view) {
      if (this.tile.clickListener != null) {
         this.tile.clickListener.onTileClicked(this.tile, this.tile.value);
      }

      // The animation is reset and cleared first so that a shake already playing starts over.
      this.tile.shakeAnimation.reset();
      this.tile.clearAnimation();
      this.tile.startAnimation(this.tile.shakeAnimation);
   }

   private final NumberTile tile;
}
