package unnamed;

/**
 * Represents session holder
 *
 */
public interface ShareSessionHolder {
   /**
    * Gets session
    * 
    * @return facebook session
    */
   FacebookSession getSession();
}
