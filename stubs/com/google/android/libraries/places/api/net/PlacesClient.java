/*
 * Stand-in for the Places SDK (a Google service that needs a key and a network, not here): a client; this app makes one
 * and asks it nothing.
 */
package com.google.android.libraries.places.api.net;

public class PlacesClient {
}
