// Stand-in server (not the app's real server): one program serving the app's HTTP paths on
// 127.0.0.1:PORT (com.sun.net.httpserver) and an embedded MQTT broker (moquette 0.17) on PORT+1.
// The app is pointed at it by the system property zzgfamily.server=127.0.0.1:PORT (bean/Urls.local).
//   run:   see README ("Stand-in server"); main takes the port (argument or -Dstandin.port, default 8080)
//   tests: int port = StandInServer.start();  (once per class loader, a free port, sets the property)
package standin;

import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The system property that points the app at this machine: HOST:PORT. */
    public static final String SETTING = "zzgfamily.server";

    /** Each part's routes, one line a part. */
    static final Router.Part[] PARTS = {
            new standin.routes.StartRoutes(),
            new standin.routes.FileRoutes(),
            new standin.routes.NoticesRoutes(),
            new standin.routes.AttendanceRoutes(),
            new standin.routes.CcmRoutes(),
            new standin.routes.SalaryRoutes(),
            new standin.routes.SocialRoutes(),
            new standin.routes.AccountRoutes(),
            new standin.routes.CoreRoutes(),
            new standin.routes.GiftMoneyRoutes(),
            new standin.routes.DatingRoutes(),
            new standin.routes.HubRoutes(),
            new standin.routes.LibraryRoutes(),
            new standin.routes.HrRoutes(),
            new standin.routes.ApprovalsRoutes(),
            new standin.routes.UnionRoutes(),
            new standin.routes.WebPagesRoutes(),
    };

    private static StandInServer running;

    public final Store store;
    public final int port;
    private final HttpServer http;
    private final Server broker;

    private StandInServer(Store store, int port) throws IOException {
        this.store = store;
        this.port = port;
        Router router = new Router();
        for (Router.Part part : PARTS)
            part.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", exchange -> router.handle(store, exchange));
        http.createContext("/standin/reset", exchange -> { // tests: each starts from the seed as served
            store.reset(Store.load(seedDir()));
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port + 1));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(config));
        http.start();
    }

    /**
     * Starts the server (once per class loader) on a free loopback port, sets the setting to it
     * and returns the port. The seed folder is stubs/server/seed, or the property zzgfamily.seed.
     */
    public static synchronized int start() {
        if (running == null) {
            for (int attempt = 0; running == null; attempt++) {
                int port = freePort();
                try {
                    running = new StandInServer(Store.load(seedDir()), port);
                } catch (IOException e) {
                    if (attempt > 5)
                        throw new IllegalStateException(e);
                }
            }
        }
        System.setProperty(SETTING, "127.0.0.1:" + running.port);
        return running.port;
    }

    /** The running server's store (what the app sent, and the seed data). */
    public static Store store() {
        start();
        return running.store;
    }

    /** Publishes a message on the broker, as the real server does for pushes. */
    public static void publish(String topic, String payload, int qos) {
        start();
        running.broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.valueOf(qos)).payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "stand-in");
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8080"));
        running = new StandInServer(Store.load(seedDir()), port);
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/zzgzj/, broker on tcp://127.0.0.1:" + (port + 1)
                + "; point the app at it with -D" + SETTING + "=127.0.0.1:" + port);
    }

    private static File seedDir() {
        return new File(System.getProperty("zzgfamily.seed", "stubs/server/seed"));
    }

    /** A free port whose next port is free too (for the broker). */
    private static int freePort() {
        while (true) {
            try (ServerSocket a = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
                int port = a.getLocalPort();
                if (port < 65535) {
                    try (ServerSocket b = new ServerSocket(port + 1, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
                        return port;
                    } catch (IOException busy) {
                        // try another
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
