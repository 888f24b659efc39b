/*
 * Lists the players of the team whose id is in the hosting activity's teamId intent extra.
 * onCreateView binds the RecyclerView and starts SofaAirtableApi.loadSquad; the callback then
 * wraps the returned players in a SquadAdapter and attaches it with a vertical layout manager.
 * Only the success result is handled here.
 */
package app.pribemex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SquadAdapter;
import app.pribemex.SquadCallback;

import com.dalvelix.worldcup.FootballManager.SofaAirtableApi;
import com.dalvelix.worldcup.Models.SquadPlayersModel;
import com.dalvelix.worldcup.R;

public class TeamSquadFragment extends Fragment {

    public RecyclerView recyclerView;
    public SquadAdapter squadAdapter;
    public final SquadCallback callback = new SquadCallback() {
        @Override
        public void onSuccess(SquadPlayersModel squadPlayersModel) {
            // Runs when the squad arrives; requireContext throws if the fragment has been detached
            // by then.
            squadAdapter = new SquadAdapter(squadPlayersModel.players, requireContext());
            recyclerView.setAdapter(squadAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_squad, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        requireContext();
        // A new API object is made per view creation; getStringExtra gives null when the extra is
        // absent, and that null is passed through.
        new SofaAirtableApi().loadSquad(callback, requireActivity().getIntent().getStringExtra("teamId"));
        return view;
    }
}
