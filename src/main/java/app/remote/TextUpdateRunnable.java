/*
 * Sets the text in textRef on the parser's view on the main thread. It reads textRef.element when
 * it runs, not when it is built, and does nothing if the view is null.
 */
package app.remote;

import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class TextUpdateRunnable implements Runnable {
    final Ref.ObjectRef<String> textRef;
    final ResponseParser responseParser;

    public TextUpdateRunnable(ResponseParser responseParser, Ref.ObjectRef<String> textRef) {
        this.responseParser = responseParser;
        this.textRef = textRef;
    }

    @Override
    public final void run() {
        TextView textView0 = this.responseParser.views.$view;
        if(textView0 != null) {
            String originalText = this.textRef.element;
            textView0.setText(originalText);
        }
    }
}
