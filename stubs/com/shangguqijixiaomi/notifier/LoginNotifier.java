// Stand-in for the platform SDK's LoginNotifier: the callbacks SDK.java implements.
package com.shangguqijixiaomi.notifier;

import com.shangguqijixiaomi.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String msg, String detail);
    void onCancel();
}
