package com.dalvelix.worldcup.FootballManager;

import com.dalvelix.worldcup.Airtable.Root;
import com.dalvelix.worldcup.Models.FootballMatch;
import com.dalvelix.worldcup.Models.IncidentModel;
import com.dalvelix.worldcup.Models.LineUpModel;
import com.dalvelix.worldcup.Models.MatchRoot;
import com.dalvelix.worldcup.Models.PregameForm;
import com.dalvelix.worldcup.Models.RankingModel;
import com.dalvelix.worldcup.Models.SearchPlayer;
import com.dalvelix.worldcup.Models.SearchTeam;
import com.dalvelix.worldcup.Models.SearchUniqueTournaments;
import com.dalvelix.worldcup.Models.SeasonModels;
import com.dalvelix.worldcup.Models.SpinnerStatsModel;
import com.dalvelix.worldcup.Models.SquadPlayersModel;
import com.dalvelix.worldcup.Models.StandingModel;
import com.dalvelix.worldcup.Models.StatisticModel;
import com.dalvelix.worldcup.Models.TopPlayersModel;
import com.dalvelix.worldcup.Models.Tour_SeaModel;

import java.util.function.Consumer;

import t9.a0_2;
import t9.b0_2;

import v9.s_2;

import app.callbacks.AirtableCallback;
import app.callbacks.PregameFormListener;
import app.listeners.TournamentSeasonsListener;
import app.pribemex.SquadCallback;

import callbacks.EventListener;
import callbacks.IncidentsListener;
import callbacks.LineUpResultCallback;
import callbacks.RankingsListener;
import callbacks.SearchPlayersListener;
import callbacks.SearchTeamsListener;
import callbacks.SearchTournamentsListener;
import callbacks.SeasonsListener;
import callbacks.StandingsCallback;
import callbacks.StatisticsListener;

import listeners.SpinnerStatsListener;
import listeners.TopPlayersListener;

/**
 * SofaAirtableApi fetches tournament, team, event and search data from the Sofascore API and the
 * config records (ads flag, live links) from the Airtable API. Results arrive only through the
 * listener, success or failure, on the main thread.
 */
public final class SofaAirtableApi {

    public interface SofaService {
        @v9.f_2("unique-tournament/{tournamentId}/season/{seasonId}/top-players/overall")
        t9.b_2<TopPlayersModel> getTopPlayers(@s_2("tournamentId") String tournamentId, @s_2("seasonId") String seasonId);

        @v9.f_2("team/{teamId}/unique-tournament/{tournamentId}/season/{seasonId}/top-players/overall")
        t9.b_2<TopPlayersModel> getTeamTopPlayers(@s_2("teamId") String teamId, @s_2("tournamentId") String tournamentId, @s_2("seasonId") String seasonId);

        @v9.f_2("unique-tournament/{tournamentId}/season/{seasonId}/top-teams/overall")
        t9.b_2<TopPlayersModel> getTopTeams(@s_2("tournamentId") String tournamentId, @s_2("seasonId") String seasonId);

        /**
         * kind is "last", "next" or "round"; n is the page, or the round number for "round".
         */
        @v9.f_2("unique-tournament/{tournamentId}/season/{seasonId}/events/{kind}/{n}")
        t9.b_2<MatchRoot> getEvents(@s_2("tournamentId") String tournamentId, @s_2("seasonId") String seasonId, @s_2("kind") String kind, @s_2("n") int n);

        /**
         * The slug holds "/" (for example "slug/round-of-16"), so it goes in as given.
         */
        @v9.f_2("unique-tournament/16/season/41087/events/round/{round}/{slug}")
        t9.b_2<MatchRoot> getRoundEvents(@s_2("round") int round, @s_2(value = "slug", encoded = true) String slug);

        @v9.f_2("tournament/{tournamentId}/season/41087/events")
        t9.b_2<MatchRoot> getTournamentEvents(@s_2("tournamentId") String tournamentId);

        @v9.f_2("team/{teamId}/events/{kind}/{page}")
        t9.b_2<MatchRoot> getTeamEvents(@s_2("teamId") String teamId, @s_2("kind") String kind, @s_2("page") int page);

        @v9.f_2("event/{customId}/h2h/events")
        t9.b_2<MatchRoot> getH2h(@s_2("customId") String customId);

        @v9.f_2("event/{id}")
        t9.b_2<FootballMatch> getEvent(@s_2("id") String id);

        @v9.f_2("event/{id}/pregame-form")
        t9.b_2<PregameForm> getPregameForm(@s_2("id") String id);

        @v9.f_2("event/{id}/incidents")
        t9.b_2<IncidentModel> getIncidents(@s_2("id") String id);

        @v9.f_2("event/{id}/statistics")
        t9.b_2<StatisticModel> getStatistics(@s_2("id") String id);

        @v9.f_2("event/{id}/lineups")
        t9.b_2<LineUpModel> getLineups(@s_2("id") String id);

        /**
         * type is "total", "home" or "away".
         */
        @v9.f_2("unique-tournament/{tournamentId}/season/{seasonId}/standings/{type}")
        t9.b_2<StandingModel> getStandings(@s_2("tournamentId") String tournamentId, @s_2("seasonId") String seasonId, @s_2("type") String type);

        @v9.f_2("team/{teamId}/players")
        t9.b_2<SquadPlayersModel> getSquad(@s_2("teamId") String teamId);

        @v9.f_2("team/{teamId}/standings/seasons")
        t9.b_2<Tour_SeaModel> getTeamSeasonStandings(@s_2("teamId") String teamId);

        @v9.f_2("team/{teamId}/player-statistics/seasons")
        t9.b_2<SpinnerStatsModel> getPlayerStatsSeasons(@s_2("teamId") String teamId);

        @v9.f_2("unique-tournament/{tournamentId}/seasons")
        t9.b_2<SeasonModels> getSeasons(@s_2("tournamentId") String tournamentId);

        @v9.f_2("rankings/type/{type}")
        t9.b_2<RankingModel> getRankings(@s_2("type") String type);

        @v9.f_2("search/players/{query}")
        t9.b_2<SearchPlayer> searchPlayers(@s_2("query") String query);

        @v9.f_2("search/teams/{query}")
        t9.b_2<SearchTeam> searchTeams(@s_2("query") String query);

        @v9.f_2("search/unique-tournaments/{query}")
        t9.b_2<SearchUniqueTournaments> searchTournaments(@s_2("query") String query);
    }

    /**
     * The config base: its Ads table holds the ads flag, its LiveLinks table the live links.
     */
    public interface AirtableService {
        @v9.f_2("appWorldCup/Ads")
        t9.b_2<Root> getAds();

        @v9.f_2("appWorldCup/LiveLinks")
        t9.b_2<Root> getLiveLinks();
    }

    /**
     * Hands a body to the success method; an error response (its message) and a failure (its
     * message) both go to the failure method.
     */
    private static final class Answer<T> implements t9.d_2<T> {
        final Consumer<T> success;
        final Consumer<String> failure;

        Answer(Consumer<T> success, Consumer<String> failure) {
            this.success = success;
            this.failure = failure;
        }

        @Override
        public void a(t9.b_2<T> call, a0_2<T> response) {
            if(response.a()) {
                success.accept(response.b);
            } else {
                failure.accept(response.a.u);
            }
        }

        @Override
        public void b(t9.b_2<T> call, Throwable t) {
            failure.accept(t.getMessage());
        }
    }

    private final SofaService service;
    private final AirtableService airtableService;

    public SofaAirtableApi() {
        b0_2.b_2 builder = new b0_2.b_2();
        builder.a("https://api.sofascore.com/api/v1/");
        u9.a_2 factory = u9.a_2.c();
        builder.c.add(factory);
        b0_2 retrofit = builder.b();

        b0_2.b_2 builder2 = new b0_2.b_2();
        builder2.a("https://api.airtable.com/v0/");
        u9.a_2 factory2 = u9.a_2.c();
        builder2.c.add(factory2);
        b0_2 airtable = builder2.b();

        service = retrofit.b(SofaService.class);
        airtableService = airtable.b(AirtableService.class);
    }

    public final void loadTopPlayers(final TopPlayersListener listener, String tournamentId, String seasonId) {
        service.getTopPlayers(tournamentId, seasonId).v(new Answer<>(listener::onSuccess, error -> listener.onFailure()));
    }

    public final void loadTeamTopPlayers(final TopPlayersListener listener, String teamId, String tournamentId, String seasonId) {
        service.getTeamTopPlayers(teamId, tournamentId, seasonId).v(new Answer<>(listener::onSuccess, error -> listener.onFailure()));
    }

    public final void loadTopTeams(final TopPlayersListener listener, String tournamentId, String seasonId) {
        service.getTopTeams(tournamentId, seasonId).v(new Answer<>(listener::onSuccess, error -> listener.onFailure()));
    }

    public final void loadUniqueTournamentEvents(final listeners.MatchListCallback listener, String tournamentId, String seasonId, String kind, int n) {
        service.getEvents(tournamentId, seasonId, kind, n).v(new MatchListCallback(listener));
    }

    public final void loadRoundEvents(final listeners.MatchListCallback listener, int round, String slug) {
        service.getRoundEvents(round, slug).v(new MatchListCallback(listener));
    }

    public final void loadTournamentEvents(final listeners.MatchListCallback listener, String tournamentId) {
        service.getTournamentEvents(tournamentId).v(new MatchListCallback(listener));
    }

    public final void loadTeamEvents(final listeners.MatchListCallback listener, String teamId, String kind, int page) {
        service.getTeamEvents(teamId, kind, page).v(new MatchListCallback(listener));
    }

    public final void loadH2h(final listeners.MatchListCallback listener, String customId) {
        service.getH2h(customId).v(new MatchListCallback(listener));
    }

    public final void loadEvent(final EventListener listener, String eventId) {
        service.getEvent(eventId).v(new Answer<>(listener::onResponse, error -> listener.onFailure()));
    }

    public final void loadPregameForm(final PregameFormListener listener, String eventId) {
        service.getPregameForm(eventId).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadIncidents(final IncidentsListener listener, String eventId) {
        service.getIncidents(eventId).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadStatistics(final StatisticsListener listener, String eventId) {
        service.getStatistics(eventId).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadLineups(final LineUpResultCallback listener, String eventId) {
        service.getLineups(eventId).v(new Answer<>(listener::onPlayersLoaded, listener::onError));
    }

    public final void loadStandings(final StandingsCallback listener, String tournamentId, String seasonId, String type) {
        service.getStandings(tournamentId, seasonId, type).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadSquad(final SquadCallback listener, String teamId) {
        service.getSquad(teamId).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadTeamSeasonStandings(final TournamentSeasonsListener listener, String teamId) {
        service.getTeamSeasonStandings(teamId).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadPlayerStatsSeasons(final SpinnerStatsListener listener, String teamId) {
        service.getPlayerStatsSeasons(teamId).v(new SpinnerStatsCallback(listener));
    }

    public final void loadSeasons(final SeasonsListener listener, String tournamentId) {
        service.getSeasons(tournamentId).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadRankings(final RankingsListener listener, String type) {
        service.getRankings(type).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void searchPlayers(final SearchPlayersListener listener, String query) {
        service.searchPlayers(query).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void searchTeams(final SearchTeamsListener listener, String query) {
        service.searchTeams(query).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void searchThirdTab(final SearchTournamentsListener listener, String query) {
        service.searchTournaments(query).v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadAirtableRoot(final AirtableCallback listener) {
        airtableService.getAds().v(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadAirtableBase(final AirtableCallback listener) {
        airtableService.getLiveLinks().v(new Answer<>(listener::onSuccess, listener::onError));
    }
}
