package server;

/** The server stand-in's endpoints for me: settings, orders, scores, VIP, payment and account. */
class MeApi {
    static void register(Server s) {
    }
}
