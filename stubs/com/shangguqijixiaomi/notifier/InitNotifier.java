// Stand-in for the platform SDK's InitNotifier: the callbacks SDK.java implements.
package com.shangguqijixiaomi.notifier;

public interface InitNotifier {
    void onSuccess();
    void onFailed(String msg, String detail);
}
