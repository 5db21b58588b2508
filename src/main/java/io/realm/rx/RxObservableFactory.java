/*
 * Empty interface that declares no methods for implementers to supply.
 */
package io.realm.rx;

public interface RxObservableFactory {
}
