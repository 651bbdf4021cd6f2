/*
 * The system area's endpoints of the backend stand-in (jobs.md area 1), beside those of
 * BackendStandIn that the start chain already needs (maintenance, initialize URLs, customer service,
 * download tally, sport domains, token refresh, online heartbeat, the account hub):
 *  - GET /api/Rec/Games/GetXjGameLiveList/{sportType}/{source}   the ids of the live games that have
 *    analysis data, for one sport and one data source (FindMatchHasAnalyzeService); a pair with
 *    no such games gets an empty list
 */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SystemRoutes implements BackendStandIn.Routes {
    private final BackendStandIn backend;
    /** Live games with analysis data, by "sportType/source". */
    private final Map<String, List<String>> analyzedGames = new ConcurrentHashMap<>();

    SystemRoutes(BackendStandIn backend) {
        this.backend = backend;
        // Football (1) and basketball (2) from the first data source carry analysis.
        analyzedGames.put("1/1", List.of("1001", "1002", "1003"));
        analyzedGames.put("2/1", List.of("2001"));
    }

    @Override
    public BackendStandIn.Answer route(BackendStandIn.Account acc, String method, String p,
            Map<String, String> q, String body) {
        String prefix = "/api/rec/games/getxjgamelivelist/";
        if (p.startsWith(prefix) && method.equals("GET")) {
            String[] parts = p.substring(prefix.length()).split("/");
            if (parts.length != 2) return null;
            List<String> ids = analyzedGames.getOrDefault(parts[0] + "/" + parts[1], List.of());
            return backend.ok(Map.of("gameIds", new ArrayList<>(ids)));
        }
        return null;
    }
}
