/*
 * Receives the result of AppLovinProvider's interstitial request. The ad is stored on the provider
 * even when the request was cancelled, and it is shown in a newly created interstitial only while
 * the provider's cancelled flag is unset. A failed load only logs its error code.
 */
package unnamed;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

final class AppLovinAdLoadCallback implements AppLovinAdLoadListener {
   AppLovinAdLoadCallback(final AppLovinProvider owner) {
      this.owner = owner;
   }

   @Override
   public final void adReceived(final AppLovinAd ad) {
      this.owner.ad = ad;
      if (!this.owner.cancelled) {
         final AppLovinInterstitialAd interstitial = AppLovinInterstitialAd.create(this.owner.sdk, this.owner.activity);
         interstitial.showAndRender(this.owner.ad);
      }
   }

   @Override
   public final void failedToReceiveAd(final int errorCode) {
      Logger2.error(AppLovinProvider.logTag, "Interstitial load error: " + errorCode);
   }

   private final AppLovinProvider owner;
}
