/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): an error of the database.
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
