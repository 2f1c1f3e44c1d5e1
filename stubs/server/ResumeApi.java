package server;

/** The server stand-in's endpoints for resumes and personal information. */
class ResumeApi {
    static void register(Server s) {
    }
}
