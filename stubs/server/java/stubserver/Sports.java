package stubserver;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.read;
import static stubserver.StubServer.starts;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The sports data API (api.sofascore.com/api/v1/...), answered from the files in the data folder:
 * tournaments.json (unique tournaments with seasons, tournaments: groups, the knockout stage with
 * its round slugs, friendlies; venues, referees), teams.json, players.json, events.json (start is
 * minutes from now, so matches in progress read sensible clocks; s is the season, default the
 * unique tournament's first; state is finished, 1st half, Halftime, 2nd half, notstarted or
 * postponed), details.json (line-ups, incidents, statistics per event), stats.json (season
 * statistics of players and teams: a key list, then rows of id, unique tournament, season, values)
 * and rankings.json (per type: id, points[, playing teams, total teams]).
 */
final class Sports {
    static final int PAGE = 10;
    static final String[] TOP_PLAYERS = {"goals", "assists", "tackles", "keyPasses", "accuratePasses", "yellowCards", "redCards", "saves", "totalShots", "rating"};

    static final class Season { int id; String year; }
    static final class Ut { int id; String name; String category; List<Season> seasons; }
    static final class Tour { int id; String name; int ut; boolean friendly; Map<String, List<String>> rounds; }
    static final class Team { int id; String name; String code; String alpha2; String color; boolean club; }
    static final class Ev { int id; int s; int t; int r; int h; int a; int start; String state; int[] score; int[] ht; }
    static final class Pl { int id; String name; int team; String pos; int no; String born; int height; String foot; JsonArray nat; boolean captain; }

    private final Map<Integer, Ut> uts = new LinkedHashMap<>();
    private final Map<Integer, Tour> tours = new LinkedHashMap<>();
    private final Map<Integer, Team> teams = new LinkedHashMap<>();
    private final Map<Integer, Pl> players = new LinkedHashMap<>();
    private final List<Ev> events;
    private final JsonArray venues;
    private final JsonArray referees;
    private final JsonObject details;
    private final JsonObject stats;
    private final JsonObject rankings;

    Sports(Path dir) throws IOException {
        Gson gson = new Gson();
        JsonObject t = read(dir.resolve("tournaments.json")).getAsJsonObject();
        for (Ut o : gson.<List<Ut>>fromJson(t.get("uniqueTournaments"), new TypeToken<List<Ut>>() {}.getType())) uts.put(o.id, o);
        for (Tour o : gson.<List<Tour>>fromJson(t.get("tournaments"), new TypeToken<List<Tour>>() {}.getType())) tours.put(o.id, o);
        for (Team o : gson.<List<Team>>fromJson(read(dir.resolve("teams.json")), new TypeToken<List<Team>>() {}.getType())) teams.put(o.id, o);
        for (Pl o : gson.<List<Pl>>fromJson(read(dir.resolve("players.json")), new TypeToken<List<Pl>>() {}.getType())) players.put(o.id, o);
        events = gson.fromJson(read(dir.resolve("events.json")), new TypeToken<List<Ev>>() {}.getType());
        for (Ev e : events) if (e.s == 0) e.s = uts.get(tours.get(e.t).ut).seasons.get(0).id;
        venues = t.getAsJsonArray("venues");
        referees = t.getAsJsonArray("referees");
        details = read(dir.resolve("details.json")).getAsJsonObject();
        stats = read(dir.resolve("stats.json")).getAsJsonObject();
        rankings = read(dir.resolve("rankings.json")).getAsJsonObject();
    }

    /** Now in epoch seconds, on the minute, so that answers of one minute agree. */
    static long now() {
        return System.currentTimeMillis() / 60000 * 60;
    }

    /** The answer for a path below api/v1/, or null (404). */
    JsonElement answer(List<String> p) {
        int n = p.size();
        String a = n > 0 ? p.get(0) : "";
        if (a.equals("unique-tournament") && n >= 3) {
            Ut ut = uts.get(num(p.get(1)));
            if (ut == null) return null;
            if (n == 3 && p.get(2).equals("seasons")) return obj("seasons", seasonsOf(ut, s -> true));
            if (n < 5 || !p.get(2).equals("season") || ut.seasons.stream().noneMatch(s -> s.id == num(p.get(3)))) return null;
            int season = num(p.get(3));
            List<String> q = p.subList(4, n);
            Predicate<Ev> inSeason = e -> tours.get(e.t).ut == ut.id && e.s == season;
            if (q.size() == 3 && starts(q, "events", "round")) return round(inSeason, num(q.get(2)), null);
            if (q.size() == 5 && starts(q, "events", "round") && q.get(3).equals("slug")) return round(inSeason, num(q.get(2)), q.get(4));
            if (q.size() == 3 && q.get(0).equals("events")) return page(inSeason, q.get(1), num(q.get(2)));
            if (q.size() == 2 && q.get(0).equals("standings")) return standings(ut, season, q.get(1));
            if (q.equals(List.of("top-players", "overall"))) return topPlayers(ut.id, season, null);
            if (q.equals(List.of("top-teams", "overall"))) return topTeams(ut.id, season);
            return null;
        }
        if (a.equals("tournament") && n == 5 && p.get(2).equals("season") && p.get(4).equals("events")) {
            Tour t = tours.get(num(p.get(1)));
            int season = num(p.get(3));
            return t == null ? null : obj("events", list(e -> e.t == t.id && e.s == season, Comparator.comparingInt(e -> e.start)));
        }
        if (a.equals("event") && n >= 2) return event(p.get(1), p.subList(2, n));
        if (a.equals("team") && n >= 3) {
            Team t = teams.get(num(p.get(1)));
            if (t == null) return null;
            List<String> q = p.subList(2, n);
            Predicate<Ev> plays = e -> e.h == t.id || e.a == t.id;
            if (q.size() == 3 && q.get(0).equals("events")) return page(plays, q.get(1), num(q.get(2)));
            if (q.equals(List.of("players"))) {
                return obj("players", players.values().stream().filter(pl -> pl.team == t.id).map(pl -> obj("player", player(pl))).collect(Collectors.toList()),
                        "foreignPlayers", arr(), "nationalPlayers", arr());
            }
            if (q.equals(List.of("standings", "seasons"))) return teamStandingSeasons(t);
            if (q.equals(List.of("player-statistics", "seasons"))) return statSeasons(r -> players.containsKey(r.get(0).getAsInt()) && players.get(r.get(0).getAsInt()).team == t.id);
            if (q.size() == 6 && starts(q, "unique-tournament") && q.get(2).equals("season") && q.subList(4, 6).equals(List.of("top-players", "overall"))) {
                return topPlayers(num(q.get(1)), num(q.get(3)), t.id);
            }
            return null;
        }
        if (a.equals("player") && n >= 2) {
            Pl pl = players.get(num(p.get(1)));
            if (pl == null) return null;
            List<String> q = p.subList(2, n);
            if (q.isEmpty()) return obj("player", player(pl));
            if (q.equals(List.of("national-team-statistics"))) {
                return obj("statistics", pl.nat == null ? arr() : arr(obj("team", team(teams.get(pl.team)), "appearances", pl.nat.get(0), "goals", pl.nat.get(1),
                        "debutTimestamp", date(pl.nat.get(2).getAsString()))));
            }
            if (q.size() == 3 && starts(q, "events", "last")) return page(e -> e.h == pl.team || e.a == pl.team, "last", num(q.get(2)));
            if (q.equals(List.of("statistics", "seasons"))) return statSeasons(r -> r.get(0).getAsInt() == pl.id);
            if (q.size() == 6 && starts(q, "unique-tournament") && q.get(2).equals("season") && q.subList(4, 6).equals(List.of("statistics", "overall"))) {
                for (JsonElement r : stats.getAsJsonArray("players")) {
                    JsonArray row = r.getAsJsonArray();
                    if (row.get(0).getAsInt() == pl.id && row.get(1).getAsInt() == num(q.get(1)) && row.get(2).getAsInt() == num(q.get(3))) {
                        JsonObject s = values(stats.getAsJsonArray("playerKeys"), row);
                        s.addProperty("id", pl.id);
                        s.addProperty("type", "overall");
                        return obj("team", team(teams.get(pl.team)), "statistics", s);
                    }
                }
            }
            return null;
        }
        if (a.equals("search") && n == 3) {
            String text = p.get(2).toLowerCase(Locale.ROOT);
            switch (p.get(1)) {
                case "players":
                    return obj("players", players.values().stream().filter(pl -> pl.name.toLowerCase(Locale.ROOT).contains(text)).map(this::player).collect(Collectors.toList()));
                case "teams":
                    return obj("teams", teams.values().stream().filter(t -> t.name.toLowerCase(Locale.ROOT).contains(text)).map(this::team).collect(Collectors.toList()));
                case "unique-tournaments":
                    return obj("uniqueTournaments", uts.values().stream().filter(u -> u.name.toLowerCase(Locale.ROOT).contains(text)).map(this::uniqueTournament).collect(Collectors.toList()));
                default:
                    return null;
            }
        }
        if (a.equals("rankings") && n == 3 && p.get(1).equals("type")) return rankings(p.get(2));
        return null;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // ---- events

    private static boolean started(Ev e) {
        return !e.state.equals("notstarted") && !e.state.equals("postponed");
    }

    private List<JsonObject> list(Predicate<Ev> filter, Comparator<Ev> order) {
        return events.stream().filter(filter).sorted(order).map(this::event).collect(Collectors.toList());
    }

    /** last: started events newest first; next: events not started oldest first; PAGE a page. */
    private JsonElement page(Predicate<Ev> filter, String kind, int page) {
        List<JsonObject> all;
        if (kind.equals("last")) all = list(filter.and(Sports::started), Comparator.comparingInt((Ev e) -> e.start).reversed());
        else if (kind.equals("next")) all = list(filter.and(e -> !started(e)), Comparator.comparingInt(e -> e.start));
        else return null;
        if (page < 0) return null;
        int from = Math.min(all.size(), page * PAGE);
        return obj("events", all.subList(from, Math.min(all.size(), from + PAGE)), "hasNextPage", all.size() > from + PAGE);
    }

    /** A round of group matchdays (no slug) or of the knockout stage (with its slug). */
    private JsonElement round(Predicate<Ev> inSeason, int round, String slug) {
        return obj("events", list(inSeason.and(e -> e.r == round && (slug == null ? group(tours.get(e.t)) : slug.equals(slug(e)))), Comparator.comparingInt(e -> e.start)));
    }

    private static boolean group(Tour t) {
        return t.rounds == null && !t.friendly;
    }

    private String slug(Ev e) {
        Map<String, List<String>> r = tours.get(e.t).rounds;
        return r == null || !r.containsKey("" + e.r) ? null : r.get("" + e.r).get(0);
    }

    /** The pair code of two teams: both team codes, the lower id first; head-to-head looks it up. */
    private String customId(Ev e) {
        return teams.get(Math.min(e.h, e.a)).code + teams.get(Math.max(e.h, e.a)).code;
    }

    JsonObject event(Ev e) {
        long start = now() + e.start * 60L;
        String type = e.state.equals("finished") || e.state.equals("postponed") || e.state.equals("notstarted") ? e.state : "inprogress";
        int code = type.equals("finished") ? 100 : type.equals("postponed") ? 60 : e.state.equals("1st half") ? 6 : e.state.equals("2nd half") ? 7 : e.state.equals("Halftime") ? 31 : 0;
        String description = type.equals("finished") ? "Ended" : type.equals("postponed") ? "Postponed" : type.equals("notstarted") ? "Not started" : e.state;
        long period = e.state.equals("2nd half") || type.equals("finished") ? start + 3600 : e.state.equals("Halftime") ? start + 47 * 60 : start;
        JsonObject time = started(e) ? obj("currentPeriodStartTimestamp", period, "initial", e.state.equals("2nd half") ? 2700 : 0, "max", 5400, "extra", 540) : obj();
        Map<String, List<String>> rounds = tours.get(e.t).rounds;
        // Each event takes the venue and referee at its id modulo the list length, so events share
        // them; the Sofascore API names each match's own venue and referee.
        JsonArray venue = venues.get(e.id % venues.size()).getAsJsonArray();
        JsonArray referee = referees.get(e.id % referees.size()).getAsJsonArray();
        Team home = teams.get(e.h), away = teams.get(e.a);
        // Venue id (700 plus), referee id (800 plus) and referee games (20 plus id mod 30) are
        // computed from the event id here, not recorded values as the Sofascore API gives.
        return obj("id", e.id, "customId", customId(e), "slug", slug(home.name) + "-" + slug(away.name), "startTimestamp", start,
                "status", obj("code", code, "type", type, "description", description),
                "tournament", tournament(tours.get(e.t)), "season", season(uts.get(tours.get(e.t).ut), e.s),
                "roundInfo", e.r == 0 ? null : rounds == null ? obj("round", e.r) : obj("round", e.r, "name", rounds.get("" + e.r).get(1), "slug", rounds.get("" + e.r).get(0)),
                "homeTeam", team(home), "awayTeam", team(away), "homeScore", score(e, 0), "awayScore", score(e, 1),
                "winnerCode", type.equals("finished") ? (e.score[0] > e.score[1] ? 1 : e.score[0] < e.score[1] ? 2 : 3) : null,
                "time", time, "currentPeriodStartTimestamp", started(e) ? period : null,
                "venue", obj("id", 700 + e.id % venues.size(), "stadium", obj("name", venue.get(0), "capacity", venue.get(2)), "city", obj("name", venue.get(1))),
                "referee", obj("id", 800 + e.id % referees.size(), "name", referee.get(0), "country", country(referee.get(1).getAsString()), "games", 20 + e.id % 30),
                "defaultPeriodCount", 2, "hasEventPlayerStatistics", details.has("" + e.id));
    }

    private JsonObject score(Ev e, int side) {
        if (e.score == null) return obj();
        JsonObject s = obj("current", e.score[side], "display", e.score[side]);
        if (e.state.equals("1st half")) s.addProperty("period1", e.score[side]);
        else if (e.ht != null) {
            s.addProperty("period1", e.ht[side]);
            if (!e.state.equals("Halftime")) s.addProperty("period2", e.score[side] - e.ht[side]);
            if (e.state.equals("finished")) s.addProperty("normaltime", e.score[side]);
        }
        return s;
    }

    private JsonElement event(String id, List<String> q) {
        if (q.equals(List.of("h2h", "events"))) {
            Ev pair = events.stream().filter(e -> customId(e).equals(id)).findFirst().orElse(null);
            return pair == null ? null : obj("events", list(e -> e.state.equals("finished") && customId(e).equals(id), Comparator.comparingInt((Ev e) -> e.start).reversed()));
        }
        Ev e = events.stream().filter(x -> ("" + x.id).equals(id)).findFirst().orElse(null);
        if (e == null) return null;
        if (q.isEmpty()) return obj("event", event(e));
        if (q.equals(List.of("pregame-form"))) return pregameForm(e);
        JsonObject d = details.getAsJsonObject(id);
        if (d == null || q.size() != 1) return null;
        switch (q.get(0)) {
            case "lineups":
                return obj("confirmed", true, "home", lineup(d.getAsJsonObject("lineups").getAsJsonObject("home")), "away", lineup(d.getAsJsonObject("lineups").getAsJsonObject("away")));
            case "incidents":
                return obj("incidents", incidents(e, d.getAsJsonArray("incidents")));
            case "statistics":
                JsonArray periods = new JsonArray();
                for (Map.Entry<String, JsonElement> period : d.getAsJsonObject("statistics").entrySet()) {
                    JsonArray groups = new JsonArray();
                    for (Map.Entry<String, JsonElement> g : period.getValue().getAsJsonObject().entrySet()) {
                        JsonArray items = new JsonArray();
                        for (JsonElement i : g.getValue().getAsJsonArray()) {
                            JsonArray item = i.getAsJsonArray();
                            int h = lead(item.get(1).getAsString()), a = lead(item.get(2).getAsString());
                            items.add(obj("name", item.get(0), "home", item.get(1), "away", item.get(2), "compareCode", h > a ? 1 : h < a ? 2 : 3));
                        }
                        groups.add(obj("groupName", g.getKey(), "statisticsItems", items));
                    }
                    periods.add(obj("period", period.getKey(), "groups", groups));
                }
                return obj("statistics", periods);
            default:
                return null;
        }
    }

    private static int lead(String s) {
        int i = 0;
        while (i < s.length() && Character.isDigit(s.charAt(i))) i++;
        return i == 0 ? 0 : Integer.parseInt(s.substring(0, i));
    }

    private JsonObject lineup(JsonObject side) {
        JsonArray list = new JsonArray();
        for (String key : new String[] {"players", "subs"}) {
            for (JsonElement id : side.getAsJsonArray(key)) {
                Pl pl = players.get(id.getAsInt());
                list.add(obj("player", short_(pl), "shirtNumber", pl.no, "jerseyNumber", "" + pl.no, "position", pl.pos,
                        "substitute", key.equals("subs"), "captain", pl.captain ? true : null));
            }
        }
        String colour = teams.get(players.get(side.getAsJsonArray("players").get(0).getAsInt()).team).color;
        return obj("formation", side.get("formation"), "players", list, "missingPlayers", arr(),
                "playerColor", obj("primary", colour.substring(1), "number", "ffffff", "outline", colour.substring(1)),
                "goalkeeperColor", obj("primary", "2e2e2e", "number", "ffffff", "outline", "2e2e2e"));
    }

    /** Goals, cards and substitutions with the running score, the HT and FT marks added; newest first. */
    private List<JsonObject> incidents(Ev e, JsonArray data) {
        List<JsonObject> out = new ArrayList<>();
        int home = 0, away = 0, n = 0;
        boolean ht = false;
        for (JsonElement el : data) {
            JsonObject i = el.getAsJsonObject();
            int min = i.get("min").getAsInt();
            if (!ht && min > 45 && !e.state.equals("1st half")) {
                out.add(obj("incidentType", "period", "text", "HT", "time", 45, "isLive", false, "homeScore", home, "awayScore", away));
                ht = true;
            }
            boolean isHome = i.get("home").getAsBoolean();
            JsonObject o = obj("id", e.id * 100 + n++, "time", min, "addedTime", i.get("added"), "isHome", isHome);
            if (i.has("goal")) {
                if (isHome) home++;
                else away++;
                o = merge(o, obj("incidentType", "goal", "incidentClass", i.get("goal"), "player", short_(players.get(i.get("player").getAsInt())),
                        "assist1", i.has("assist") ? short_(players.get(i.get("assist").getAsInt())) : null, "homeScore", home, "awayScore", away));
            } else if (i.has("card")) {
                Pl pl = players.get(i.get("player").getAsInt());
                o = merge(o, obj("incidentType", "card", "incidentClass", i.get("card"), "player", short_(pl), "playerName", pl.name, "reason", i.get("reason")));
            } else {
                o = merge(o, obj("incidentType", "substitution", "incidentClass", "regular", "injury", false,
                        "playerIn", short_(players.get(i.get("in").getAsInt())), "playerOut", short_(players.get(i.get("out").getAsInt()))));
            }
            out.add(o);
        }
        if (!ht && (e.state.equals("2nd half") || e.state.equals("finished") || e.state.equals("Halftime"))) {
            out.add(obj("incidentType", "period", "text", "HT", "time", 45, "isLive", false, "homeScore", home, "awayScore", away));
        }
        if (e.state.equals("finished")) out.add(obj("incidentType", "period", "text", "FT", "time", 90, "isLive", false, "homeScore", home, "awayScore", away));
        java.util.Collections.reverse(out);
        return out;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> en : b.entrySet()) a.add(en.getKey(), en.getValue());
        return a;
    }

    /** Form (last five finished results before the event, oldest first), table position and points, players' mean rating. */
    private JsonElement pregameForm(Ev e) {
        JsonObject[] sides = new JsonObject[2];
        boolean any = false;
        for (int k = 0; k < 2; k++) {
            int id = k == 0 ? e.h : e.a;
            List<String> form = events.stream().filter(x -> x.state.equals("finished") && x.start < e.start && (x.h == id || x.a == id))
                    .sorted(Comparator.comparingInt((Ev x) -> x.start).reversed()).limit(5)
                    .map(x -> { int f = x.h == id ? x.score[0] : x.score[1], g = x.h == id ? x.score[1] : x.score[0]; return f > g ? "W" : f < g ? "L" : "D"; })
                    .collect(Collectors.toList());
            java.util.Collections.reverse(form);
            any |= !form.isEmpty();
            JsonObject row = null;
            for (Tour t : tours.values()) {
                if (group(t) && t.ut == tours.get(e.t).ut && events.stream().anyMatch(x -> x.t == t.id && x.s == e.s && (x.h == id || x.a == id))) {
                    for (JsonObject r : table(t, e.s, "total", x -> x.start < e.start)) if (r.getAsJsonObject("team").get("id").getAsInt() == id) row = r;
                }
            }
            double sum = 0;
            int count = 0;
            for (JsonElement r : stats.getAsJsonArray("players")) {
                JsonArray a = r.getAsJsonArray();
                Pl pl = players.get(a.get(0).getAsInt());
                if (pl != null && pl.team == id && a.get(2).getAsInt() == e.s) {
                    sum += a.get(a.size() - 1).getAsDouble();
                    count++;
                }
            }
            sides[k] = obj("form", form, "position", row == null ? null : row.get("position"), "value", row == null ? null : row.get("points").getAsString(),
                    "avgRating", count == 0 ? null : String.format(Locale.ROOT, "%.2f", sum / count));
        }
        return any ? obj("homeTeam", sides[0], "awayTeam", sides[1], "label", "Pts") : null;
    }

    // ---- tables and leaderboards

    private JsonElement standings(Ut ut, int season, String type) {
        if (!List.of("total", "home", "away").contains(type)) return null;
        JsonArray list = new JsonArray();
        for (Tour t : tours.values()) {
            if (group(t) && t.ut == ut.id && events.stream().anyMatch(e -> e.t == t.id && e.s == season)) {
                list.add(obj("id", t.id * 10 + List.of("total", "home", "away").indexOf(type), "name", t.name, "type", type, "tournament", tournament(t),
                        "rows", table(t, season, type, e -> true), "descriptions", arr(), "updatedAtTimestamp", now(),
                        "tieBreakingRule", obj("id", 1, "text", "Points, goal difference, goals scored.")));
            }
        }
        return list.size() == 0 ? null : obj("standings", list);
    }

    /** The table of a group in a season from its finished events (those that pass the filter); home or away counts only those games. */
    private List<JsonObject> table(Tour t, int season, String type, Predicate<Ev> filter) {
        Map<Integer, int[]> rows = new LinkedHashMap<>();
        for (Ev e : events) {
            if (e.t != t.id || e.s != season) continue;
            rows.putIfAbsent(e.h, new int[6]);
            rows.putIfAbsent(e.a, new int[6]);
            if (!e.state.equals("finished") || !filter.test(e)) continue;
            for (int k = 0; k < 2; k++) {
                if (type.equals(k == 0 ? "away" : "home")) continue;
                int[] r = rows.get(k == 0 ? e.h : e.a);
                int f = e.score[k], g = e.score[1 - k];
                r[0]++;
                r[f > g ? 1 : f == g ? 2 : 3]++;
                r[4] += f;
                r[5] += g;
            }
        }
        List<Map.Entry<Integer, int[]>> sorted = new ArrayList<>(rows.entrySet());
        sorted.sort(Comparator.comparingInt((Map.Entry<Integer, int[]> r) -> -(3 * r.getValue()[1] + r.getValue()[2]))
                .thenComparingInt(r -> r.getValue()[5] - r.getValue()[4]).thenComparingInt(r -> -r.getValue()[4]).thenComparing(r -> teams.get(r.getKey()).name));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, int[]> en : sorted) {
            int[] r = en.getValue();
            int position = out.size() + 1;
            // The top two of every total table get the same Round of 16 mark here; the Sofascore
            // API gives each tournament its own promotion zones.
            out.add(obj("id", en.getKey(), "team", team(teams.get(en.getKey())), "position", position, "matches", r[0], "wins", r[1], "draws", r[2], "losses", r[3],
                    "scoresFor", r[4], "scoresAgainst", r[5], "points", 3 * r[1] + r[2], "descriptions", arr(),
                    "promotion", type.equals("total") && position <= 2 ? obj("id", 804, "text", "Round of 16") : null));
        }
        return out;
    }

    private static JsonObject values(JsonArray keys, JsonArray row) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keys.size(); i++) o.add(keys.get(i).getAsString(), row.get(i + 3));
        return o;
    }

    /** Per statistic, the players with a value above 0, highest first; a statistic no one has is left out. */
    private JsonElement topPlayers(int ut, int season, Integer team) {
        JsonArray keys = stats.getAsJsonArray("playerKeys");
        List<JsonArray> rows = new ArrayList<>();
        for (JsonElement r : stats.getAsJsonArray("players")) {
            JsonArray row = r.getAsJsonArray();
            if (row.get(1).getAsInt() == ut && row.get(2).getAsInt() == season && (team == null || players.get(row.get(0).getAsInt()).team == team)) rows.add(row);
        }
        if (rows.isEmpty()) return null;
        JsonObject top = new JsonObject();
        for (String key : TOP_PLAYERS) {
            int i = 3 + indexOf(keys, key);
            JsonArray list = new JsonArray();
            rows.stream().filter(r -> r.get(i).getAsDouble() > 0).sorted(Comparator.comparingDouble((JsonArray r) -> -r.get(i).getAsDouble())).forEach(r -> {
                Pl pl = players.get(r.get(0).getAsInt());
                JsonObject s = obj(key, r.get(i), "appearances", r.get(3), "id", pl.id, "type", "overall");
                if (key.equals("accuratePasses")) s.add("accuratePassesPercentage", r.get(3 + indexOf(keys, "accuratePassesPercentage")));
                list.add(obj("player", short_(pl), "team", teamShort(teams.get(pl.team)), "statistics", s, "playedEnough", true));
            });
            if (list.size() > 0) top.add(key, list);
        }
        return obj("topPlayers", top);
    }

    private static int indexOf(JsonArray keys, String key) {
        for (int i = 0; i < keys.size(); i++) if (keys.get(i).getAsString().equals(key)) return i;
        throw new IllegalArgumentException(key);
    }

    /** Per statistic, the teams with season statistics, highest first; goals scored and matches come from the finished events. */
    private JsonElement topTeams(int ut, int season) {
        JsonArray keys = stats.getAsJsonArray("teamKeys");
        Map<String, List<JsonObject>> top = new LinkedHashMap<>();
        for (JsonElement r : stats.getAsJsonArray("teams")) {
            JsonArray row = r.getAsJsonArray();
            int id = row.get(0).getAsInt();
            if (row.get(1).getAsInt() != ut || row.get(2).getAsInt() != season) continue;
            List<Ev> played = events.stream().filter(e -> e.state.equals("finished") && e.s == season && tours.get(e.t).ut == ut && (e.h == id || e.a == id)).collect(Collectors.toList());
            JsonObject values = values(keys, row);
            values.addProperty("goalsScored", played.stream().mapToInt(e -> e.h == id ? e.score[0] : e.score[1]).sum());
            for (Map.Entry<String, JsonElement> v : values.entrySet()) {
                top.computeIfAbsent(v.getKey(), k -> new ArrayList<>()).add(obj("team", teamShort(teams.get(id)),
                        "statistics", obj(v.getKey(), v.getValue(), "matches", played.size(), "id", id, "type", "overall")));
            }
        }
        if (top.isEmpty()) return null;
        JsonObject out = new JsonObject();
        top.forEach((key, list) -> {
            list.sort(Comparator.comparingDouble(o -> -o.getAsJsonObject("statistics").get(key).getAsDouble()));
            out.add(key, StubServer.json(list));
        });
        return obj("topTeams", out);
    }

    // ---- seasons, rankings

    private List<JsonObject> seasonsOf(Ut ut, Predicate<Season> filter) {
        return ut.seasons.stream().filter(filter).map(s -> season(ut, s.id)).collect(Collectors.toList());
    }

    private JsonElement teamStandingSeasons(Team team) {
        JsonArray list = new JsonArray();
        for (Tour t : tours.values()) {
            List<JsonObject> seasons = seasonsOf(uts.get(t.ut), s -> events.stream().anyMatch(e -> e.t == t.id && e.s == s.id && (e.h == team.id || e.a == team.id)));
            if (group(t) && !seasons.isEmpty()) list.add(obj("tournament", tournament(t), "seasons", seasons));
        }
        return list.size() == 0 ? null : obj("tournamentSeasons", list);
    }

    /** The unique tournaments and seasons of the player statistics rows that pass the filter. */
    private JsonElement statSeasons(Predicate<JsonArray> filter) {
        JsonArray list = new JsonArray();
        for (Ut ut : uts.values()) {
            List<JsonObject> seasons = seasonsOf(ut, s -> {
                for (JsonElement r : stats.getAsJsonArray("players")) {
                    JsonArray row = r.getAsJsonArray();
                    if (row.get(1).getAsInt() == ut.id && row.get(2).getAsInt() == s.id && filter.test(row)) return true;
                }
                return false;
            });
            if (!seasons.isEmpty()) list.add(obj("uniqueTournament", uniqueTournament(ut), "seasons", seasons));
        }
        return list.size() == 0 ? null : obj("uniqueTournamentSeasons", list);
    }

    /** Type 1 ranks countries (with playing and total teams), other types rank teams; by points. */
    private JsonElement rankings(String type) {
        JsonArray rows = rankings.getAsJsonArray(type);
        if (rows == null) return null;
        List<JsonArray> sorted = new ArrayList<>();
        rows.forEach(r -> sorted.add(r.getAsJsonArray()));
        sorted.sort(Comparator.comparingDouble(r -> -r.get(1).getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonArray r : sorted) {
            Team t = teams.get(r.get(0).getAsInt());
            boolean countries = type.equals("1");
            list.add(obj("id", list.size() + 1, "type", num(type), "ranking", list.size() + 1, "points", r.get(1), "year", rankings.get("year"),
                    "rowName", countries ? country(t.alpha2).get("name") : t.name, "country", country(t.alpha2), "team", countries ? null : team(t),
                    "playingTeams", countries ? r.get(2) : null, "totalTeams", countries ? r.get(3) : null));
        }
        return obj("rankings", list, "updatedAtTimestamp", now());
    }

    // ---- objects

    /** A team as leaderboards name it. */
    private static JsonObject teamShort(Team t) {
        return obj("id", t.id, "name", t.name, "slug", slug(t.name), "shortName", t.name, "nameCode", t.code, "national", !t.club);
    }

    JsonObject team(Team t) {
        // Type, gender, white secondary colour and a user count of 1000 plus id mod 997 are the
        // same formula for every team, unlike the Sofascore API's per-team data.
        return merge(teamShort(t), obj("type", 0, "gender", "M", "userCount", 1000 + t.id % 997, "disabled", false, "sport", obj("id", 1, "name", "Football", "slug", "football"),
                "teamColors", obj("primary", t.color, "secondary", "#ffffff", "text", "#ffffff"), "country", country(t.alpha2)));
    }

    /** The country of a two-letter code: the name of the national team that has it. */
    private JsonObject country(String alpha2) {
        Team nation = teams.values().stream().filter(t -> !t.club && t.alpha2.equals(alpha2)).findFirst().orElse(null);
        return obj("alpha2", alpha2, "name", nation == null ? alpha2 : nation.name);
    }

    private JsonObject uniqueTournament(Ut u) {
        return obj("id", u.id, "name", u.name, "slug", slug(u.name), "category", obj("id", 1468, "name", u.category, "slug", slug(u.category), "flag", "international"));
    }

    private JsonObject tournament(Tour t) {
        JsonObject u = uniqueTournament(uts.get(t.ut));
        return obj("id", t.id, "name", t.name, "slug", slug(t.name), "category", u.get("category"), "uniqueTournament", u);
    }

    private static JsonObject season(Ut u, int id) {
        Season s = u.seasons.stream().filter(x -> x.id == id).findFirst().orElseThrow();
        return obj("id", s.id, "year", s.year, "name", u.name + " " + s.year);
    }

    private JsonObject short_(Pl pl) {
        return obj("id", pl.id, "name", pl.name, "shortName", pl.name.charAt(0) + ". " + pl.name.substring(pl.name.indexOf(' ') + 1),
                "slug", slug(pl.name), "position", pl.pos);
    }

    private JsonObject player(Pl pl) {
        // userCount is 100 plus the id mod 900, a formula rather than a follower count as the
        // Sofascore API reports.
        return merge(short_(pl), obj("firstName", pl.name.substring(0, pl.name.indexOf(' ')), "lastName", pl.name.substring(pl.name.indexOf(' ') + 1),
                "team", team(teams.get(pl.team)), "country", country(teams.get(pl.team).alpha2), "shirtNumber", pl.no, "jerseyNumber", "" + pl.no,
                "height", pl.height, "preferredFoot", pl.foot, "dateOfBirthTimestamp", date(pl.born), "userCount", 100 + pl.id % 900));
    }

    private static long date(String day) {
        return LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    private static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** The colour of an image: a team's (or a flag's nation's) own colour, else one made from the id. */
    int colour(String kind, String id) {
        for (Team t : teams.values()) {
            if (kind.equals("team") && ("" + t.id).equals(id) || kind.equals("flag") && !t.club && t.alpha2.equalsIgnoreCase(id)) {
                return Integer.parseInt(t.color.substring(1), 16);
            }
        }
        return (kind + id).hashCode() * 0x9E3779B9 >>> 8;
    }
}
