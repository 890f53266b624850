// Stand-in for the game: loads the mod as Forge does and plays the host's part; main is the README's example.
package host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.world.ExtendedWorldData;
import xyz.pixelatedw.mineminenomi.packets.server.ui.SOpenCrewScreenPacket;
import xyz.pixelatedw.mineminenomi.wypi.WyNetwork;

public final class ExampleHost {
    public static final int KEY_H = 72;
    private static boolean constructed;

    /** Constructs the mod once, loads its client config from configDir, and gives it a new world. */
    public static void start(String modClass, Path configDir) throws ReflectiveOperationException {
        if (!constructed) {
            Class.forName(modClass).getConstructor().newInstance();
        }
        ModLoadingContext.get().loadConfigs(ModConfig.Type.CLIENT, configDir);
        if (!constructed) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
            constructed = true;
        }
        ClientWorld world = new ClientWorld();
        Minecraft.func_71410_x().field_71441_e = world;
        Minecraft.func_71410_x().field_71439_g = join(new ClientPlayerEntity(world, UUID.randomUUID()), "pirate", 0);
        WyNetwork.SENT_TO_SERVER.clear();
    }

    /** Puts a player of this faction into its world, x blocks from the local player. */
    public static <P extends AbstractClientPlayerEntity> P join(P player, String faction, double x) {
        player.func_70107_b(x, 64, 0);
        EntityStatsCapability.get(player).setFaction(faction);
        ((ClientWorld) player.field_70170_p).func_217369_A().add(player);
        return player;
    }

    public static AbstractClientPlayerEntity join(String faction, double x) {
        return join(new AbstractClientPlayerEntity(Minecraft.func_71410_x().field_71441_e, UUID.randomUUID()), faction, x);
    }

    public static void tick() {
        // Posts only the END phase, unlike Forge, which posts START and END every client tick.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Answers each crew request sent so far as the server would, with the crew it knows. */
    public static void answerCrewRequests(Crew crew) {
        for (int i = WyNetwork.SENT_TO_SERVER.size(); i > 0; i--) {
            SOpenCrewScreenPacket.ClientHandler.handle(new SOpenCrewScreenPacket(crew));
        }
        WyNetwork.SENT_TO_SERVER.clear();
    }

    /** Renders one player; returns what the model drew. */
    public static List<String> render(AbstractClientPlayerEntity player) {
        PlayerRenderer renderer = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
        renderer.func_217764_d().draws.clear();
        renderer.func_225623_a_(player, 0.0F, 1.0F, new MatrixStack(), type -> new IVertexBuilder() {
            public String toString() {
                return type.toString();
            }
        }, 0xF000F0);
        return new ArrayList<>(renderer.func_217764_d().draws);
    }

    public static void main(String[] args) throws Exception {
        start(args[0], Files.createDirectories(Paths.get("config")));
        ClientPlayerEntity me = Minecraft.func_71410_x().field_71439_g;
        String[] names = {"crewmate at 10", "newcomer at 20", "spectating crewmate at 3", "crewmate at 400", "other pirate at 12", "marine at 5"};
        AbstractClientPlayerEntity[] players = new AbstractClientPlayerEntity[names.length];
        // The server knows the whole crew, the first four here; the client's world data knows an older one.
        Crew crew = new Crew("Straw Hat Pirates").addMember(me.func_110124_au());
        for (int i = 0; i < names.length; i++) {
            players[i] = join(i == 5 ? "marine" : "pirate", Double.parseDouble(names[i].replaceAll("\\D", "")));
            if (i < 4) {
                crew.addMember(players[i].func_110124_au());
            }
        }
        players[2].spectator = true;
        ExtendedWorldData.get(me.field_70170_p).addCrew(new Crew("Straw Hat Pirates")
                .addMember(me.func_110124_au()).addMember(players[0].func_110124_au()));

        tick();
        System.out.println("crew requests sent: " + WyNetwork.SENT_TO_SERVER.size());
        answerCrewRequests(crew);
        System.out.println("crew screens opened: " + SOpenCrewScreenPacket.ClientHandler.screensOpened);
        tick();
        for (int i = 0; i < names.length; i++) {
            System.out.println(names[i] + " drew " + render(players[i]));
        }
        for (int press = 0; press < 2; press++) {
            ClientRegistry.press(KEY_H);
            tick();
            System.out.println("pressed H: \"" + me.lastMessage.getString() + "\"; crewmate drew " + render(players[0]));
        }
    }
}
