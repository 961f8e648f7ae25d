// Stand-in for the Play Games achievements: unlocked ids are kept in memory.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashSet;
import java.util.Set;

public class Achievements {
    private final Set<String> unlocked = new HashSet<>();

    public void unlockImmediate(GoogleApiClient apiClient, String id) {
        unlocked.add(id);
    }
}
