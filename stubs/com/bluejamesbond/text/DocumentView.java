package com.bluejamesbond.text;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for DocumentView of the com.bluejamesbond.text library, which is not served here: a
 * TextView whose document layout parameters can justify its text.
 */
public class DocumentView extends TextView {
    private final DocumentLayoutParams documentLayoutParams = new DocumentLayoutParams();

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DocumentLayoutParams getDocumentLayoutParams() {
        return documentLayoutParams;
    }

    public class DocumentLayoutParams {
        // Named in full: inside a View, TextAlignment means View.TextAlignment.
        public void setTextAlignment(com.bluejamesbond.text.style.TextAlignment textAlignment) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setJustificationMode(textAlignment == com.bluejamesbond.text.style.TextAlignment.JUSTIFIED
                        ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
            }
        }
    }
}
