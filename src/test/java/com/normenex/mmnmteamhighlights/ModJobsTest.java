/*
 * Checks the client mod end to end through ExampleHost: each test gets a fresh config file in a
 * temporary folder, a new world and a local pirate at x 0, then posts ticks, H presses, crew
 * packets and a logout, and asserts on the saved file, the local player's last message, the
 * highlight set, the drawn glow layers and the requests sent to the server. Players join at (x,
 * 64, 0), so each join's x is its distance from the local player.
 */
package com.normenex.mmnmteamhighlights;

import static com.normenex.mmnmteamhighlights.client.MmnmFaction.*;
import static host.ExampleHost.join;
import static host.ExampleHost.render;
import static host.ExampleHost.tick;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import com.normenex.mmnmteamhighlights.client.ClientCrewCache;
import com.normenex.mmnmteamhighlights.client.ClientGlowManager;
import com.normenex.mmnmteamhighlights.client.HighlightColor;
import com.normenex.mmnmteamhighlights.client.MmnmFaction;
import com.normenex.mmnmteamhighlights.client.MmnmPlayerSnapshot;
import com.normenex.mmnmteamhighlights.client.TeammateHighlighter;
import com.normenex.mmnmteamhighlights.config.ClientConfig;

import host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.world.ExtendedWorldData;
import xyz.pixelatedw.mineminenomi.packets.server.ui.SOpenCrewScreenPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

class ModJobsTest {
    /**
     * JUnit gives each test a new folder, so each start writes a fresh default config file there.
     */
    @TempDir
    Path configDir;
    /**
     * The local player that start creates: a pirate at x 0 in the new world.
     */
    ClientPlayerEntity me;

    @BeforeEach
    void start() throws Exception {
        ExampleHost.start(MmnmTeamHighlights.class.getName(), configDir);
        // The mod is constructed only once per run, so crew cache state would otherwise carry over
        // from earlier tests.
        ClientCrewCache.reset();
        me = Minecraft.func_71410_x().field_71439_g;
    }

    /**
     * The client config the mod saves in configDir; the tests read and edit it as text.
     */
    private Path config() {
        return configDir.resolve("mmnmteamhighlights-client.toml");
    }

    @Test
    void theConfigFileHoldsTheSevenDefaultsAndAnEditedFileIsReadBack() throws Exception {
        String text = new String(Files.readAllBytes(config()), UTF_8);
        for (String line : new String[] {"enabled = true", "color = \"#90FF80\"", "alpha = 0.78", "maxDistance = 96.0",
                "marineBountyHunterAllies = true", "autoRefreshPirateCrew = true", "crewRefreshSeconds = 15"}) {
            assertTrue(text.contains(line), line);
        }
        // Three edits: a colour name in place of hex, a refresh of 60 seconds and an alpha of 7.5.
        Files.write(config(), text.replace("#90FF80", "aqua").replace("= 15", "= 60").replace("0.78", "7.5").getBytes(UTF_8));
        // Calling start again skips construction but reloads the edited file.
        ExampleHost.start(MmnmTeamHighlights.class.getName(), configDir);
        // The name aqua is taken, giving red 0x55/255.
        assertEquals(0x55 / 255.0F, ClientConfig.getHighlightColor().red);
        assertEquals(60, ClientConfig.CREW_REFRESH_SECONDS.get());
        // The edited 7.5 is not taken: ALPHA still reads 0.78.
        assertEquals(0.78, ClientConfig.ALPHA.get());
    }

    @Test
    void eachPressOfHFlipsAndSavesTheSettingAndSaysSo() throws Exception {
        // One press and one tick turn highlights off, save enabled = false and show a red notice
        // on the action bar.
        ClientRegistry.press(ExampleHost.KEY_H);
        tick();
        assertTrue(new String(Files.readAllBytes(config()), UTF_8).contains("enabled = false"));
        assertEquals("\u00a7cMMNM teammate highlights disabled.", me.lastMessage.getString());
        assertTrue(me.lastMessageOnActionBar);
        // Three more presses before one tick make four in all (off, on, off, on), so each press
        // counts, not each tick.
        for (int press = 0; press < 3; press++) {
            ClientRegistry.press(ExampleHost.KEY_H);
        }
        tick();
        assertEquals("\u00a7aMMNM teammate highlights enabled.", me.lastMessage.getString());
    }

    @Test
    void aTickHighlightsTeammatesInRangeOnly() {
        // The local player is a marine at x 0, so joins at x 10 and 96 lie within the default
        // maxDistance of 96 and x 97 just beyond it.
        EntityStatsCapability.get(me).setFaction("marine");
        AbstractClientPlayerEntity marine = join("marine", 10);
        // A bounty hunter counts as a marine's ally because marineBountyHunterAllies defaults to
        // true.
        AbstractClientPlayerEntity hunter = join("bounty_hunter", 96);
        AbstractClientPlayerEntity spectator = join("marine", 3);
        // Same faction and in range, but spectators and dead players are skipped.
        spectator.spectator = true;
        AbstractClientPlayerEntity dead = join("marine", 4);
        dead.alive = false;
        // The local player itself, a pirate, the marine at 97 and the two skipped players must all
        // stay unlit.
        AbstractClientPlayerEntity[] others = {me, join("pirate", 5), join("marine", 97), spectator, dead};
        tick();
        assertTrue(ClientGlowManager.isHighlighted(marine) && ClientGlowManager.isHighlighted(hunter));
        for (AbstractClientPlayerEntity player : others) {
            assertFalse(ClientGlowManager.isHighlighted(player));
        }
    }

    @Test
    void theGlowLayerDrawsFillThenBloomOverAHighlightedPlayerOnly() {
        EntityStatsCapability.get(me).setFaction("revolutionary");
        AbstractClientPlayerEntity ally = join("revolutionary", 10);
        AbstractClientPlayerEntity civilian = join("civilian", 10);
        tick();
        // 0.565, 1.000 and 0.502 are 0x90, 0xFF and 0x80 over 255 from the default #90FF80; 0.780
        // is the default alpha; light 15728880 is the 0xF000F0 that render passes; fill is drawn
        // before bloom.
        assertEquals(Arrays.asList(
                "mmnm_team_player_glow_fill scale 1.065 light 15728880 overlay 655360 rgba 0.565 1.000 0.502 0.780",
                "mmnm_team_player_glow_bloom scale 1.105 light 15728880 overlay 655360 rgba 0.565 1.000 0.502 0.429"),
                render(ally));
        // A civilian gets no match, so the layer draws nothing for it.
        assertTrue(render(civilian).isEmpty());
    }

    @Test
    void aPirateAsksForItsCrewOnceEachRefreshPeriod() {
        // 300 ticks are 15 seconds at 20 ticks each: the first tick sends a request, and the next
        // goes out only on tick 301.
        for (int i = 0; i < 15 * 20; i++) {
            tick();
        }
        assertEquals(1, WyNetwork.SENT_TO_SERVER.size());
        tick();
        assertEquals(2, WyNetwork.SENT_TO_SERVER.size());
    }

    @Test
    void loggingOutForgetsTheCrewTheGlowAndThePacing() {
        AbstractClientPlayerEntity crewmate = join("pirate", 10);
        // The local player and the crewmate share a crew in both the world data and the applied
        // crew.
        Crew crew = new Crew("Red Hair Pirates").addMember(me.func_110124_au()).addMember(crewmate.func_110124_au());
        ExtendedWorldData.get(me.field_70170_p).addCrew(crew);
        tick();
        ClientCrewCache.applyCrew(crew);
        assertTrue(ClientGlowManager.isHighlighted(crewmate));
        // A logout drops the highlight and the cached members at once, with no tick in between.
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggedOutEvent());
        assertFalse(ClientGlowManager.isHighlighted(crewmate));
        assertTrue(ClientCrewCache.memberIds().isEmpty());
        // The first tick sent one request; logging out reset the pacing, so this tick sends a
        // second straight away instead of waiting 300 ticks.
        tick();
        assertEquals(2, WyNetwork.SENT_TO_SERVER.size());
    }

    @Test
    void crewScreenPacketsFillTheCacheAndOnlyTheAskedForOneOpensTheScreen() {
        // The first tick sends one request, which answerCrewRequests answers with a crew whose
        // name has padding and a '!' and whose members include null.
        AbstractClientPlayerEntity newcomer = join("pirate", 20);
        int opened = SOpenCrewScreenPacket.ClientHandler.screensOpened;
        tick();
        ExampleHost.answerCrewRequests(new Crew(" Straw Hat Pirates! ").addMember(me.func_110124_au())
                .addMember(newcomer.func_110124_au()).addMember(null));
        // The reply to the mod's own request fills the cache without opening the crew screen.
        assertEquals(opened, SOpenCrewScreenPacket.ClientHandler.screensOpened);
        // The padded name becomes the key straw_hat_pirates_.
        assertEquals("straw_hat_pirates_", ClientCrewCache.crewKeyFor(newcomer));
        assertTrue(ClientCrewCache.memberIds().contains(me.func_110124_au()));
        tick();
        // After a tick, the newcomer, a pirate at 20 in the same crew, is highlighted.
        assertTrue(ClientGlowManager.isHighlighted(newcomer));

        // A packet the mod did not ask for opens the screen once and still replaces the cached
        // crew.
        SOpenCrewScreenPacket.ClientHandler.handle(new SOpenCrewScreenPacket(new Crew("Heart Pirates").addMember(me.func_110124_au())));
        assertEquals(opened + 1, SOpenCrewScreenPacket.ClientHandler.screensOpened);
        assertEquals("heart_pirates", ClientCrewCache.crewKeyFor(me));
    }

    /**
     * Random UUIDs make viewer and target two different players, so only the faction and crew
     * rules decide.
     */
    private static boolean match(MmnmFaction viewer, String viewerCrew, MmnmFaction target, String targetCrew, boolean allies) {
        return TeammateHighlighter.shouldHighlight(new MmnmPlayerSnapshot(UUID.randomUUID(), viewer, viewerCrew),
                new MmnmPlayerSnapshot(UUID.randomUUID(), target, targetCrew), allies);
    }

    @Test
    void factionRules() {
        MmnmPlayerSnapshot self = new MmnmPlayerSnapshot(UUID.randomUUID(), MARINE, "");
        // One snapshot as both viewer and target is the player itself, which is not highlighted.
        assertFalse(TeammateHighlighter.shouldHighlight(self, self, true));
        assertFalse(match(UNKNOWN, "", UNKNOWN, "", true));
        // Pirates need equal crew keys: a with a matches, a with b does not, and ' ' against ''
        // gives no match.
        assertTrue(match(PIRATE, "a", PIRATE, "a", true));
        assertFalse(match(PIRATE, "a", PIRATE, "b", true));
        assertFalse(match(PIRATE, " ", PIRATE, "", true));
        assertFalse(match(MARINE, "", PIRATE, "a", true));
        // With allies off, a bounty hunter does not match a marine, but two bounty hunters still
        // match.
        assertFalse(match(BOUNTY_HUNTER, "", MARINE, "", false));
        assertTrue(match(BOUNTY_HUNTER, "", BOUNTY_HUNTER, "", false));
        // Civilians and bandits get no match with their own kind even with allies on.
        assertFalse(match(CIVILIAN, "", CIVILIAN, "", true));
        assertFalse(match(BANDIT, "", BANDIT, "", true));
    }

    @Test
    void colourParsing() {
        // A 0x prefix and lowercase digits are accepted.
        assertEquals(1.0F, HighlightColor.parse("0x0000ff", 0.5F).blue);
        // Eight digits are read as ARGB, so the leading 80 gives alpha 128/255 in place of the 0.5
        // passed in.
        HighlightColor argb = HighlightColor.parse("#80FF0000", 0.5F);
        assertEquals(128 / 255.0F, argb.alpha);
        // Null, a word that names no colour, bad hex, three digits and a negative number all fall
        // back to the default #90FF80, red 0x90/255.
        for (String bad : new String[] {null, "bold", "#GG0000", "#FFF", "-12345"}) {
            assertEquals(0x90 / 255.0F, HighlightColor.parse(bad, 0.5F).red, bad);
        }
        // A NaN alpha gives full opacity, 1.0.
        assertEquals(1.0F, HighlightColor.parse("red", Float.NaN).alpha);
    }

    @Test
    void crewCacheWindowAndCooldown() {
        // No answer within the five-second window: the cached crew is dropped when it closes.
        tick();
        ClientCrewCache.applyCrew(new Crew("Heart Pirates").addMember(me.func_110124_au()));
        // The first tick sent a request and opened the window; 99 more make 100 ticks, five
        // seconds at 20 ticks each, and the crew is still held; tick 101 drops it.
        for (int i = 0; i < 99; i++) {
            tick();
        }
        assertEquals(1, ClientCrewCache.memberIds().size());
        tick();
        assertTrue(ClientCrewCache.memberIds().isEmpty());

        // A player who is no pirate sends nothing, but an open window still runs out; auto refresh off sends nothing.
        ClientCrewCache.reset();
        // After the reset the pirate's tick sends the second request; the player then turns marine
        // for 100 ticks, long enough for that window to run out unanswered.
        tick();
        EntityStatsCapability.get(me).setFaction("marine");
        for (int i = 0; i < 100; i++) {
            tick();
        }
        // Once the window has run out, consumeSilentResponse reports false.
        assertFalse(ClientCrewCache.consumeSilentResponse());
        EntityStatsCapability.get(me).setFaction("pirate");
        ClientConfig.AUTO_REFRESH_PIRATE_CREW.set(false);
        tick();
        // Still two requests: none while a marine and none with auto refresh off.
        assertEquals(2, WyNetwork.SENT_TO_SERVER.size());
    }
}
