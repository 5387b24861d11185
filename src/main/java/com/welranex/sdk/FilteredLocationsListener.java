package com.welranex.sdk;

/**
 * Receives filtered location updates from the Go side.
 */
public interface FilteredLocationsListener {

    /**
     * @param filteredLocations the new filtered locations
     */
    void filteredLocationsChanged(FilteredLocations filteredLocations, String error);

}
