package server;

import java.nio.file.Path;

/**
 * Starts the stand-in server until the process ends. Ports come from the arguments or the system
 * properties server.port (default 8080) and server.realtimePort (default 0, any free port); the
 * data file from server.data (default stubs/server/data.json).
 */
public final class Main {
    private Main() {}

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        int realtimePort = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("server.realtimePort", "0"));
        Path data = Path.of(System.getProperty("server.data", "stubs/server/data.json"));
        Server server = Server.start(data, port, realtimePort);
        System.out.println("API:      " + server.apiUrl());
        System.out.println("Web:      " + server.base() + "/");
        System.out.println("Realtime: localhost:" + server.realtimePort());
        Thread.currentThread().join();
    }
}
