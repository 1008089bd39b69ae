/*
 * Configures the Facebook session for publishing. It builds share settings with a title and
 * description from resources, puts each permission of the fixed list into the read or publish list
 * by its type, and passes the built result to FacebookSession.configure.
 */
package unnamed;

import android.content.Context;

public class PublishPermissionRequest {
   public static final String logTag = PublishPermissionRequest.class.getSimpleName();

   private static final Permission[] publishPermissions;

   static {
      publishPermissions = new Permission[] {
         Permission.PUBLISH_ACTION
      };
   }

   private PublishPermissionRequest() {}

   public static void requestPublishPermission(Context context) {
      ShareContentBuilder shareContentBuilder = new ShareContentBuilder();
      shareContentBuilder.title = context.getString(R.string.action_sharing_setup_info_title);
      shareContentBuilder.description = context.getString(R.string.action_sharing_setup_info_text);

      for (Permission permission : publishPermissions) {
         switch (permission.type) {
            case READ:
               shareContentBuilder.readPermissions.add(permission.value);
               break;
            case PUBLISH:
               shareContentBuilder.publishPermissions.add(permission.value);
               break;
            // Permissions of any other type are left out of both lists.
            default:
               break;
         }
      }

      FacebookSession.configure(shareContentBuilder.build());
   }
}
