/*
 * Loads the mod through its client entrypoint, as the loader would, then drives it by pressing
 * keys and running the end-of-tick handlers against one shared world. The world holds a player at
 * the origin and four mobs. Each press returns the player's last chat message, which the tests
 * compare against the mod's replies. The mod's state carries over between tests, so each test
 * turns back off what it turns on, or later tests would get the wrong messages.
 */
package com.talvetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.ExampleHost;
import net.minecraft.World;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Drives the mod as the game would; each test puts back what it toggles. */
class MobPickleAkinM200Test {

    /**
     * Key codes the mod binds; pressing one bumps every registered binding with that code.
     */
    static final int INSERT = 260, DELETE = 261, PAGE_UP = 266, PAGE_DOWN = 267, F6 = 295, F7 = 296;
    static final class_310 client = new class_310();
    static final class_1657 player = new class_1657(0, 0, 0);
    /**
     * At (3,0,4) the zombie is exactly 5 blocks away, inside the starting radius, and its 7.9
     * health shows how the number is cut.
     */
    static final class_1588 zombie = new class_1588("Zombie", 7.9f, 3, 0, 4);
    static final class_1588 skeleton = new class_1588("Skeleton", 20, 12, 0, 12); // about 17 away
    /**
     * About 2.83 blocks away, well inside the starting friendly radius.
     */
    static final class_1296 cow = new class_1296("Cow", 2, 0, 2);
    static final class_1296 sheep = new class_1296("Sheep", 12, 0, -12); // about 17 away

    @BeforeAll
    static void start() throws Exception {
        ExampleHost.loadClientEntrypoint().onInitializeClient();
        client.field_1724 = player;
        client.field_1687 = new World();
        client.field_1687.entities.addAll(List.of(zombie, skeleton, cow, sheep));
    }

    static String press(int keyCode) {
        class_304.press(keyCode);
        ClientTickEvents.END_CLIENT_TICK.run(client);
        // Returns the message this tick sent; if the handler sent none, an older message comes
        // back instead.
        return player.messages.get(player.messages.size() - 1);
    }

    static void assertName(String expected, class_1297 mob) {
        assertEquals(expected, mob.getCustomName().getString());
        assertTrue(mob.isCustomNameVisible());
    }

    @Test
    void startRegistersSixKeysAndTheTickHandler() {
        assertEquals(List.of(INSERT, DELETE, PAGE_UP, PAGE_DOWN, F6, F7),
            KeyBindingHelper.REGISTERED.stream().map(key -> key.keyCode).toList());
        assertTrue(KeyBindingHelper.REGISTERED.stream().allMatch(key -> key.category.equals("category.mobpickleakinm200")));
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.handlers.size());
    }

    @Test
    void insertTogglesHostileNamesWithinRadius() {
        assertEquals("Hostile mob names are now visible.", press(INSERT));
        assertName("Zombie", zombie);
        assertFalse(skeleton.isCustomNameVisible());
        assertFalse(cow.isCustomNameVisible());
        assertEquals("Hostile mob names are now hidden.", press(INSERT));
        // With both hostile toggles off the name is hidden but its text stays.
        assertEquals("Zombie", zombie.getCustomName().getString());
        assertFalse(zombie.isCustomNameVisible());
    }

    @Test
    void deleteTogglesFriendlyNamesWithinRadius() {
        assertEquals("Friendly mob names are now visible.", press(DELETE));
        assertName("Cow", cow);
        assertFalse(sheep.isCustomNameVisible());
        assertEquals("Friendly mob names are now hidden.", press(DELETE));
        assertFalse(cow.isCustomNameVisible());
    }

    @Test
    void f6TogglesHostileHealthCutNotRounded() {
        assertEquals("Hostile mob health is now visible.", press(F6));
        // Names are still off, so only the health shows, and 7.9 becomes 7, cut rather than
        // rounded to 8.
        assertName("[7 HP]", zombie);
        press(INSERT);
        assertName("Zombie [7 HP]", zombie);
        press(INSERT);
        assertEquals("Hostile mob health is now hidden.", press(F6));
    }

    /** Names on, one press to 20 brings the far mob in, seven more wrap from 50 to 5 and leave it out of the box, two more end at 15. */
    static void assertRadiusCycle(int namesKey, int firstKey, int thenKey, String kind, class_1297 farMob) {
        // Turns names on so that visibility reflects the radius; the matching press at the end
        // turns them off again.
        press(namesKey);
        assertEquals(kind + " mob radius set to 20.0 blocks.", press(firstKey));
        assertTrue(farMob.isCustomNameVisible());
        // Collects the seven replies in press order, so index 6 holds the seventh.
        List<String> rest = IntStream.range(0, 7).mapToObj(i -> press(thenKey)).toList();
        assertEquals(kind + " mob radius set to 5.0 blocks.", rest.get(6));
        assertFalse(farMob.isCustomNameVisible());
        // Steps to 10, so the next press reaches 15.
        press(thenKey);
        assertEquals(kind + " mob radius set to 15.0 blocks.", press(thenKey));
        // At 15 the far mob's coordinates, 12 on two axes, lie within 15 of the player, but its
        // distance is about 16.97, so hiding it takes a distance check, not a coordinate check
        // alone.
        assertFalse(farMob.isCustomNameVisible());
        press(namesKey);
    }

    @Test
    void pageUpAndF7ShareOneHostileRadiusCycle() {
        // Starts with Page Up and continues with F7, so both keys must step the same hostile
        // radius.
        assertRadiusCycle(INSERT, PAGE_UP, F7, "Hostile", skeleton);
    }

    @Test
    void pageDownCyclesTheFriendlyRadius() {
        assertRadiusCycle(DELETE, PAGE_DOWN, PAGE_DOWN, "Friendly", sheep);
    }

    @Test
    void keyBeforeAWorldIsJoinedChangesStateSilently() {
        // A fresh client whose player and world are null, as before a world is joined.
        class_310 titleScreen = new class_310();
        int sent = player.messages.size();
        class_304.press(INSERT);
        ClientTickEvents.END_CLIENT_TICK.run(titleScreen);
        // No message was added, yet the next press reports names hidden, which shows the silent
        // press turned them on; that press also leaves them off.
        assertEquals(sent, player.messages.size());
        assertEquals("Hostile mob names are now hidden.", press(INSERT));
    }
}
