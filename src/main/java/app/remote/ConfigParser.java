package app.remote;

import g.k.c.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ConfigParser extends Lambda<Unit> implements Function0<Unit> {
    public final Response $response;

    public ConfigParser(Response response) {
        super(0);
        this.$response = response;
    }

    @Override
    public Unit invoke() {
        ResponseBody responseBody = this.$response.body();
        if (responseBody != null) {
            String content = UpdateChecker.instance.readBody(responseBody);
            f_2.b(content, "res");
            int index = content.indexOf("REMOTEDROID_CONTENT=");
            if (index != -1) {
                String substring = content.substring(index + 20);
                f_2.b(substring, "(this as java.lang.String).substring(startIndex)");
                String substring2 = substring.substring(0, substring.indexOf("</p>"));
                f_2.b(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String str = substring2;
                if (!StringsKt.isBlank(str)) {
                    UpdateChecker.instance.parseIntegerConfig("PRO_PRICE", str);
                    int connectTimeout = UpdateChecker.instance.parseIntegerConfig("ConnectTimeout", str);
                    if (connectTimeout != -1) {
                        AppConfig.connectTimeout = connectTimeout;
                    }
                    int controlMoveInterval = UpdateChecker.instance.parseIntegerConfig("ControlMoveInterval", str);
                    if (controlMoveInterval != -1) {
                        AppConfig.controlMoveInterval = controlMoveInterval;
                    }
                    int localInterval = UpdateChecker.instance.parseIntegerConfig("ScreenshotLocalInterval", str);
                    if (localInterval != -1) {
                        AppConfig.screenshotLocalInterval = localInterval;
                    }
                    int remoteInterval = UpdateChecker.instance.parseIntegerConfig("ScreenshotRemoteInterval", str);
                    if (remoteInterval != -1) {
                        AppConfig.screenshotRemoteInterval = remoteInterval;
                    }
                    int localMaxSize = UpdateChecker.instance.parseIntegerConfig("ScreenshotLocalMaxSize", str);
                    if (localMaxSize != -1) {
                        AppConfig.screenshotLocalMaxSize = localMaxSize;
                    }
                    int remoteMaxSize = UpdateChecker.instance.parseIntegerConfig("ScreenshotRemoteMaxSize", str);
                    if (remoteMaxSize != -1) {
                        AppConfig.screenshotRemoteMaxSize = remoteMaxSize;
                    }
                    int maxWidth = UpdateChecker.instance.parseIntegerConfig("ScreenshotMaxWidth", str);
                    if (maxWidth != -1) {
                        AppConfig.screenshotMaxWidth = maxWidth;
                    }
                    ResponseBody responseBody2 = this.$response.body();
                    if (responseBody2 != null) {
                        responseBody2.close();
                    }
                }
            }
            return Unit.INSTANCE;
        }
        f_2.d();
        throw null;
    }
}
