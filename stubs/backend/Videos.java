// Stand-in for the app's backend server, which can't be had here: the video endpoints (feeds, likes, follows, comments, search, publishing).
package backend;

final class Videos {
    private final BackendServer s;

    Videos(BackendServer s) {
        this.s = s;
    }

    void routes() {
    }
}
