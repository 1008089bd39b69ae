package unnamed;

import android.app.Activity;
import android.util.SparseArray;
import android.widget.RelativeLayout;

public class AdManager {
   public static final String logTag = AdManager.class.getSimpleName();

   private static AdManager instance;

   public Activity activity;
   public RelativeLayout layout;
   public SparseArray<AdProvider> adProviders;
   public int state;

   private AdManager(final Activity activity, final RelativeLayout layout) {
      this.state = 0;
      this.activity = activity;
      this.layout = layout;
      this.adProviders = new SparseArray<>();
      // Providers are keyed 0, 1 and 2. Each provider is itself a singleton per activity.
      this.adProviders.put(0, AdMobProvider.getInstance(this.activity, this.layout));
      this.adProviders.put(1, AmazonAdProvider.getInstance(this.activity, this.layout));
      this.adProviders.put(2, AppLovinProvider.getInstance(this.activity, this.layout));
   }

   /**
    * One instance per activity: a new activity gets a new manager with its own layout.
    */
   public static AdManager getInstance(Activity activity, RelativeLayout layout) {
      if (instance == null || instance.activity != activity) {
         instance = new AdManager(activity, layout);
      }
      return instance;
   }
}
