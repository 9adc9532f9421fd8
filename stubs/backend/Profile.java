// Stand-in for the app's backend server, which can't be had here: the profile and wallet endpoints (profile, videos, VIP, wallet, withdrawals, commission, points, real name, shop applications).
package backend;

final class Profile {
    private final BackendServer s;

    Profile(BackendServer s) {
        this.s = s;
    }

    void routes() {
    }
}
