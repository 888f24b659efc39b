/*
 * Appends a TextView's text to the builder and returns the builder's whole content.
 */
package app.match;

import android.widget.TextView;

public final class TextViewUtils {
    public static String appendText(TextView textView, StringBuilder sb) {
        sb.append(textView.getText().toString());
        return sb.toString();
    }
}
