// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging (the real one needs
// Google's servers): keeps the topics this app instance is subscribed to.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> mTopics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        mTopics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        mTopics.remove(topic);
    }

    /**
     * The topics subscribed to and not yet unsubscribed from, in subscription order.
     */
    public Set<String> getSubscribedTopics() {
        synchronized (mTopics) {
            return new LinkedHashSet<>(mTopics);
        }
    }
}
