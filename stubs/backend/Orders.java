// Stand-in for the app's backend server, which can't be had here: the order, payment, address and appraisal endpoints.
package backend;

final class Orders {
    private final BackendServer s;

    Orders(BackendServer s) {
        this.s = s;
    }

    void routes() {
    }
}
