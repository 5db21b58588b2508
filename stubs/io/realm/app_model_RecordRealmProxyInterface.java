/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): the accessors that Realm's annotation processor makes for the Record model.
 */
package io.realm;

public interface app_model_RecordRealmProxyInterface {
    int realmGet$id();

    String realmGet$title();

    String realmGet$description();

    String realmGet$label();
}
