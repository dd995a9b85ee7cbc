// Stand-in for the platform SDK's Platform: holds the orientation flag and the six notifiers.
// It has no exit dialog of its own.
package com.shangguqijixiaomi;

import android.util.Log;

import com.shangguqijixiaomi.notifier.ExitNotifier;
import com.shangguqijixiaomi.notifier.InitNotifier;
import com.shangguqijixiaomi.notifier.LoginNotifier;
import com.shangguqijixiaomi.notifier.LogoutNotifier;
import com.shangguqijixiaomi.notifier.PayNotifier;
import com.shangguqijixiaomi.notifier.SwitchAccountNotifier;

public class Platform {
    private static final Platform instance = new Platform();
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private LogoutNotifier logoutNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;

    public static Platform getInstance() {
        return instance;
    }

    public void setIsLandScape(boolean landScape) {
        Log.i("Platform", "setIsLandScape landScape=" + landScape);
    }

    public boolean isShowExitDialog() {
        return false;
    }

    public void setInitNotifier(InitNotifier initNotifier) {
        this.initNotifier = initNotifier;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public void setLoginNotifier(LoginNotifier loginNotifier) {
        this.loginNotifier = loginNotifier;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public void setSwitchAccountNotifier(SwitchAccountNotifier switchAccountNotifier) {
        this.switchAccountNotifier = switchAccountNotifier;
    }

    public SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }

    public void setLogoutNotifier(LogoutNotifier logoutNotifier) {
        this.logoutNotifier = logoutNotifier;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public void setPayNotifier(PayNotifier payNotifier) {
        this.payNotifier = payNotifier;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public void setExitNotifier(ExitNotifier exitNotifier) {
        this.exitNotifier = exitNotifier;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }
}
