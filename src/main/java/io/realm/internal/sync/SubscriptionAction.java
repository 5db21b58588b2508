/*
 * Carries three fixed settings for a subscription: a name, a time to live in milliseconds and an
 * update flag, all set once by the constructor.
 */
package io.realm.internal.sync;

public class SubscriptionAction {

    /**
     * Shared instance with no subscription name, no time to live and no update of an existing
     * subscription.
     */
    public final static SubscriptionAction NO_SUBSCRIPTION = new SubscriptionAction(null, 0L, false);

    public final long timeToLiveMs;
    public final String subscriptionName;
    public final boolean updateExistingSubscription;

    static {
        new SubscriptionAction("", Long.MAX_VALUE, false);
    }

    /**
     * Any values are accepted, a null name included, and they are stored unchanged.
     */
    public SubscriptionAction(String name, long timeToLiveMs, boolean update) {
        this.subscriptionName = name;
        this.timeToLiveMs = timeToLiveMs;
        this.updateExistingSubscription = update;
    }
}
