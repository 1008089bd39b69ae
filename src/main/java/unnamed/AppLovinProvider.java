/*
 * Shows AppLovin ads in a given layout through one SDK instance per activity. showBanner makes and
 * loads a fresh banner view on each call. loadInterstitial asks the ad service for the next
 * interstitial, which AppLovinAdLoadCallback shows unless cancelInterstitial ran first. The sdk,
 * activity, ad and cancelled fields are package-visible so that this callback can read and write
 * them. destroyBanner clears both the stored ad and the banner.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinProvider implements AdProvider {
   public static final String logTag = AppLovinProvider.class.getSimpleName();

   private static AppLovinProvider instance;

   private AppLovinAdView bannerView;
   private RelativeLayout layout;
   AppLovinSdk sdk;
   Activity activity;
   AppLovinAd ad;

   boolean cancelled;

   private AppLovinProvider(Activity activity, RelativeLayout layout) {
      this.activity = activity;
      this.layout = layout;
      // The SDK is taken from the activity and initialized once per activity, as the provider is
      // a singleton per activity.
      this.sdk = AppLovinSdk.getInstance(activity);
      this.sdk.initializeSdk();
   }

   public static AppLovinProvider getInstance(Activity activity, RelativeLayout layout) {
      if (instance == null || instance.activity != activity) {
         instance = new AppLovinProvider(activity, layout);
      }
      return instance;
   }

   @Override
   public final void loadInterstitial() {
      // Cleared before the request so that a cancel from an earlier load does not suppress this
      // one.
      this.cancelled = false;

      this.sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadCallback(this));
   }

   @Override
   public final void showBanner() {
      this.layout.removeAllViews();
      // A new view is made on each call, so pauseBanner, resumeBanner and destroyBanner act only
      // on the latest banner.
      this.bannerView = new AppLovinAdView(this.sdk, AppLovinAdSize.BANNER, activity);
      this.bannerView.setAutoDestroy(true);
      this.bannerView.loadNextAd();
      this.layout.addView(this.bannerView);
   }

   @Override
   public final void cancelInterstitial() {
      this.cancelled = true;
   }

   @Override
   public final void resumeBanner() {
      if (this.bannerView != null) {
         this.bannerView.resume();
      }
   }

   @Override
   public final void pauseBanner() {
      if (this.bannerView != null) {
         this.bannerView.pause();
      }
   }

   @Override
   public final void destroyBanner() {
      this.ad = null;

      if (this.bannerView != null) {
         this.bannerView.destroy();
      }
      this.bannerView = null;
   }
}
