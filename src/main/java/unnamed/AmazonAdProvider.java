/*
 * Shows Amazon ads in a given layout: a banner built once by showBanner and re-added on later
 * calls, and interstitials that AmazonInterstitialListener shows on load unless cancelInterstitial
 * has set the cancelled flag first. The instance is rebuilt when getInstance receives another
 * activity. initAds runs on each build and again before each interstitial load. Banner pause and
 * resume do nothing for this provider; destroyBanner drops the banner so the next showBanner
 * creates and loads a new one.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.InterstitialAd;

public class AmazonAdProvider implements AdProvider {
   public static final String logTag = AmazonAdProvider.class.getSimpleName();

   private static AmazonAdProvider instance;

   private Activity activity;
   private RelativeLayout layout;
   private AdLayout bannerLayout;
   InterstitialAd interstitial;

   /**
    * Shared with AmazonInterstitialListener; loadInterstitial clears it and cancelInterstitial
    * sets it.
    */
   boolean cancelled;

   private AmazonAdProvider(Activity activity, RelativeLayout layout) {
      this.activity = activity;
      this.layout = layout;
      AmazonAdProvider.initAds();
   }

   public static AmazonAdProvider getInstance(Activity activity, RelativeLayout layout) {
      if (instance == null || instance.activity != activity) {
         instance = new AmazonAdProvider(activity, layout);
      }
      return instance;
   }

   /**
    * Any exception from registration is reported and logged, not thrown, so construction and
    * loadInterstitial carry on after a failure.
    */
   private static void initAds() {
      try {
         AdRegistration.setAppKey("YOUR_AMAZON_APP_KEY");
         AdRegistration.enableLogging(false);
         AdRegistration.enableTesting(false);
      } catch (Exception e) {
         ErrorReporter.report(e);
         Logger2.error(AmazonAdProvider.logTag, e.getMessage());
      }
   }

   @Override
   public final void loadInterstitial() {
      this.cancelled = false;
      AmazonAdProvider.initAds();
      this.interstitial = new InterstitialAd(this.activity);
      this.interstitial.setListener(new AmazonInterstitialListener(this));
      this.interstitial.loadAd();
   }

   @Override
   public final void showBanner() {
      // The banner may still be attached to this layout, and addView fails on a view that already
      // has a parent, so all views are removed first.
      this.layout.removeAllViews();
      // The banner is created and loads once. Later calls re-add the same layout until
      // destroyBanner.
      if (this.bannerLayout == null) {
         final AdLayout adLayout = new AdLayout(this.activity, AdSize.SIZE_AUTO);
         final RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
         adLayout.setLayoutParams(lp);
         this.bannerLayout = adLayout;
         this.bannerLayout.loadAd();
      }
      this.layout.addView(this.bannerLayout);
   }

   @Override
   public final void cancelInterstitial() {
      this.cancelled = true;
   }

   @Override
   public final void resumeBanner() {}

   @Override
   public final void pauseBanner() {}

   @Override
   public final void destroyBanner() {
      if (this.bannerLayout != null) {
         this.bannerLayout.destroy();
         this.bannerLayout = null;
      }
   }
}
