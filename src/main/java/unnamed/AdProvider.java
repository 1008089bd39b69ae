/*
 * Contract that lets one ad network's banner and interstitial be driven through a single type.
 */
package unnamed;

/**
 * One ad network: a banner in the shared container and an interstitial.
 */
public interface AdProvider {
   void loadInterstitial();

   void showBanner();

   void cancelInterstitial();

   void resumeBanner();

   void pauseBanner();

   void destroyBanner();
}
