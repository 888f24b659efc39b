/*
 * Wraps SofaScore's API v1 behind one Retrofit instance with a Gson converter, with one service
 * interface per endpoint: player details, last events, statistics seasons, per-season statistics
 * and national-team statistics. Each fetch method creates its service, enqueues the call, and
 * hands the result to a matching callback class that reports to the supplied listener. The player
 * and national-statistics callbacks instead write into PlayerInfoFragment directly, so their
 * listener must be the fragment's handler object.
 */
package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.Models.NationalStatsModel;
import com.dalvelix.worldcup.Models.PlayerModel;
import com.dalvelix.worldcup.Models.PlayerStatsModel;
import com.dalvelix.worldcup.Models.SpinnerStatsModel;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Path;

import listeners.NationalStatsListener;
import listeners.PlayerListener;
import listeners.PlayerStatsListener;
import listeners.SpinnerStatsListener;

/**
 * SofaScoreClient fetches player details, recent matches and statistics.
 */
public final class SofaScoreClient {

    public interface PlayerService {
        @GET("player/{id}")
        Call<PlayerModel> getPlayer(@Path("id") String id);
    }

    public interface PlayerEventsService {
        /**
         * Both values are path segments; for example id 12 and page 0 give
         * player/12/events/last/0.
         */
        @GET("player/{id}/events/last/{page}")
        Call<MatchRoot> getLastEvents(@Path("id") String id, @Path("page") int page);
    }
    public interface PlayerSeasonsService {
        @GET("player/{id}/statistics/seasons")
        Call<SpinnerStatsModel> getSeasons(@Path("id") String id);
    }
    public interface PlayerStatsService {
        /**
         * All three ids are path segments, so a season is picked by both its tournament id and its
         * season id.
         */
        @GET("player/{playerId}/unique-tournament/{tournamentId}/season/{seasonId}/statistics/overall")
        Call<PlayerStatsModel> getPlayerStats(@Path("playerId") String playerId, @Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId);
    }
    public interface NationalStatsService {
        @GET("player/{playerId}/national-team-statistics")
        Call<NationalStatsModel> getNationalStats(@Path("playerId") String playerId);
    }

    /**
     * Built once in the constructor and reused; each fetch creates a fresh service proxy from it.
     */
    public Retrofit retrofit;

    public SofaScoreClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.sofascore.com/api/v1/");
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
    }

    public final void fetchPlayer(final PlayerListener listener, String id) {
        PlayerService service = retrofit.create(PlayerService.class);
        // PlayerCallback casts the listener to PlayerInfoFragment.PlayerInfoHandler, so any other
        // listener type throws ClassCastException there.
        service.getPlayer(id).enqueue(new PlayerCallback(listener) );
    }
    public final void fetchPlayerEvents(final listeners.MatchListCallback listener, String id) {
        PlayerEventsService service = retrofit.create(PlayerEventsService.class);
        // Only page 0 is ever requested, so callers get just the first page of last events.
        service.getLastEvents(id,0).enqueue(new PlayerEventsCallback(listener));
    }
    public final void fetchNationalStats(final NationalStatsListener listener, String id) {
        NationalStatsService service = retrofit.create(NationalStatsService.class);
        // NationalStatsCallback casts the listener to PlayerInfoFragment.NationalStatsHandler, so
        // the listener must be that type.
        service.getNationalStats(id).enqueue(new NationalStatsCallback(listener));
    }
    public final void fetchPlayerStats(final PlayerStatsListener listener, String playerId,String tournamentId,String seasonId) {
        PlayerStatsService service = retrofit.create(PlayerStatsService.class);
        // Arguments go in the order player, tournament, season, matching the path placeholders.
        service.getPlayerStats(playerId,tournamentId,seasonId).enqueue(new PlayerStatsCallback(listener));
    }
    public final void fetchPlayerSeasons(final SpinnerStatsListener listener, String id) {
        PlayerSeasonsService service = retrofit.create(PlayerSeasonsService.class);
        // SpinnerStatsCallback reports the seasons result to onSeasonsLoaded or onSeasonsFailed.
        service.getSeasons(id).enqueue(new SpinnerStatsCallback(listener));
    }

}
