// Stand-in for the platform SDK's LogoutNotifier: the callbacks SDK.java implements.
package com.shangguqijixiaomi.notifier;

public interface LogoutNotifier {
    void onSuccess();
    void onFailed(String msg, String detail);
}
