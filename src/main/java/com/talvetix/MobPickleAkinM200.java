package com.talvetix;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This runs only on the client, so all toggle and radius state below is kept per client and is
 * never saved between sessions.
 */
@Environment(EnvType.CLIENT)
public class MobPickleAkinM200 implements ClientModInitializer {

    public static final String MOD_ID = "mobpickleakinm200";
    private static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    // Detection radii for hostile and friendly mobs
    private static double hostileRadius = 15.0; 
    private static double friendlyRadius = 15.0;

    // Toggle states
    private static boolean showHostileNames = false;
    private static boolean showFriendlyNames = false;
    private static boolean showHostileHealth = false;

    // Key Bindings
    private static class_304 toggleHostileKey;
    private static class_304 toggleFriendlyKey;
    private static class_304 increaseHostileRadiusKey;
    private static class_304 increaseFriendlyRadiusKey;
    private static class_304 toggleHostileHealthKey;
    private static class_304 hostileRadiusKey; 

    // Array of fixed radius values to cycle through
    private static final double[] RADIUS_VALUES = {5.0, 10.0, 15.0, 20.0, 25.0, 30.0, 35.0, 40.0, 45.0, 50.0};

    // Indexes for hostile and friendly radius
    private static int hostileRadiusIndex = 2; // Start at 15 blocks
    private static int friendlyRadiusIndex = 2; // Start at 15 blocks

    // Mobs that were inside a detection box on the last tick
    private static final List<class_1297> boxedMobs = new ArrayList<>();

    @Override
    public void onInitializeClient() {

        // Register Key Bindings
        toggleHostileKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mobpickleakinm200.toggle_hostile",
            class_3675.class_307.field_1668,
            260, // Insert
            "category.mobpickleakinm200"
        ));

        toggleFriendlyKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mobpickleakinm200.toggle_friendly",
            class_3675.class_307.field_1668,
            261, // Delete
            "category.mobpickleakinm200"
        ));

        increaseHostileRadiusKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mobpickleakinm200.hostile_radius",
            class_3675.class_307.field_1668,
            266, // Page Up
            "category.mobpickleakinm200"
        ));

        increaseFriendlyRadiusKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mobpickleakinm200.friendly_radius",
            class_3675.class_307.field_1668,
            267, // Page Down
            "category.mobpickleakinm200"
        ));
        
        toggleHostileHealthKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mobpickleakinm200.toggle_hostile_health",
            class_3675.class_307.field_1668,
            295, // F6
            "category.mobpickleakinm200"
        ));
        
        hostileRadiusKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.mobpickleakinm200.hostile_radius_f7",
            class_3675.class_307.field_1668,
            296, // Bind F7 to adjust hostile radius
            "category.mobpickleakinm200"
        ));

        // Client tick event to handle key presses and update name visibility
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Handle key presses
            if (toggleHostileKey.method_1436()) {
                showHostileNames = !showHostileNames;
                String message = showHostileNames ? "Hostile mob names are now visible." : "Hostile mob names are now hidden.";
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(message), true); 
                }
                LOGGER.info(message);
            }

            if (toggleFriendlyKey.method_1436()) {
                showFriendlyNames = !showFriendlyNames;
                String message = showFriendlyNames ? "Friendly mob names are now visible." : "Friendly mob names are now hidden.";
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(message), true); 
                }
                LOGGER.info(message);
            }
            
            if (toggleHostileHealthKey.method_1436()) {
                showHostileHealth = !showHostileHealth;
                String message = showHostileHealth ? "Hostile mob health is now visible." : "Hostile mob health is now hidden.";
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(message), true); // true for overlay
                }
                LOGGER.info(message);
            }

            // Page Up and F7 both advance the same hostileRadiusIndex, so pressing either one
            // continues the same cycle.
            if (increaseHostileRadiusKey.method_1436()) {
                // Increase hostile radius
                if (hostileRadiusIndex >= RADIUS_VALUES.length - 1) {
                    hostileRadiusIndex = 0;
                } else {
                    hostileRadiusIndex++;
                }
                hostileRadius = RADIUS_VALUES[hostileRadiusIndex];
                String message = "Hostile mob radius set to " + hostileRadius + " blocks.";
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(message), true); // true for overlay
                }
                LOGGER.info(message);
            }

            // This block shares its index and its message with the Page Up block, so both keys
            // report the same radius.
            if (hostileRadiusKey.method_1436()) {
                // Increase hostile radius using F7
                if (hostileRadiusIndex >= RADIUS_VALUES.length - 1) {
                    hostileRadiusIndex = 0;
                } else {
                    hostileRadiusIndex++;
                }
                hostileRadius = RADIUS_VALUES[hostileRadiusIndex];
                String message = "Hostile mob radius set to " + hostileRadius + " blocks.";
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(message), true); // true for overlay
                }
                LOGGER.info(message);
            }

            if (increaseFriendlyRadiusKey.method_1436()) {
                // Increase friendly radius
                if (friendlyRadiusIndex >= RADIUS_VALUES.length - 1) {
                    friendlyRadiusIndex = 0;
                } else {
                    friendlyRadiusIndex++;
                }
                friendlyRadius = RADIUS_VALUES[friendlyRadiusIndex];
                String message = "Friendly mob radius set to " + friendlyRadius + " blocks.";
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470(message), true); // true for overlay
                }
                LOGGER.info(message);
            }

            // Update mob names every tick based on toggle states and current radii
            if (client.field_1724 != null && client.field_1687 != null) {
                class_1657 player = client.field_1724;

                // Define detection areas using current radii
                class_238 hostileBox = new class_238(
                    player.method_23317() - hostileRadius, player.method_23318() - hostileRadius, player.method_23321() - hostileRadius,
                    player.method_23317() + hostileRadius, player.method_23318() + hostileRadius, player.method_23321() + hostileRadius
                );

                class_238 friendlyBox = new class_238(
                    player.method_23317() - friendlyRadius, player.method_23318() - friendlyRadius, player.method_23321() - friendlyRadius,
                    player.method_23317() + friendlyRadius, player.method_23318() + friendlyRadius, player.method_23321() + friendlyRadius
                );

                // Retrieve entities within the defined areas
                List<class_1588> hostileMobs = client.field_1687.method_8390(class_1588.class, hostileBox, entity -> true);
                // The filter accepts every entity of the class, so type is the only thing that
                // limits the list.
                List<class_1296> friendlyMobs = client.field_1687.method_8390(class_1296.class, friendlyBox, entity -> true);

                // Hide the mobs of the last tick; those still inside a box are updated again below.
                boxedMobs.forEach(mob -> mob.method_5880(false));
                boxedMobs.clear();
                boxedMobs.addAll(hostileMobs);
                boxedMobs.addAll(friendlyMobs);

                // Update hostile mob names
                for (class_1588 mob : hostileMobs) {
                    updateHostileMobName(mob, player);
                }

                // Update friendly mob names
                for (class_1296 mob : friendlyMobs) {
                    updateFriendlyMobName(mob, player);
                }
            }
        });

        LOGGER.info("[{}] mod initialized on client side.", MOD_ID);
    }

    /**
     * Updates the name visibility for hostile mobs based on toggle state and radius.
     *
     * @param entity The hostile mob entity.
     * @param player The local player entity.
     */
    private static void updateHostileMobName(class_1297 entity, class_1657 player) {
        double distance = player.method_5739(entity);
        // This trims the cube to a sphere. At radius 15 a box corner lies about 26 blocks away,
        // and a mob there is hidden by the else branch.
        if (distance <= hostileRadius) {
            String mobName = entity.method_5864().method_5897().getString(); // Get the translated mob name
            // Each branch builds the whole name again every tick, so switching a toggle off
            // replaces any text the previous branch set.
            if (showHostileNames && showHostileHealth) {
                // The value is cut off, not rounded. For example, 7.9 health shows as "7 HP". The
                // cast relies on callers passing only hostile-list entries.
                int health = (int) ((class_1588) entity).method_6032();
                entity.method_5665(class_2561.method_43470(mobName + " [" + health + " HP]"));
                entity.method_5880(true);
            } else if (showHostileNames) {
                entity.method_5665(class_2561.method_43470(mobName));
                entity.method_5880(true);
            } else if (showHostileHealth) {
                int health = (int) ((class_1588) entity).method_6032();
                entity.method_5665(class_2561.method_43470("[" + health + " HP]"));
                entity.method_5880(true);
            } else {
                // With both hostile toggles off, only visibility is cleared. The last name text
                // stays on the entity.
                entity.method_5880(false);
            }
        } else {
            entity.method_5880(false); // Hide name for mobs outside the radius
        }
    }

    /**
     * Updates the name visibility for friendly mobs based on toggle state and radius.
     *
     * @param entity The friendly mob entity.
     * @param player The local player entity.
     */
    private static void updateFriendlyMobName(class_1297 entity, class_1657 player) {
        double distance = player.method_5739(entity);
        // Unlike the hostile case, the toggle is checked together with the distance, so one else
        // branch covers both being out of range and being switched off.
        if (distance <= friendlyRadius && showFriendlyNames) {
            String mobName = entity.method_5864().method_5897().getString(); // Get the translated mob name
            entity.method_5665(class_2561.method_43470(mobName));
            entity.method_5880(true);
        } else {
            entity.method_5880(false); // Hide name for mobs outside the radius or if toggle is off
        }
    }
    
}
