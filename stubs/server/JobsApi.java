package server;

/** The server stand-in's endpoints for job seeking: home, search, positions, companies, pickers and subscriptions. */
class JobsApi {
    static void register(Server s) {
    }
}
