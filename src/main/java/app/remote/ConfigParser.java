package app.remote;

import g.h_2;
import g.k.b.a;
import g.k.c.f_2;
import g.k.c.g_2;
import h.b0;
import h.d0;

public final class ConfigParser extends g_2 implements a<h_2> {
    public final b0 $response;

    public ConfigParser(b0 response) {
        super(0);
        this.$response = response;
    }

    @Override
    public Object invoke() {
        d0 responseBody = this.$response.j;
        if (responseBody != null) {
            String content = responseBody.y();
            f_2.b(content, "res");
            int index = g.o.f_2.f(content, "REMOTEDROID_CONTENT=", 0, false, 6);
            if (index != -1) {
                String substring = content.substring(index + 20);
                f_2.b(substring, "(this as java.lang.String).substring(startIndex)");
                String substring2 = substring.substring(0, g.o.f_2.f(substring, "</p>", 0, false, 6));
                f_2.b(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String str = substring2;
                if (!g.o.f_2.g(str)) {
                    UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "PRO_PRICE", str);
                    int connectTimeout = UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ConnectTimeout", str);
                    if (connectTimeout != -1) {
                        AppConfig.connectTimeout = connectTimeout;
                    }
                    int controlMoveInterval = UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ControlMoveInterval", str);
                    if (controlMoveInterval != -1) {
                        AppConfig.controlMoveInterval = controlMoveInterval;
                    }
                    int localInterval = UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ScreenshotLocalInterval", str);
                    if (localInterval != -1) {
                        AppConfig.screenshotLocalInterval = localInterval;
                    }
                    int remoteInterval = UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ScreenshotRemoteInterval", str);
                    if (remoteInterval != -1) {
                        AppConfig.screenshotRemoteInterval = remoteInterval;
                    }
                    int localMaxSize = UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ScreenshotLocalMaxSize", str);
                    if (localMaxSize != -1) {
                        AppConfig.screenshotLocalMaxSize = localMaxSize;
                    }
                    int remoteMaxSize = UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ScreenshotRemoteMaxSize", str);
                    if (remoteMaxSize != -1) {
                        AppConfig.screenshotRemoteMaxSize = remoteMaxSize;
                    }
                    int maxWidth = UpdateChecker.access$parseIntegerConfig(UpdateChecker.instance, "ScreenshotMaxWidth", str);
                    if (maxWidth != -1) {
                        AppConfig.screenshotMaxWidth = maxWidth;
                    }
                    d0 responseBody2 = this.$response.j;
                    if (responseBody2 != null) {
                        responseBody2.close();
                    }
                }
            }
            return h_2.a;
        }
        f_2.d();
        throw null;
    }
}
