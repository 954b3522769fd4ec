/*
 * Stand-in backend (see BackendServer): the paths the main screen and its four tabs call.
 */
package stubserver;

class HomeRoutes {
    static void register(BackendServer server) {
    }
}
