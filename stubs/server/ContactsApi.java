package server;

/** The server stand-in's endpoints for contacts, people, messages, album and card. */
class ContactsApi {
    static void register(Server s) {
    }
}
