// Stand-in for the Play services API client: the handle that a signed-in GameHelper hands to Games.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
