// Stand-in for the platform SDK's ExitNotifier: the callbacks SDK.java implements.
package com.shangguqijixiaomi.notifier;

public interface ExitNotifier {
    void onSuccess();
    void onFailed(String msg, String detail);
}
