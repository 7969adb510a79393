// Stand-in for the Fabric API's client tick events, which no registry here serves.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_310;

public final class ClientTickEvents {

    public static final Event END_CLIENT_TICK = new Event();

    public static final class Event {
        public final List<Consumer<class_310>> handlers = new ArrayList<>();

        public void register(Consumer<class_310> handler) {
            handlers.add(handler);
        }

        /** Called by the host at the end of each client tick. */
        public void run(class_310 client) {
            handlers.forEach(handler -> handler.accept(client));
        }
    }
}
