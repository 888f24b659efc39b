package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stands in for androidx.appcompat.widget.SearchView: a text field (an EditText inside) with a
 * hint; its listener hears each edit and the search key.
 */
public class SearchView extends LinearLayout {

    private final EditText query;
    private OnQueryTextListener listener;

    /** Stands in for SearchView.OnQueryTextListener. */
    public interface OnQueryTextListener {
        /**
         * Both methods return void here; the library's return boolean, telling whether the event
         * was handled.
         */
        void onQueryTextChange(String newText);

        void onQueryTextSubmit(String query);
    }

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        query = new EditText(context);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(query, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        query.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) {
                // Submits on any editor action even when the text is empty; the library skips
                // submission when the trimmed query is empty.
                listener.onQueryTextSubmit(query.getText().toString());
            }
            return true;
        });
    }

    public void setQueryHint(CharSequence hint) {
        query.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }
}
