// Stand-in for the platform SDK's PayNotifier: the callbacks SDK.java implements.
package com.shangguqijixiaomi.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);
    void onFailed(String cpOrderID, String message, String trace);
    void onCancel(String cpOrderID);
}
