/*
 * Stand-in for Google Play services' GoogleApiClient (sign-in service): only the type, which the game keeps a
 * field of. play-services-base is served only as an AAR, which one Maven build can't put on the compile class path.
 */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
