/*
 * Click handler for the group C tab. Unless this tab is already highlighted, it records the group
 * id, loads that group's events through the fragment's shared callback, and moves the highlight
 * styling to this tab.
 */
package app.ui.scores;

import android.view.View;

import com.dalvelix.worldcup.R;

public final class GroupCTabListener implements View.OnClickListener {
    public final GroupScoreFragment fragment;

    public GroupCTabListener(GroupScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (this.fragment.selectedGroupText != this.fragment.groupCText) {
            // The id is stored before the load starts, so the callback drops answers for any
            // earlier group.
            this.fragment.footballManager.loadTournamentEvents(this.fragment.matchCallback, this.fragment.requestedGroupId = "3956");
            this.fragment.selectedGroupText.setBackgroundResource(R.drawable.round_border);
            this.fragment.selectedGroupText.setTextColor(this.fragment.getResources().getColor(R.color.whiteLight));
            this.fragment.groupCText.setBackgroundResource(R.drawable.color_round_border);
            this.fragment.groupCText.setTextColor(this.fragment.getResources().getColor(R.color.black));
            this.fragment.selectedGroupText = this.fragment.groupCText;
        }
    }
}
