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
 * hint; its listener (m_2) hears a(text) on every edit and b() when the search key is pressed.
 */
public class SearchView extends LinearLayout {

    private final EditText query;
    private m_2 listener;

    /** Stands in for SearchView.OnQueryTextListener: a is onQueryTextChange, b onQueryTextSubmit. */
    public interface m_2 {
        void a(String newText);

        void b();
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
                    listener.a(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        query.setOnEditorActionListener((view, actionId, event) -> {
            if (listener != null) {
                listener.b();
            }
            return true;
        });
    }

    public void setQueryHint(CharSequence hint) {
        query.setHint(hint);
    }

    public void setOnQueryTextListener(m_2 listener) {
        this.listener = listener;
    }
}
