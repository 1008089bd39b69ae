/*
 * Pairs each Facebook permission string with whether it is a read or a publish permission.
 */
package unnamed;

/**
 * Facebook permissions that the app asks for.
 */
public enum Permission {
   PUBLISH_ACTION("publish_actions", Type.PUBLISH);

   public enum Type {
      READ,
      PUBLISH
   }

   public final String value;
   public final Type type;

   Permission(String value, Type type) {
      this.value = value;
      this.type = type;
   }
}
