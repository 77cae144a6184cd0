package app.remote;

import android.widget.TextView;

public final class TextUpdateRunnable implements Runnable {
    final g.k.c.k textRef;
    final ResponseParser responseParser;

    public TextUpdateRunnable(ResponseParser responseParser, g.k.c.k textRef) {
        this.responseParser = responseParser;
        this.textRef = textRef;
    }

    @Override
    public final void run() {
        TextView textView0 = this.responseParser.views.$view;
        if(textView0 != null) {
            String originalText = (String)this.textRef.d;
            textView0.setText(originalText);
        }
    }
}
