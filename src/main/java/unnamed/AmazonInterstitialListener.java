/*
 * Shows the provider's interstitial when its load finishes, unless the provider's cancelled flag
 * is set by then. The collapse, dismiss, expand and load-failure callbacks do nothing, so a failed
 * load is neither logged nor retried.
 */
package unnamed;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;

final class AmazonInterstitialListener implements AdListener {
   AmazonInterstitialListener(AmazonAdProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onAdCollapsed(Ad ad) {

   }

   @Override
   public final void onAdDismissed(Ad ad) {

   }

   @Override
   public final void onAdExpanded(Ad ad) {

   }

   @Override
   public final void onAdFailedToLoad(Ad ad, AdError error) {

   }

   @Override
   public final void onAdLoaded(Ad ad, AdProperties properties) {
      if (!this.provider.cancelled) {
         this.provider.interstitial.showAd();
      }
   }

   private final AmazonAdProvider provider;
}
