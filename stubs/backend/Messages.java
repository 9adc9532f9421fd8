// Stand-in for the app's backend server, which can't be had here: the message, invite, task, sign-in, points-ledger, collect and follow endpoints.
package backend;

final class Messages {
    private final BackendServer s;

    Messages(BackendServer s) {
        this.s = s;
    }

    void routes() {
    }
}
