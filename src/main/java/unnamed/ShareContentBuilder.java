/*
 * Mutable set of share settings filled through public fields; build returns the same object, not a
 * copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the Facebook session asks for: a title and description for the user, and the permissions.
 */
public class ShareContentBuilder {
   public String title;
   public String description;
   /**
    * Both lists start empty rather than null.
    */
   public List<String> readPermissions = new ArrayList<>();
   public List<String> publishPermissions = new ArrayList<>();

   public final ShareContentBuilder build() {
      return this;
   }
}
