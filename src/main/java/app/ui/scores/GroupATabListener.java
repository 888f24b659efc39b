/*
 * Click handler for the group A tab. Unless this tab is already highlighted, it records the group
 * id, loads that group's events through the fragment's shared callback, and moves the highlight
 * styling to this tab.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public final class GroupATabListener implements View.OnClickListener {
    public final GroupScoreFragment fragment;

    public GroupATabListener(GroupScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.selectedGroupText != this.fragment.groupAText) {
            // The id is stored before the load starts, so the callback drops answers for any
            // earlier group.
            this.fragment.footballManager.loadTournamentEvents(this.fragment.matchCallback, this.fragment.requestedGroupId = "3954");
            this.fragment.selectedGroupText.setBackgroundResource(R.drawable.round_border);
            this.fragment.selectedGroupText.setTextColor(this.fragment.getResources().getColor(R.color.whiteLight));
            this.fragment.groupAText.setBackgroundResource(R.drawable.color_round_border);
            this.fragment.groupAText.setTextColor(this.fragment.getResources().getColor(R.color.black));
            this.fragment.selectedGroupText = this.fragment.groupAText;
        }
    }
}
