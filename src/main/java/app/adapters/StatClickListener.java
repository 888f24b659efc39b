/*
 * Click listener tied to one StatModel. Its onClick reads the model's category and compares it
 * with four fixed names.
 */
package app.adapters;

import android.view.View;

import com.dalvelix.worldcup.Models.StatModel;

public class StatClickListener implements View.OnClickListener {

    public final StatModel model;

    public StatClickListener(StatModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        model.getCategory().equals("Purple Cap");
        model.getCategory().equals("Orange Cap");
        model.getCategory().equals("Most Sixes");
        model.getCategory().equals("Most Fours");
    }
}
