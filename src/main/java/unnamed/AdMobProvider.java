/*
 * Shows AdMob ads in a given layout for one activity at a time. The banner is created once by
 * showBanner and reused on later calls. Interstitials are requested by loadInterstitial and shown
 * on load by AdMobInterstitialListener. The instance is replaced when getInstance receives a
 * different activity. The cancelled flag and the interstitial field are shared with that listener,
 * so cancelInterstitial after loadInterstitial stops the pending show, and the next
 * loadInterstitial clears the flag again.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobProvider implements AdProvider {
   public static final String logTag = AdMobProvider.class.getSimpleName();

   private static AdMobProvider instance;

   private AdView bannerView;
   private String bannerAdUnitId, interstitialAdUnitId;
   private RelativeLayout layout;
   InterstitialAd interstitial;
   private Activity activity;

   /**
    * Read by AdMobInterstitialListener when the ad loads; set by cancelInterstitial and cleared by
    * loadInterstitial.
    */
   boolean cancelled;

   private AdMobProvider(Activity activity, RelativeLayout layout) {
      this.bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
      this.interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
      this.activity = activity;
      this.layout = layout;
   }

   /**
    * Singleton per activity: a new activity gets a new provider.
    */
   public static AdMobProvider getInstance(Activity activity, RelativeLayout layout) {
      if (instance == null || instance.activity != activity) {
         instance = new AdMobProvider(activity, layout);
      }
      return instance;
   }

   @Override
   public final void loadInterstitial() {
      // A new interstitial is created on each call. The listener shows it as soon as it loads,
      // unless cancelInterstitial is called after this.
      this.cancelled = false;
      this.interstitial = new InterstitialAd(this.activity);
      this.interstitial.setAdUnitId(this.interstitialAdUnitId);
      this.interstitial.setAdListener(new AdMobInterstitialListener(this));
      this.interstitial.loadAd(buildAdRequest());
   }

   @Override
   public final void showBanner() {
      // The reused banner may still be attached to this layout, and adding a view that already has
      // a parent throws, so the layout is emptied first.
      this.layout.removeAllViews();
      if (this.bannerView == null) {
         this.bannerView = new AdView(this.activity);
         final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
         this.bannerView.setLayoutParams(lp);
         this.bannerView.setAdUnitId(this.bannerAdUnitId);
         this.bannerView.setAdSize(AdSize.SMART_BANNER);
         this.bannerView.loadAd(buildAdRequest());
      } else {
         // An existing banner keeps its loaded ad; only the timers of WebViews inside it are
         // resumed, and no new request is made.
         WebViewTreeHelper.resumeWebViews(this.bannerView);
      }
      this.layout.addView(this.bannerView);
   }

   /**
    * Every request, banner and interstitial alike, registers the same test device.
    */
   private static AdRequest buildAdRequest() {
      final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
      return adRequestBuilder.build();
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
      if (this.bannerView != null) {
         // Timers are paused before destroy. The field is nulled so that pauseBanner and
         // resumeBanner do nothing and the next showBanner builds and loads a new banner.
         WebViewTreeHelper.pauseWebViews(this.bannerView);
         this.bannerView.destroy();
         this.bannerView = null;
      }
   }
}
