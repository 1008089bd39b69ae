/*
 * Shows the owner's interstitial as soon as it loads, unless the owner's cancelled flag is set by
 * then.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

final class AdMobInterstitialListener extends AdListener {
   AdMobInterstitialListener(AdMobProvider owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdLoaded() {
      if (!this.owner.cancelled) {
         this.owner.interstitial.show();
      }
   }

   private final AdMobProvider owner;
}
