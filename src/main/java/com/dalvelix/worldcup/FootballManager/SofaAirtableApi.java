/*
 * Wraps two Retrofit clients, one for the Sofascore endpoints and one for the Airtable config
 * tables, behind load and search methods that each enqueue one asynchronous call. Most methods
 * adapt the caller's listener through Answer, which splits a response into a body for success and
 * a message for failure. Event lists go through MatchListCallback instead, and player-stat seasons
 * through SpinnerStatsCallback. Apart from the two service proxies no state is kept, so the
 * methods can be called in any order and each call is independent.
 */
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.GET;
import retrofit2.http.Path;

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
        /**
         * For example, ids "7" and "9" request unique-tournament/7/season/9/top-players/overall.
         */
        @GET("unique-tournament/{tournamentId}/season/{seasonId}/top-players/overall")
        Call<TopPlayersModel> getTopPlayers(@Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId);

        /**
         * Uses the same response model as the tournament-wide list, narrowed by the team id in the
         * path.
         */
        @GET("team/{teamId}/unique-tournament/{tournamentId}/season/{seasonId}/top-players/overall")
        Call<TopPlayersModel> getTeamTopPlayers(@Path("teamId") String teamId, @Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId);

        /**
         * Also parsed as TopPlayersModel; Gson ignores JSON fields that the model does not
         * declare.
         */
        @GET("unique-tournament/{tournamentId}/season/{seasonId}/top-teams/overall")
        Call<TopPlayersModel> getTopTeams(@Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId);

        /**
         * kind is "last", "next" or "round"; n is the page, or the round number for "round".
         */
        @GET("unique-tournament/{tournamentId}/season/{seasonId}/events/{kind}/{n}")
        Call<MatchRoot> getEvents(@Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId, @Path("kind") String kind, @Path("n") int n);

        /**
         * The slug holds "/" (for example "slug/round-of-16"), so it goes in as given.
         */
        @GET("unique-tournament/16/season/41087/events/round/{round}/{slug}")
        Call<MatchRoot> getRoundEvents(@Path("round") int round, @Path(value = "slug", encoded = true) String slug);

        /**
         * Season 41087 is fixed in the path, so only the tournament id varies.
         */
        @GET("tournament/{tournamentId}/season/41087/events")
        Call<MatchRoot> getTournamentEvents(@Path("tournamentId") String tournamentId);

        /**
         * Team events are addressed by a kind segment and a page number.
         */
        @GET("team/{teamId}/events/{kind}/{page}")
        Call<MatchRoot> getTeamEvents(@Path("teamId") String teamId, @Path("kind") String kind, @Path("page") int page);

        /**
         * customId goes into the path after URL encoding, with no other change.
         */
        @GET("event/{customId}/h2h/events")
        Call<MatchRoot> getH2h(@Path("customId") String customId);

        /**
         * Returns the single event, parsed as FootballMatch.
         */
        @GET("event/{id}")
        Call<FootballMatch> getEvent(@Path("id") String id);

        @GET("event/{id}/pregame-form")
        Call<PregameForm> getPregameForm(@Path("id") String id);

        @GET("event/{id}/incidents")
        Call<IncidentModel> getIncidents(@Path("id") String id);

        @GET("event/{id}/statistics")
        Call<StatisticModel> getStatistics(@Path("id") String id);

        @GET("event/{id}/lineups")
        Call<LineUpModel> getLineups(@Path("id") String id);

        /**
         * type is "total", "home" or "away".
         */
        @GET("unique-tournament/{tournamentId}/season/{seasonId}/standings/{type}")
        Call<StandingModel> getStandings(@Path("tournamentId") String tournamentId, @Path("seasonId") String seasonId, @Path("type") String type);

        @GET("team/{teamId}/players")
        Call<SquadPlayersModel> getSquad(@Path("teamId") String teamId);

        /**
         * Parsed as Tour_SeaModel, whose tournamentSeasons list TeamSeasonsListener puts into its
         * spinner.
         */
        @GET("team/{teamId}/standings/seasons")
        Call<Tour_SeaModel> getTeamSeasonStandings(@Path("teamId") String teamId);

        @GET("team/{teamId}/player-statistics/seasons")
        Call<SpinnerStatsModel> getPlayerStatsSeasons(@Path("teamId") String teamId);

        @GET("unique-tournament/{tournamentId}/seasons")
        Call<SeasonModels> getSeasons(@Path("tournamentId") String tournamentId);

        @GET("rankings/type/{type}")
        Call<RankingModel> getRankings(@Path("type") String type);

        /**
         * A query with a space, such as "abc def", is sent as search/players/abc%20def.
         */
        @GET("search/players/{query}")
        Call<SearchPlayer> searchPlayers(@Path("query") String query);

        @GET("search/teams/{query}")
        Call<SearchTeam> searchTeams(@Path("query") String query);

        @GET("search/unique-tournaments/{query}")
        Call<SearchUniqueTournaments> searchTournaments(@Path("query") String query);
    }

    /**
     * The config base: its Ads table holds the ads flag, its LiveLinks table the live links.
     */
    public interface AirtableService {
        /**
         * Both tables share the Root model, so one parser handles both responses.
         */
        @GET("appWorldCup/Ads")
        Call<Root> getAds();

        @GET("appWorldCup/LiveLinks")
        Call<Root> getLiveLinks();
    }

    /**
     * Hands a body to the success method; an error response (its message) and a failure (its
     * message) both go to the failure method.
     */
    private static final class Answer<T> implements Callback<T> {
        /**
         * success receives the parsed body. failure receives text only, never the Throwable or the
         * Response.
         */
        final Consumer<T> success;
        final Consumer<String> failure;

        Answer(Consumer<T> success, Consumer<String> failure) {
            this.success = success;
            this.failure = failure;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // isSuccessful means a 2xx code. A 204 or 205 reaches success with a null body, so
            // listeners may see null.
            if(response.isSuccessful()) {
                success.accept(response.body());
            } else {
                // message() is the HTTP status text, not the error body, and it may be empty.
                failure.accept(response.message());
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Covers both network and conversion failures. getMessage() can be null, so failure
            // may receive null.
            failure.accept(t.getMessage());
        }
    }

    /**
     * Both are created once in the constructor and shared by every call this instance makes.
     */
    private final SofaService service;
    private final AirtableService airtableService;

    public SofaAirtableApi() {
        // Retrofit requires the base URL to end in "/", and paths such as event/{id} resolve
        // relative to it.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://api.sofascore.com/api/v1/");
        // Gson maps each JSON body onto the declared model type.
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();

        // A second Retrofit instance is needed because each instance has a single base URL.
        Retrofit.Builder airtableBuilder = new Retrofit.Builder();
        airtableBuilder.baseUrl("https://api.airtable.com/v0/");
        airtableBuilder.addConverterFactory(GsonConverterFactory.create());
        Retrofit airtable = airtableBuilder.build();

        // create returns proxies that turn each interface call into a new, unstarted Call, which
        // enqueue then runs in the background.
        service = retrofit.create(SofaService.class);
        airtableService = airtable.create(AirtableService.class);
    }

    public final void loadTopPlayers(final TopPlayersListener listener, String tournamentId, String seasonId) {
        // The error text is dropped because TopPlayersListener.onFailure takes none. A null
        // listener throws at once, since listener::onSuccess is bound when this line runs.
        service.getTopPlayers(tournamentId, seasonId).enqueue(new Answer<>(listener::onSuccess, error -> listener.onFailure()));
    }

    public final void loadTeamTopPlayers(final TopPlayersListener listener, String teamId, String tournamentId, String seasonId) {
        service.getTeamTopPlayers(teamId, tournamentId, seasonId).enqueue(new Answer<>(listener::onSuccess, error -> listener.onFailure()));
    }

    public final void loadTopTeams(final TopPlayersListener listener, String tournamentId, String seasonId) {
        service.getTopTeams(tournamentId, seasonId).enqueue(new Answer<>(listener::onSuccess, error -> listener.onFailure()));
    }

    public final void loadUniqueTournamentEvents(final listeners.MatchListCallback listener, String tournamentId, String seasonId, String kind, int n) {
        // The unqualified MatchListCallback is a different type from the
        // listeners.MatchListCallback parameter, so that parameter has to be written in full; it
        // wraps the listener in place of Answer. For example, "16", "41087", kind "last" and n 0
        // request unique-tournament/16/season/41087/events/last/0.
        service.getEvents(tournamentId, seasonId, kind, n).enqueue(new MatchListCallback(listener));
    }

    public final void loadRoundEvents(final listeners.MatchListCallback listener, int round, String slug) {
        // Round 5 with slug "slug/round-of-16" requests .../events/round/5/slug/round-of-16.
        // Without encoded = true, the "/" would be sent as %2F.
        service.getRoundEvents(round, slug).enqueue(new MatchListCallback(listener));
    }

    public final void loadTournamentEvents(final listeners.MatchListCallback listener, String tournamentId) {
        service.getTournamentEvents(tournamentId).enqueue(new MatchListCallback(listener));
    }

    public final void loadTeamEvents(final listeners.MatchListCallback listener, String teamId, String kind, int page) {
        service.getTeamEvents(teamId, kind, page).enqueue(new MatchListCallback(listener));
    }

    public final void loadH2h(final listeners.MatchListCallback listener, String customId) {
        service.getH2h(customId).enqueue(new MatchListCallback(listener));
    }

    public final void loadEvent(final EventListener listener, String eventId) {
        // EventListener.onFailure takes no text, so the error message is discarded.
        service.getEvent(eventId).enqueue(new Answer<>(listener::onResponse, error -> listener.onFailure()));
    }

    public final void loadPregameForm(final PregameFormListener listener, String eventId) {
        // From here on, both outcomes map straight onto listener methods, and onError receives
        // Answer's message, which may be null or empty.
        service.getPregameForm(eventId).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadIncidents(final IncidentsListener listener, String eventId) {
        service.getIncidents(eventId).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadStatistics(final StatisticsListener listener, String eventId) {
        service.getStatistics(eventId).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadLineups(final LineUpResultCallback listener, String eventId) {
        // Success goes to onPlayersLoaded. Unless overridden, onError does nothing, so a failed
        // lineup load is silent.
        service.getLineups(eventId).enqueue(new Answer<>(listener::onPlayersLoaded, listener::onError));
    }

    public final void loadStandings(final StandingsCallback listener, String tournamentId, String seasonId, String type) {
        // type is sent as given; for example, "home" requests .../standings/home.
        service.getStandings(tournamentId, seasonId, type).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadSquad(final SquadCallback listener, String teamId) {
        service.getSquad(teamId).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadTeamSeasonStandings(final TournamentSeasonsListener listener, String teamId) {
        // TeamSeasonsListener is one such listener: it fills the tournament spinner on success and
        // logs on error.
        service.getTeamSeasonStandings(teamId).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadPlayerStatsSeasons(final SpinnerStatsListener listener, String teamId) {
        // Uses SpinnerStatsCallback rather than Answer to reach SpinnerStatsListener.
        service.getPlayerStatsSeasons(teamId).enqueue(new SpinnerStatsCallback(listener));
    }

    public final void loadSeasons(final SeasonsListener listener, String tournamentId) {
        // SeasonsListener requires onError, so a season failure always has a handler.
        service.getSeasons(tournamentId).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadRankings(final RankingsListener listener, String type) {
        service.getRankings(type).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void searchPlayers(final SearchPlayersListener listener, String query) {
        // The query is URL-encoded into the path, so reserved characters such as "/" or "?" are
        // escaped.
        service.searchPlayers(query).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void searchTeams(final SearchTeamsListener listener, String query) {
        service.searchTeams(query).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void searchTournaments(final SearchTournamentsListener listener, String query) {
        service.searchTournaments(query).enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadAds(final AirtableCallback listener) {
        // Ads and live links share AirtableCallback and the Root model, so a listener given to
        // both calls cannot tell the results apart by type alone.
        airtableService.getAds().enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }

    public final void loadLiveLinks(final AirtableCallback listener) {
        airtableService.getLiveLinks().enqueue(new Answer<>(listener::onSuccess, listener::onError));
    }
}
