// Stand-in for Mine Mine no Mi's ExtendedWorldData.
package xyz.pixelatedw.mineminenomi.data.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.crew.Crew;

public class ExtendedWorldData {
    private static final Map<World, ExtendedWorldData> DATA = new WeakHashMap<>();
    private final List<Crew> crews = new ArrayList<>();

    public static ExtendedWorldData get(World world) {
        return DATA.computeIfAbsent(world, key -> new ExtendedWorldData());
    }

    public void addCrew(Crew crew) {
        crews.add(crew);
    }

    public Crew getCrewWithMember(UUID uuid) {
        for (Crew crew : crews) {
            for (Crew.Member member : crew.getMembers()) {
                if (member.getUUID().equals(uuid)) {
                    return crew;
                }
            }
        }
        return null;
    }
}
