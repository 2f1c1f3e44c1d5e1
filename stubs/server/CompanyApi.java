package server;

/** The server stand-in's endpoints for the employer side. */
class CompanyApi {
    static void register(Server s) {
    }
}
