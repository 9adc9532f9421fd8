// Stand-in for the app's backend server, which can't be had here: the group-buying endpoints (levels, group products, group orders).
package backend;

final class Groups {
    private final BackendServer s;

    Groups(BackendServer s) {
        this.s = s;
    }

    void routes() {
    }
}
