/*
 * Lifecycle interface with start, stop and close for a view controller.
 */
package com.welranex.sdk;

public interface ViewController extends Sub {
    void start();

    void stop();

    void close();

}
