/*
 * Spinner adapter that shows each season as its year text. getCount follows the caller's list, and
 * getView inflates a row and fills it from the season at the given index.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvelix.worldcup.Models.Season;
import com.dalvelix.worldcup.R;

import java.util.ArrayList;

public final class SeasonSpinnerAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<Season> seasons;

    public SeasonSpinnerAdapter(Context context, ArrayList<Season> seasons) {
        this.context = context;
        this.seasons = seasons;
    }

    @Override
    public int getCount() {
        return seasons.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Inflated against the parent with attachToRoot false, so the spinner itself adds the
        // returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.season_spinner_list, viewGroup, false);
        TextView textView = view.findViewById(R.id.textView);
        Season season = seasons.get(i);
        textView.setText(season.year);
        return view;
    }


}
