// The example: a stand-in for the Fabric loader and the game, which no registry here serves. It
// starts the mod from its client entrypoint, then reads commands from standard input, one a line:
// player X Y Z, hostile NAME HEALTH X Y Z, friendly NAME X Y Z, press CODE, tick.
package net.fabricmc.loader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.World;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_310;

public final class ExampleHost {

    /** Creates the class that fabric.mod.json names as the client entrypoint, as the loader does. */
    public static ClientModInitializer loadClientEntrypoint() throws Exception {
        try (var reader = new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Starts only the first client entrypoint, given as a plain class name; the Fabric
            // loader starts every one listed.
            String name = JsonParser.parseReader(reader).getAsJsonObject()
                .getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
            return (ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance();
        }
    }

    public static void main(String[] args) throws Exception {
        // No logging provider is on the classpath, so log4j-api logs through its simple logger.
        System.setProperty("log4j2.statusLoggerLevel", "OFF");
        System.setProperty("log4j2.simplelogLevel", "INFO");
        loadClientEntrypoint().onInitializeClient();
        class_310 client = new class_310();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "player" -> {
                        client.field_1724 = new class_1657(number(word, 1), number(word, 2), number(word, 3));
                        client.field_1687 = new World();
                    }
                    case "hostile" -> client.field_1687.entities.add(new class_1588(
                        word[1], (float) number(word, 2), number(word, 3), number(word, 4), number(word, 5)));
                    case "friendly" -> client.field_1687.entities.add(new class_1296(
                        word[1], number(word, 2), number(word, 3), number(word, 4)));
                    case "press" -> class_304.press(Integer.parseInt(word[1]));
                    case "tick" -> {
                        ClientTickEvents.END_CLIENT_TICK.run(client);
                        if (client.field_1687 != null) {
                            client.field_1687.entities.forEach(ExampleHost::print);
                        }
                    }
                    case "" -> { }
                    default -> System.out.println("Unknown command: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("Cannot run '" + line + "': " + e);
            }
        }
    }

    private static double number(String[] word, int index) {
        return Double.parseDouble(word[index]);
    }

    private static void print(class_1297 mob) {
        System.out.printf("%s at %s %s %s: name %s, %s%n", mob.method_5864().method_5897().getString(),
            mob.method_23317(), mob.method_23318(), mob.method_23321(),
            mob.getCustomName() == null ? "none" : "\"" + mob.getCustomName().getString() + "\"",
            mob.isCustomNameVisible() ? "shown" : "hidden");
    }
}
