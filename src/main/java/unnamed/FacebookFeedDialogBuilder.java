package unnamed;

/**
 * Builder for the parameters of a feed dialog.
 *
 */
public final class FacebookFeedDialogBuilder extends FeedDialogBuilder {
}
