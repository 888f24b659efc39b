package app.adapters;

import android.view.View;

import com.dalvelix.worldcup.Models.StatModel;

/**
 * Click handler bound to one StatModel.
 */
public class StatClickListener implements View.OnClickListener {

    public final StatModel model;

    public StatClickListener(StatModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        model.getMatches().equals("Purple Cap");
        model.getMatches().equals("Orange Cap");
        model.getMatches().equals("Most Sixes");
        model.getMatches().equals("Most Fours");
    }
}
