/*
 * Stand-in for Realm (its engine is native code for Android devices, not to be had here): the schema of one model class.
 */
package io.realm.internal;

public class OsObjectSchemaInfo {
    public final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }
}
