package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.Models.NationalStatsModel;
import com.dalvelix.worldcup.Models.PlayerModel;
import com.dalvelix.worldcup.Models.PlayerStatsModel;
import com.dalvelix.worldcup.Models.SpinnerStatsModel;

import t9.b0_2;

import v9.s_2;

import listeners.NationalStatsListener;
import listeners.PlayerListener;
import listeners.PlayerStatsListener;
import listeners.SpinnerStatsListener;

/**
 * SofaScoreClient fetches player details, recent matches and statistics.
 */
public final class SofaScoreClient {

    /**
     * Every path here is relative to the base URL set in the constructor.
     */
    public interface PlayerService {
        @v9.f_2("player/{id}")
        t9.b_2<PlayerModel> getPlayer(@s_2("id") String id);
    }

    public interface PlayerEventsService {
        /**
         * fetchPlayerEvents always passes 0 for page.
         */
        @v9.f_2("player/{id}/events/last/{page}")
        t9.b_2<MatchRoot> getLastEvents(@s_2("id") String id, @s_2("page") int page);
    }
    public interface PlayerSeasonsService {
        @v9.f_2("player/{id}/statistics/seasons")
        t9.b_2<SpinnerStatsModel> getSeasons(@s_2("id") String id);
    }
    public interface PlayerStatsService {
        /**
         * All three ids are path segments, taken in the order player, tournament, season.
         */
        @v9.f_2("player/{playerId}/unique-tournament/{tournamentId}/season/{seasonId}/statistics/overall")
        t9.b_2<PlayerStatsModel> getPlayerStats(@s_2("playerId") String playerId, @s_2("tournamentId") String tournamentId, @s_2("seasonId") String seasonId);
    }
    public interface NationalStatsService {
        @v9.f_2("player/{playerId}/national-team-statistics")
        t9.b_2<NationalStatsModel> getNationalStats(@s_2("playerId") String playerId);
    }

    public b0_2 retrofit;

    public SofaScoreClient() {
        b0_2.b_2 builder = new b0_2.b_2();
        // The base ends in a slash so relative paths such as "player/{id}" append after v1/.
        builder.a("https://api.sofascore.com/api/v1/");
        u9.a_2 converterFactory = u9.a_2.c();
        builder.c.add(converterFactory);
        retrofit = builder.b();
    }

    /**
     * Each fetch builds its service from the shared instance, and results arrive only through the
     * callback.
     */
    public final void fetchPlayer(final PlayerListener listener, String id) {
        PlayerService service = retrofit.b(PlayerService.class);
        // PlayerCallback casts the listener to PlayerInfoFragment$PlayerInfoHandler, so any other
        // listener type throws ClassCastException there.
        service.getPlayer(id).v(new PlayerCallback(listener) );
    }
    public final void fetchPlayerEvents(final listeners.MatchListCallback listener, String id) {
        PlayerEventsService service = retrofit.b(PlayerEventsService.class);
        service.getLastEvents(id,0).v(new PlayerEventsCallback(listener));
    }
    public final void fetchNationalStats(final NationalStatsListener listener, String id) {
        NationalStatsService service = retrofit.b(NationalStatsService.class);
        // NationalStatsCallback casts the listener to PlayerInfoFragment$NationalStatsHandler, so
        // the listener must be that type.
        service.getNationalStats(id).v(new NationalStatsCallback(listener));
    }
    public final void fetchPlayerStats(final PlayerStatsListener listener, String playerId,String tournamentId,String seasonId) {
        PlayerStatsService service = retrofit.b(PlayerStatsService.class);
        service.getPlayerStats(playerId,tournamentId,seasonId).v(new PlayerStatsCallback(listener));
    }
    public final void fetchPlayerSeasons(final SpinnerStatsListener listener, String id) {
        PlayerSeasonsService service = retrofit.b(PlayerSeasonsService.class);
        service.getSeasons(id).v(new SpinnerStatsCallback(listener));
    }

}
