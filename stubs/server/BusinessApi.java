package server;

/** The server stand-in's endpoints for business opportunities, activities, comments, releases and collections. */
class BusinessApi {
    static void register(Server s) {
    }
}
