/* Stand-in for the data-binding runtime library's TextViewBindingAdapter (androidx.databinding,
   AAR not served here): sets a bound text, leaving the view alone when the text is unchanged. */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text == null ? "" : text, old == null ? "" : old)) {
            return;
        }
        view.setText(text);
    }
}
