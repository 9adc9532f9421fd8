// Stand-in for the app's backend server, which can't be had here: the shop endpoints (banners, categories, products, collects, appraisals, shops).
package backend;

final class Shop {
    private final BackendServer s;

    Shop(BackendServer s) {
        this.s = s;
    }

    void routes() {
    }
}
