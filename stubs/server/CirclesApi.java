package server;

/** The server stand-in's endpoints for circles. */
class CirclesApi {
    static void register(Server s) {
    }
}
