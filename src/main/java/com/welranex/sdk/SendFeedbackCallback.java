/*
 * A callback receiving a FeedbackSendResult and an Exception in a single call.
 */
package com.welranex.sdk;

public interface SendFeedbackCallback
{
    void result(FeedbackSendResult result, Exception error);
}
