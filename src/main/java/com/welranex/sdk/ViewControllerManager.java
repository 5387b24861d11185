/*
 * Interface for handing out view controllers: each open method yields a controller of one specific
 * kind, closeViewController takes one back, and close shuts the manager itself.
 */
package com.welranex.sdk;

public interface ViewControllerManager extends Sub {
    ConnectViewController openConnectViewController();

    AccountViewController openAccountViewController();

    AccountPreferencesViewController openAccountPreferencesViewController();

    WalletViewController openWalletViewController();

    NetworkUserViewController openNetworkUserViewController();

    ReferralCodeViewController openReferralCodeViewController();

    ProvideViewController openProvideViewController();

    DevicesViewController openDevicesViewController();

    FeedbackViewController openFeedbackViewController();

    LocationsViewController openLocationsViewController();
    
    /**
     * Takes the base ViewController type rather than any specific kind.
     */
    void closeViewController(ViewController viewController);

    void close();
}
